/*
 * Two static helpers: one reads the platform's config_showNavigationBar boolean to tell whether a
 * soft navigation bar is shown, the other resizes a content view's first child on every global
 * layout pass.
 */
package com.camera.pp.takepotos.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen's content above a soft navigation bar.
 */
public class AndroidWorkaround {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which is treated as no bar.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** Sizes the content's first child to the visible frame whenever the layout changes. */
    public static void assistActivity(View content) {
        final View child = ((ViewGroup) content).getChildAt(0);
        if (child == null) {
            return;
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                // r.bottom measures from the window's top down to where the visible frame ends, so
                // the child ends at that edge.
                int height = r.bottom;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Resizing triggers another layout pass; the equality check stops the listener
                // from requesting layout again for the same height.
                if (height > 0 && params.height != height) {
                    params.height = height;
                    child.requestLayout();
                }
            }
        });
    }
}
