/*
 * Lays out the confirmation modal: a top bar or a collapsing header, a content grid, a sticky
 * footer grid, primary and secondary buttons with a spacer, and a loading indicator.
 * onFinishInflate finds these children and creates both grid adapters, and every other method
 * relies on it having run. configure() stores the button orientation. Through
 * activeSecondaryButton, that orientation then decides which of the two secondary buttons receives
 * text, style, analytics and click subscriptions. In the same way, the collapsing flag set by
 * setHeader switches where navigation and action clicks come from.
 */
package com.zalrilix.freight_ui.confirmation_modal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Space;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import freight.accessibility.TextViewBinder;

import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout;
import com.zalrilix.freight_ui.text_views.RequirementDescription;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import ui.grid.GridAdapter;
import ui.grid.GridAdapter.GridItem;
import ui.grid.GridLayouts;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import util.ListUtils;
import util.StringUtils;

public class ConfirmationModalView extends ULinearLayout {
    /**
     * Package-visible so ConfirmationModal2 can restyle and enable the primary button directly.
     */
    BaseMaterialButton secondaryButton;
    BaseMaterialButton primaryButton;
    BaseMaterialButton verticalSecondaryButton;
    BitLoadingIndicator loadingIndicator;
    GridAdapter contentAdapter;
    GridAdapter stickyFooterAdapter;
    Space buttonSpace;
    TopbarRedesignView topBar;
    URecyclerView contentRecyclerView;
    URecyclerView stickyFooterRecyclerView;
    FreightCollapsingHeaderLayout collapsingHeader;
    /**
     * HORIZONTAL until configure() runs, so any secondary-button call made before configure
     * targets the horizontal button.
     */
    private ButtonOrientation orientation;
    /**
     * True only after setHeader with COLLAPSING; nothing here sets it back to false.
     */
    private boolean collapsing;

    public ConfirmationModalView(Context context) {
        super(context);
        this.orientation = ButtonOrientation.HORIZONTAL;
        this.collapsing = false;
    }

