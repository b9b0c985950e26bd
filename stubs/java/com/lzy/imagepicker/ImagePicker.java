/*
 * Stand-in for the lzy ImagePicker library (not served by any registry): the extras and result
 * code of the picker screen, and the intent that opens it.
 */
package com.lzy.imagepicker;

import android.content.Context;
import android.content.Intent;

import com.lzy.imagepicker.ui.ImagePickActivity;

public class ImagePicker {
    public static final String EXTRA_SELECT_LIMIT = "extra_select_limit";
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    public static Intent pickIntent(Context context, int limit) {
        return new Intent(context, ImagePickActivity.class).putExtra(EXTRA_SELECT_LIMIT, limit);
    }
}
