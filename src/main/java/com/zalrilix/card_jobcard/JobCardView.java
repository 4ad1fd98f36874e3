/*
 * Layout for one job card. It binds its child views after inflation and offers package-private
 * setters and show/hide toggles for code in the same package. In onFinishInflate it finds the
 * status, divider, deadhead, info, bookmark, waypoints, action-button and progress-bar views, and
 * it inflates a price-and-summary view and an indicator view into the price container. Clicks on
 * the bookmark icon and the action button are exposed as Observables, and each other method writes
 * to its child views.
 */
package com.zalrilix.card_jobcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import icons.IconRenderer;
import icons.Palette;

import monitoring.ErrorCode;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.zalrilix.card_jobcard.waypoints.JobWaypointsView;
import com.zalrilix.freight_ui.job_details.IndicatorView;
import com.zalrilix.freight_ui.job_details.PriceAndSummaryView;
import com.zalrilix.freight_ui.progress.HorizontalProgressBar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.image.BaseImageView;

import io.reactivex.Observable;

import java.util.List;

import com.zalrilix.presidio.freight.R;

public class JobCardView extends ULinearLayout {

    private UTextView statusText;
    private UPlainView divider;
    private ULinearLayout priceSummaryContainer;
    private PriceAndSummaryView priceAndSummaryView;
    private IndicatorView indicatorView;
    /**
     * The deadhead distance and deadhead label views are shown and hidden together.
     */
    private UTextView deadheadDistanceText, deadheadText, infoText;
    private BaseImageView bookmarkIcon;
    private JobWaypointsView waypointsView;
    private UChip actionButton;
    private HorizontalProgressBar progressBar;

    public JobCardView(Context context) {
        this(context, null);
    }

