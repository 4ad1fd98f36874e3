/*
 * Lays out a themed screen with a toolbar, an app bar, two buttons and a list. onFinishInflate
 * looks up these children, adds a divider decoration to the list and sets a left-arrow navigation
 * icon. The fields are only assigned here; no click handling or list data is wired in this class.
 * backgroundColor resolves the theme's primary background, and statusBarStyle chooses WHITE for a
 * dark theme and BLACK otherwise.
 */
package com.zalrilix.profiles.features.shared.expense_provider;

import android.content.Context;
import android.util.AttributeSet;

import theme.StatusBarStyle;
import theme.ThemedScreen;

import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.UAppBarLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.ListDividerDecoration;

import com.zalrilix.presidio.freight.R;

public class ExpenseProviderSelectorView extends ULinearLayout implements ThemedScreen {

    private UToolbar toolbar;
    private UAppBarLayout appBarLayout;
    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;
    private URecyclerView recyclerView;

    public ExpenseProviderSelectorView(Context context) {
        this(context, null);
    }

    public ExpenseProviderSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpenseProviderSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appbar);
        primaryButton = findViewById(R.id.ub__expense_provider_selector_primary_button);
        secondaryButton = findViewById(R.id.ub__expense_provider_selector_secondary_button);
        recyclerView = findViewById(R.id.ub__expense_provider_selector_recyclerview);

        // Each addItemDecoration call adds another decoration, so this relies on onFinishInflate
        // running once per inflation.
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        toolbar.setNavigationIconRes(R.drawable.ub_ic_arrow_left);
    }

    @Override
    public int backgroundColor() {
        // Resolved from the context's theme on every call, so the color follows whichever theme is
        // active.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarStyle statusBarStyle() {
        // A dark theme gets the white status bar style; all others get black.
        if (UiExtensionsKt.isDarkTheme(getContext())) {
            return StatusBarStyle.WHITE;
        } else {
            return StatusBarStyle.BLACK;
        }
    }
}
