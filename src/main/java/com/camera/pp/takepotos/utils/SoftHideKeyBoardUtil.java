/*
 * Registers a global layout listener on the content's first child. Each time layout changes, it
 * sets the child's height to the window's visible frame, which shrinks when the keyboard opens and
 * grows back when it closes.
 */
package com.camera.pp.takepotos.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shrinks the screen's content to the part the soft keyboard leaves visible, so a reply box at
 * the bottom stays above the keyboard.
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The height last applied; starting at 0, the first positive height is always applied.
            private int usable;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                int height = r.bottom - r.top;
                // Skipping an unchanged height keeps requestLayout from retriggering the listener
                // for nothing.
                if (height > 0 && height != usable) {
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    params.height = height;
                    child.requestLayout();
                    usable = height;
                }
            }
        });
    }
}
