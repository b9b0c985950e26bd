/*
 * Stand-in for the MobSDK share service's start-up (the service itself can't run here): it only
 * keeps the context for the ShareSDK stand-in.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
