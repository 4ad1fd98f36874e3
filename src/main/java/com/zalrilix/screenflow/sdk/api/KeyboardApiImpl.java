/*
 * Dismisses the soft keyboard by finding the activity behind the stored context with
 * ThemeUtils.findActivity and passing it to KeyboardHelper.hideKeyboard.
 */
package com.zalrilix.screenflow.sdk.api;

import android.content.Context;

import com.zalrilix.screenflow.sdk.component.generated.KeyboardApiEntry;
import com.zalrilix.ui.core.ThemeUtils;

import keyboard.KeyboardHelper;

public class KeyboardApiImpl implements KeyboardApiEntry.KeyboardApi {

    private final Context context;

    public KeyboardApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public void dismiss() {
        KeyboardHelper.hideKeyboard(ThemeUtils.findActivity(context));
    }
}
