/*
 * Stand-in for the MobSDK share service's start-up (the service itself can't run here): the
 * ShareSDK stand-in needs nothing set up, so starting does nothing.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context ctx) {
    }
}