    public ConfirmationModalView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.orientation = ButtonOrientation.HORIZONTAL;
        this.collapsing = false;
    }

    public ConfirmationModalView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.orientation = ButtonOrientation.HORIZONTAL;
        this.collapsing = false;
    }

    @Override
    protected void onFinishInflate() {
        // Each adapter gets its own grid layout manager built from that adapter; only the content
        // list changes the over-scroll mode.
        super.onFinishInflate();
        this.topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        this.collapsingHeader = (FreightCollapsingHeaderLayout) findViewById(R.id.collapsing_header_layout);
        this.secondaryButton = (BaseMaterialButton) findViewById(R.id.confirmation_modal_button_secondary);
        this.verticalSecondaryButton = (BaseMaterialButton) findViewById(R.id.confirmation_modal_button_vertical_secondary);
        this.primaryButton = (BaseMaterialButton) findViewById(R.id.confirmation_modal_button_primary);
        this.buttonSpace = (Space) findViewById(R.id.confirmation_modal_button_space);
        this.loadingIndicator = (BitLoadingIndicator) findViewById(R.id.bit_loading_indicator);
        this.contentRecyclerView = (URecyclerView) findViewById(R.id.confirmation_modal_content_recyclerview);
        this.stickyFooterRecyclerView = (URecyclerView) findViewById(R.id.sticky_footer_recyclerview);
        this.contentAdapter = new GridAdapter();
        this.contentRecyclerView.setAdapter(this.contentAdapter);
        this.contentRecyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), this.contentAdapter));
        this.contentRecyclerView.setOverScrollMode(2);
        this.stickyFooterAdapter = new GridAdapter();
        this.stickyFooterRecyclerView.setAdapter(this.stickyFooterAdapter);
        this.stickyFooterRecyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), this.stickyFooterAdapter));
    }

    public void showLoading() {
        this.loadingIndicator.start();
    }

    public void hideLoading() {
        this.loadingIndicator.stop();
    }

    /**
     * Unlike replaceContentItems, a null or empty list clears the footer.
     */
    public void setStickyFooterItems(List<? extends GridItem> items) {
        if (!ListUtils.isEmpty(items)) {
            this.stickyFooterAdapter.setItems(items);
        } else {
            this.stickyFooterAdapter.clear();
        }
    }

    /**
     * Skips empty text. Icon 0 still adds the row, and DrawableTextItem draws no icon for 0.
     */
    void addItemWithIcon(CharSequence charSequence, @DrawableRes int iconRes) {
        if (!StringUtils.isEmpty(charSequence)) {
            this.contentAdapter.addItem(new DrawableTextItem(charSequence, iconRes));
        }
    }

    public void addTextItem(CharSequence charSequence) {
        if (!StringUtils.isEmpty(charSequence)) {
            this.contentAdapter.addItem(new RequirementDescription(charSequence));
        }
    }

    /**
     * Targets whichever secondary button the current orientation selects, then updates the spacer.
     */
    public void setSecondaryButtonText(CharSequence charSequence) {
        TextViewBinder.bindTextOrHide(activeSecondaryButton(), charSequence);
        updateButtonSpaceVisibility();
    }

    public void setPrimaryButtonText(CharSequence charSequence) {
        TextViewBinder.bindTextOrHide(this.primaryButton, charSequence);
        updateButtonSpaceVisibility();
    }

    public void setPrimaryAnalytics(String str, Function<String, Map<String, String>> function) {
        configureAnalytics(this.primaryButton, str, function);
    }

    public void setSecondaryAnalytics(String str, Function<String, Map<String, String>> function) {
        configureAnalytics(activeSecondaryButton(), str, function);
    }

    /**
     * COLLAPSING shows the collapsing header, sets the flag and returns without touching the top
     * bar. Otherwise the top bar is made visible only for a nonempty title or a nonzero icon; with
     * none of these, its visibility stays as the layout set it.
     */
    public void setHeader(HeaderStyle headerStyle, String str, @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        if (headerStyle == HeaderStyle.COLLAPSING) {
            this.collapsing = true;
            this.collapsingHeader.setVisibility(VISIBLE);
            this.collapsingHeader.setTitle(str);
            this.collapsingHeader.setToolbarMenu(leftIconRes);
            this.collapsingHeader.setMenuIconResource(rightIconRes);
            return;
        }
        setTopBarTitle(str);
        setTopBarLeadingIcon(leftIconRes);
        setTopBarTrailingIcon(rightIconRes);
    }

    private void setTopBarLeadingIcon(@DrawableRes int iconRes) {
        if (iconRes != 0) {
            this.topBar.setNavigationIcon(iconRes);
            this.topBar.setVisibility(VISIBLE);
        }
    }

    private void setTopBarTitle(String str) {
        if (!StringUtils.isEmpty(str)) {
            this.topBar.setTitle(str);
            this.topBar.setVisibility(VISIBLE);
        }
    }

    private void setTopBarTrailingIcon(@DrawableRes int iconRes) {
        if (iconRes != 0) {
            this.topBar.addMenuIcon(iconRes);
            this.topBar.setVisibility(VISIBLE);
        }
    }

    public Observable<Unit> navigationClicks() {
        // The header is chosen when this is called, so streams must be taken after setHeader to
        // come from the right header.
        return this.collapsing ? this.collapsingHeader.getVisibilityStateFlow() : this.topBar.navigationClicks();
    }

    public Observable<Unit> actionClicks() {
        return this.collapsing ? this.collapsingHeader.getImpressionVisibilityFlow() : this.topBar.menuClicks();
    }

    public void addContentItems(List<? extends GridItem> items) {
        if (!ListUtils.isEmpty(items)) {
            this.contentAdapter.addAll(items);
        }
    }

    /**
     * Clears and refills only for a nonempty list; a null or empty list leaves the existing rows.
     */
    public void replaceContentItems(List<? extends GridItem> list) {
        if (!ListUtils.isEmpty(list)) {
            this.contentAdapter.clear();
            this.contentAdapter.addAll(list);
        }
    }

    /**
     * The orientation is stored first because setSecondaryButtonText and the style calls go
     * through activeSecondaryButton. Example: primary "OK" and secondary "Cancel", not full
     * screen, gives the secondary button the Tertiary style. No primary text and not full screen
     * gives it the Secondary style.
     */
    public void configure(CharSequence primaryButtonText, CharSequence secondaryButtonText, ButtonOrientation buttonOrientation, boolean fullscreen) {
        this.orientation = buttonOrientation;
        setPrimaryButtonText(primaryButtonText);
        setSecondaryButtonText(secondaryButtonText);
        if (fullscreen || !StringUtils.isEmpty(primaryButtonText)) {
            activeSecondaryButton().setStyle(BaseMaterialButton.ButtonStyle.Tertiary);
        } else {
            activeSecondaryButton().setStyle(BaseMaterialButton.ButtonStyle.Secondary);
        }
        // The unused secondary button takes no space.
        if (buttonOrientation == ButtonOrientation.HORIZONTAL) {
            this.verticalSecondaryButton.setVisibility(GONE);
        } else {
            this.secondaryButton.setVisibility(GONE);
        }
        updateButtonSpaceVisibility();
    }

    public Observable<Unit> primaryClicks() {
        return this.primaryButton.clicks();
    }

    public Observable<Unit> secondaryClicks() {
        return activeSecondaryButton().clicks();
    }

    /**
     * The metadata function is replaced only when non-null, so a null keeps an earlier one;
     * analytics stay off when the id is null or empty.
     */
    private void configureAnalytics(BaseMaterialButton materialButton, String str, @Nullable Function<String, Map<String, String>> function) {
        materialButton.setAnalyticsId(str);
        if (function != null) {
            materialButton.setAnalyticsMetadataFunc(function);
        }
        materialButton.setAnalyticsEnabled(!StringUtils.isEmpty(str));
    }

    // The spacer is only shown when both horizontal buttons are visible.
    private void updateButtonSpaceVisibility() {
        this.buttonSpace.setVisibility((!this.primaryButton.isShowing() || !this.secondaryButton.isShowing()) ? 8 : 0);
    }

    /**
     * The switch between the two secondary buttons for text, analytics, style and clicks; the
     * visibility and spacer code read the fields directly.
     */
    private BaseMaterialButton activeSecondaryButton() {
        return this.orientation == ButtonOrientation.HORIZONTAL ? this.secondaryButton : this.verticalSecondaryButton;
    }
}
