package com.camera.pp.takepotos.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp/px conversion.
 */
public class ScreenUtil {

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Converts dp to pixels with the system display density. */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
