/*
 * Settings-screen language selector that, once inflated, finds its list and toolbar by id and then
 * gives the toolbar a back navigation icon and the selector title. Constructors chain to the
 * three-argument form with null attributes and style 0.
 */
package com.zalrilix.language_selector.settings;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.language_selector.LanguageSelectorView;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class LanguageSelectorSettingsView extends LanguageSelectorView {

    // Default UI elements
    private UToolbar toolbar;
    private URecyclerView recyclerView;

    private PublishRelay<Unit> languagesRelay = PublishRelay.create();

    private PublishRelay<Unit> selectionRelay = PublishRelay.create();

    public LanguageSelectorSettingsView(Context context) {
        this(context, null);
    }

    public LanguageSelectorSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectorSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = (URecyclerView) findViewById(R.id.ub__language_selector_recycler_view);
        toolbar = (UToolbar) findViewById(R.id.toolbar);

        // This must run after the lookup above; if the layout has no toolbar view, toolbar is null
        // and this call throws NullPointerException.
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        toolbar.setTitle(R.string.ub__language_selector_toolbar_title);
    }
}
