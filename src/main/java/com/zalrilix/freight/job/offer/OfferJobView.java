/*
 * Holds the assign-driver screen's inflated layout: once inflation finishes, it finds its
 * children, sets the top bar's title and back icon, and sets up the driver list. Touching the list
 * clears focus on the driver text box and hides the keyboard, the same steps dismissKeyboard runs.
 * It also exposes the box's text changes as an Observable and lets the caller show or hide the
 * loading indicator and the text input.
 */
package com.zalrilix.freight.job.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalrilix.freight.driver.DriverItemDecoration;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorView;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.URelativeLayout;

import io.reactivex.Observable;

import platform.util.KeyboardUtils;

import com.zalrilix.presidio.freight.R;

import app.util.nullsafe.NullChecks;

/**
 * Every child reference is null until onFinishInflate runs, so all methods below require the
 * layout to have been inflated first.
 */
class OfferJobView extends ULinearLayout {

    private URelativeLayout contentView;
    private UFrameLayout errorView;
    /**
     * These four are package-private, so other classes in this package use them directly rather
     * than through methods.
     */
    StickyFooterActionView stickyFooter;
    TopbarRedesignView topbar;
    URecyclerView driversList;
    LoadingIndicatorView loadingIndicator;
    private ClearableEditText driverEditText;
    private PresidioTextInputLayout driverTextInputLayout;

    public OfferJobView(Context context) {
        this(context, null);
    }

    public OfferJobView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferJobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs once the XML children exist; calling findViewById before this point would return null.
     * Each cast assumes the layout's view with that id has that type, or it throws
     * ClassCastException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.contentView = (URelativeLayout) this.findViewById(R.id.content_view);
        this.errorView = (UFrameLayout) this.findViewById(R.id.error_view);
        this.stickyFooter = (StickyFooterActionView) this.findViewById(R.id.sticky_footer);
        this.topbar = (TopbarRedesignView) this.findViewById(R.id.topbar);
        this.topbar.setTitle(this.getContext().getString(R.string.assign_driver_label));
        this.topbar.setNavigationIcon(R.drawable.navigation_icon_back);

        this.driversList = (URecyclerView) this.findViewById(R.id.drivers);
        this.driversList.addItemDecoration(new DriverItemDecoration(this.getContext()));
        this.driversList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Turning off change animations stops the RecyclerView from cross-fading an item when it
        // is rebound as changed.
        NullChecks.castToNonNull2((SimpleItemAnimator) this.driversList.getItemAnimator()).setSupportsChangeAnimations(false);

        this.loadingIndicator = (LoadingIndicatorView) this.findViewById(R.id.overlay_bit_loader);

        this.driverEditText = (ClearableEditText) this.findViewById(R.id.driver_edit_text);

        // The handler returns false, so the touch still reaches the RecyclerView and the list
        // keeps scrolling; the listener only drops focus and hides the keyboard on the side.
        this.driversList.setOnTouchListener((v, event) -> onDriverListTouch(v, event));
        this.driverTextInputLayout = (PresidioTextInputLayout)this.findViewById(R.id.driver_text_input_layout);
    }

    private boolean onDriverListTouch(View view, MotionEvent event) {
        driverEditText.clearFocus();
        KeyboardUtils.hideKeyboard(this.getContext(), this);
        return false;
    }

    public void setLoadingVisible(boolean isVisible) {
        // GONE removes the indicator from layout, not just from view; true shows it.
        this.loadingIndicator.setVisibility(isVisible ? VISIBLE : GONE);
    }
    /**
     * Each subscriber receives the ClearableEditText's own text-change stream; calling this before
     * inflation throws NullPointerException.
     */
    Observable<CharSequence> getDriverTextChanges() { return this.driverEditText.getTextChanges(); }
    /**
     * Clearing focus first keeps the text box from holding focus once the keyboard is gone.
     */
    void dismissKeyboard() {
        driverEditText.clearFocus();
        KeyboardUtils.hideKeyboard(this.getContext(), this);
    }

    void setDriverTextInputVisible(boolean isVisible) {
        // Hiding with GONE collapses the input's space, so views below it move up.
        driverTextInputLayout.setVisibility(isVisible ? VISIBLE : GONE);
    }

}
