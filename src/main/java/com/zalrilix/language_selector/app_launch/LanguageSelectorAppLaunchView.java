/*
 * Launch-time language selector view that inherits LanguageSelectorView and, once inflated, finds
 * its list and continue button by id in its own layout. The three constructors chain to the
 * three-argument form, passing null attributes and a zero style attribute, so every creation path
 * reaches the same superclass constructor.
 */
package com.zalrilix.language_selector.app_launch;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.language_selector.LanguageSelectorView;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.URecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class LanguageSelectorAppLaunchView extends LanguageSelectorView {

    // Default UI elements
    private URecyclerView recyclerView;
    private UButton continueButton;

    private PublishRelay<Unit> languagesRelay = PublishRelay.create();

    public LanguageSelectorAppLaunchView(Context context) {
        this(context, null);
    }

    public LanguageSelectorAppLaunchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectorAppLaunchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both lookups run only after inflation finishes; a missing id gives null, and a view of
        // another type throws ClassCastException.
        recyclerView = (URecyclerView) findViewById(R.id.ub__language_selector_recycler_view);
        continueButton = (UButton) findViewById(R.id.ub__language_selector_app_launch_continue_button);
    }
}
