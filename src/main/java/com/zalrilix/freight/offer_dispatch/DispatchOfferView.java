/*
 * Implements the dispatch screen's view. onFinishInflate looks up the inflated children and sets
 * the initial footer, top bar and list state, after which the interactor drives everything through
 * DispatchOfferScreen. It exposes footer clicks, top bar back clicks and driver search text as
 * observables, toggles the loading overlay and search input, and builds and shows confirmation
 * modals.
 */
package com.zalrilix.freight.offer_dispatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import platform.util.KeyboardUtils;

import ui.grid.GridAdapter;

import kotlin.Unit;

import app.util.nullsafe.NullChecks;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.zalrilix.freight.driver.DriverItemDecoration;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorView;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.URelativeLayout;

import confirmation.cards.ConfirmationModalMapper;

import strings.StringResolver;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

class DispatchOfferView extends ULinearLayout implements DispatchOfferInteractor.DispatchOfferScreen {

    LoadingIndicatorView loadingIndicator;
    StickyFooterActionView stickyFooter;
    TopbarRedesignView topbar;
    URecyclerView driversList;
    private URelativeLayout contentView;
    private UFrameLayout errorView;
    private PresidioTextInputLayout driverTextInputLayout;
    private ClearableEditText driverEditText;

    public DispatchOfferView(Context context) {
        this(context, null);
    }

    public DispatchOfferView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DispatchOfferView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = findViewById(R.id.content_view);
        errorView = findViewById(R.id.error_view);

        stickyFooter = findViewById(R.id.sticky_footer);
        stickyFooter.setCtaText(getResources().getString(R.string.select_driver));
        // The footer starts disabled; the interactor enables it only while a driver toggle is
        // checked.
        setFooterEnabled(false);

        topbar = findViewById(R.id.topbar);
        topbar.setTitle(getContext().getString(R.string.assign_driver_label));
        topbar.setNavigationIcon(R.drawable.navigation_icon_back);

        driversList = findViewById(R.id.drivers);
        driversList.addItemDecoration(new DriverItemDecoration(getContext()));
        driversList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Turns off change animations so rows rebound on toggle or filter redraw in place. The
        // cast relies on the list's item animator being a SimpleItemAnimator.
        NullChecks.castToNonNull2((SimpleItemAnimator) driversList.getItemAnimator())
                .setSupportsChangeAnimations(false);

        loadingIndicator = findViewById(R.id.overlay_bit_loader);

        driverEditText = findViewById(R.id.driver_edit_text);
        // Touching the list drops search focus and hides the keyboard.
        driversList.setOnTouchListener((view, motionEvent) -> onDriversListTouch(view, motionEvent));
        driverTextInputLayout = findViewById(R.id.driver_text_input_layout);
    }

    private boolean onDriversListTouch(View view, MotionEvent motionEvent) {
        driverEditText.clearFocus();
        KeyboardUtils.hideKeyboard(getContext(), this);
        // Returning false leaves the touch unconsumed, so the list still scrolls and rows still
        // get their clicks.
        return false;
    }

    @Override
    public void showDrivers(GridAdapter adapter) {
        driversList.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(GONE);
    }

    @Override
    public void setDriverInputVisible(boolean visible) {
        driverTextInputLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public Observable<CharSequence> driverTextChanges() {
        // Emits every edit of the search box; the interactor refilters the grid on each one.
        return driverEditText.getTextChanges();
    }

    @Override
    public void showSelectDriverHint() {
        stickyFooter.setCtaText(StringResolver.resolve(getContext(), null, R.string.select_driver));
    }

    @Override
    public void setFooterEnabled(boolean enabled) {
        stickyFooter.setEnabled(enabled);
    }

    @Override
    public Observable<Unit> footerClicks() {
        return stickyFooter.ctaClicks();
    }

    @Override
    public Observable<Unit> topbarBackClicks() {
        return topbar.navigationClicks();
    }

    @Override
    public ConfirmationModal2 showConfirmationModal(ConfirmationModal modal) {
        final ConfirmationModal2 confirmationModal =
                ConfirmationModalMapper.createModal(getContext(), modal).build();
        confirmationModal.show();
        return confirmationModal;
    }
}