    public JobCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every setter dereferences fields assigned here, so none may be called before inflation
     * finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        statusText = findViewById(R.id.status);
        divider = findViewById(R.id.divider);
        deadheadDistanceText = findViewById(R.id.deadhead_distance);
        deadheadText = findViewById(R.id.deadhead);
        infoText = findViewById(R.id.info);
        bookmarkIcon = findViewById(R.id.bookmark_icon);
        priceSummaryContainer = findViewById(R.id.price_summary_container);
        // Must run after priceSummaryContainer is found, because it adds children to that
        // container.
        addPriceAndIndicatorViews();
        waypointsView = findViewById(R.id.waypoints);
        actionButton = findViewById(R.id.button);
        progressBar = findViewById(R.id.job_card_progressbar);
    }


    void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    void setProgress(float progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Both views are inflated with no root and then added to the container, the price view first
     * and the indicator second. A one-unit bottom padding on the price view separates the two.
     */
    private void addPriceAndIndicatorViews(){
        priceAndSummaryView = (PriceAndSummaryView) View
                .inflate(getContext(), R.layout.price_and_summary, null);
        indicatorView = (IndicatorView) View.inflate(getContext(),
                R.layout.indicator, null);
        // getDimension returns a float, so the cast truncates it to whole pixels.
        int padding = (int) getContext().getResources().getDimension(R.dimen.ui__spacing_unit_1x);
        priceAndSummaryView.setPadding(0,0,0, padding);
        priceSummaryContainer.addView(priceAndSummaryView);
        priceSummaryContainer.addView(indicatorView);
    }

    void setPriceSummaryText(String text) {
        this.priceAndSummaryView.setStrikethroughText(text);
    }

    /**
     * Centers the text and uses the primary text colour. A start margin set earlier by
     * setStatusTextLeading is not reset.
     */
    void setStatusText(String statusText) {
        this.statusText.setText(statusText);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.statusText.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        this.statusText.setLayoutParams(layoutParams);
        this.statusText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
    }

    /**
     * Start-aligns the text with a two-unit start margin and uses the gray500 colour.
     */
    void setStatusTextLeading(String statusText) {
        this.statusText.setText(statusText);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)  this.statusText.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        int marginStart = (int) getResources().getDimension(R.dimen.ui__spacing_unit_2x);
        layoutParams.setMarginStart(marginStart);
        this.statusText.setLayoutParams(layoutParams);
        this.statusText.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.gray500).getColor());
    }
    

    /**
     * Places the icon as the start drawable. Passing null for the other three slots also clears
     * any end icon set by setStatusEndIcon.
     */
    void setStatusIcon(StyledIcon styledIcon) {
        Drawable drawable = IconRenderer.toDrawable(styledIcon, getContext(), IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), ErrorCode.create("product_insight_status_icon"));
        this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        int padding = (int) getResources().getDimension(R.dimen.ui__spacing_unit_1x);
        this.statusText.setCompoundDrawablePadding(padding);
    }

    /**
     * endIcon is a drawable resource id. Passing zero for the other slots clears any start icon,
     * with a two-unit gap before the icon.
     */
    void setStatusEndIcon(Integer endIcon) {
        this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endIcon, 0);
        int padding = (int) getResources().getDimension(R.dimen.ui__spacing_unit_2x);
        this.statusText.setCompoundDrawablePadding(padding);
    }

    void setProgressEnabled(boolean enabled) {
        this.progressBar.setAnimate(enabled);
    }

    void showStatus() {
        statusText.setVisibility(View.VISIBLE);
    }

    /**
     * Drawables are cleared before hiding, so a status shown again starts with no icons.
     */
    void hideStatus() {
        this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        statusText.setVisibility(View.GONE);
    }

    void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    void setPriceSummaryDetail(String text) {
        priceAndSummaryView.setPriceText(text);
    }

    void setPriceSummaryStyledText(StyledText text) {
        priceAndSummaryView.setStyledPrice(text);
    }


    /**
     * The value is a packed colour int, not a resource id.
     */
    void setPriceSummaryBadge(int colorInt) {
        priceAndSummaryView.setPriceColor(colorInt);
    }

    void setIndicator(Indicator indicator) {
        indicatorView.setIndicator(indicator);
    }

    void setDeadheadDistanceText(String deadheadLabel) {
        deadheadDistanceText.setText(deadheadLabel);
    }

    void showDeadhead() {
        deadheadDistanceText.setVisibility(View.VISIBLE);
        deadheadText.setVisibility(View.VISIBLE);
    }

    void hideDeadhead() {
        deadheadDistanceText.setVisibility(View.GONE);
        deadheadText.setVisibility(View.GONE);
    }

    void setInfoText(String text) {
        infoText.setText(text);
    }

    void showInfo() {
        infoText.setVisibility(View.VISIBLE);
    }

    void hideInfo() {
        infoText.setVisibility(View.GONE);
    }

    void setWaypoints(List<JobCardWaypoint> waypoints, boolean showTimestamp) {
        waypointsView.setWaypoints(waypoints, showTimestamp);
    }

    void setActionButtonText(String text) {
        actionButton.setText(text);
    }

    void showActionButton() {
        actionButton.setVisibility(View.VISIBLE);
    }

    void hideActionButton() {
        actionButton.setVisibility(View.GONE);
    }

    /**
     * Also makes the icon visible, so callers need no separate show call; hideBookmarkIcon undoes
     * it.
     */
    void setBookmarkIcon(StyledIcon styledIcon) {
        bookmarkIcon.setVisibility(View.VISIBLE);
        bookmarkIcon.setIllustration(PlatformIllustration.builder().icon(styledIcon).build(), IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), ErrorCode.create("bookmark icon"));
    }

    /**
     * Click events from the bookmark icon, as Unit values.
     */
    Observable<Unit> bookmarkClicks() {
        return bookmarkIcon.clicks();
    }

    Observable<Unit> actionButtonClicks() {
        return actionButton.clicks();
    }

    void hideBookmarkIcon() {
        bookmarkIcon.setVisibility(View.GONE);
    }
}
