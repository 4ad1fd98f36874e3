package com.zalrilix.language_selector;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

/**
 * The language selector's view; the app-launch and settings variants extend it and bind their
 * own children once inflated.
 */
public abstract class LanguageSelectorView extends ULinearLayout {

    public LanguageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
