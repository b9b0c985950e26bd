/*
 * Stand-in for the AMap map SDK (not served by any registry): base type of marker animations
 * and their listener.
 */
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
