/*
 * A RelativeLayout that adds no behaviour of its own; its one constructor passes the XML
 * attributes straight to the parent.
 */
package com.camera.pp.takepotos.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The watermark preview area.
 */
public class MyRelativelayout extends RelativeLayout {

    public MyRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
