/*
 * Binds one job card model into a grid cell and turns the cell's interactions into event streams.
 * The grid adapter calls createView to inflate the cell, then bindView, which fills the status
 * header, prices, deadhead distance, info lines, indicator, bookmark, waypoints and footer button
 * from the card. Every subscription made during a bind goes through AutoDispose with the
 * view-holder scope, so it is disposed when that scope ends. Events leave through four relays held
 * for the presenter's lifetime: card clicks, a signal three seconds into a bind, footer action
 * types, and requested save states. The card field is replaced with an updated copy whenever the
 * product's save state changes, and the bookmark icon is redrawn from that copy.
 */
package com.zalrilix.card_jobcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import util.StringUtils;

import throttle.ClickTransformer;

import ui.grid.GridAdapter;

import kotlin.Unit;

import app.product2.ProductSaveManager;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

import com.jakewharton.rxrelay2.PublishRelay;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingProgressStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityRatingAction;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardStatusOrAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardStatusOrActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobPreferenceStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobProgressStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobProgressStatusType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductInsightStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentAction;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.rib.core.Presenter;
import com.zalrilix.freight_ui.progress.CountdownObservables;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;

/**
 * Serves as a grid item, so one presenter instance keeps its relays across every view it is bound
 * to.
 */
public class JobCardPresenter extends Presenter implements GridAdapter.GridItem {

    /**
     * Receives the bound view's card clicks; subscribers to clicks() keep getting events across
     * rebinds because the relay outlives each view.
     */
    private PublishRelay<Unit> clicksRelay = PublishRelay.create();
    /**
     * Fed only by the three-second timer in bindJobCard, not by any save operation.
     */
    private PublishRelay<Unit> saveDoneRelay = PublishRelay.create();
    /**
     * Emits the footer action type whose button was tapped.
     */
    private PublishRelay<JobCardStatusOrActionUnionType> actionTypeRelay = PublishRelay.create();
    /**
     * Emits the save state a bookmark tap requests, before the save manager is asked to apply it.
     */
    private PublishRelay<ProductSaveState> saveStateRelay = PublishRelay.create();

    private final ProductSaveManager productSaveManager;
    private final PageContextV2 pageContext;

    /**
     * Not final, because updateSaveState swaps in a rebuilt copy that carries the latest save
     * state; updateSaveIcon reads this field rather than the bind-time snapshot.
     */
    private JobCard jobCard;
    private final boolean showSelectableBackground;

    public JobCardPresenter(JobCard jobCard, boolean showSelectableBackground, ProductSaveManager productSaveManager, PageContextV2 pageContext) {
        this.jobCard = jobCard;
        this.showSelectableBackground = showSelectableBackground;
        this.productSaveManager = productSaveManager;
        this.pageContext = pageContext;
    }

    /**
     * Defaults to showing the selectable background.
     */
    public JobCardPresenter(JobCard jobCard, ProductSaveManager productSaveManager, PageContextV2 pageContext) {
        this(jobCard, true, productSaveManager, pageContext);
    }

    /**
     * Passing false for attachToRoot leaves attaching to the grid; the cast requires the layout's
     * root to be a JobCardView, otherwise a ClassCastException is thrown.
     */
    public JobCardView inflateJobCardView(ViewGroup parent) {
        return (JobCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_card_view, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        // The view must be one produced by createView, since it is cast to JobCardView.
        bindJobCard((JobCardView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateJobCardView(parent);
    }

    public void bindJobCard(final JobCardView view, ViewHolderScope scope) {
        if (showSelectableBackground) {
            // Sets the theme's selectable-item drawable as the foreground, so touches get feedback
            // over the card content.
            view.setForeground(UiExtensionsKt.resolveAttr(view.getContext(), R.attr.selectableItemBackground).getDrawable());
        }
        JobCardStatusOrAction header = jobCard.header();
        bindStatusOrAction(view, header, scope);
        bindPrice(view, jobCard.price());
        bindInitialPrice(view, jobCard.initialPrice());
        // Reads the first waypoint's status to decide whether the deadhead text is hidden, so the
        // waypoints list must not be empty or get(0) throws.
        bindDeadheadText(view, jobCard.deadheadText(), jobCard.waypoints().get(0).status());
        // When infoLines is null, the info row is neither shown nor hidden here.
        if (jobCard.infoLines() != null) {
            bindInfoLines(view, jobCard.infoLines());
        }
        bindIndicator(view, jobCard.indicator());
        SaveProductAction saveProductFeature = jobCard.saveProductAction();
        if (saveProductFeature != null) {
            // The bookmark shows the product's save state at bind, then each change.
            productSaveManager.observeSaveState(saveProductFeature.product())
                    .startWith(productSaveManager.getSaveState(saveProductFeature.product()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(saveState -> updateSaveState(saveProductFeature, view, saveState));
            // Each tap toggles from the manager's current state, not from the copy stored in
            // jobCard.
            view.bookmarkClicks()
                    .compose(new ClickTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(unit -> onSaveProductClicked(saveProductFeature, unit));
        } else {
            // No save action means no bookmark at all.
            view.hideBookmarkIcon();
        }
        // The flag is true whenever deadhead text is non-empty, even when bindDeadheadText hid it
        // because the first waypoint has arrived or departed.
        view.setWaypoints(jobCard.waypoints(), !StringUtils.isEmpty(jobCard.deadheadText()));
        bindFooter(view, jobCard.footer(), scope);

        // The relay is passed as the consumer, so only item events are forwarded; disposal at
        // scope end does not complete the relay.
        view.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(clicksRelay);
        // Emits once after the card has stayed bound for three seconds
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onTimerTick);
    }

    /**
     * Runs on the main thread for each save-state emission; both builders make new immutable
     * copies, so the old card is left intact and only the field changes.
     */
    private void updateSaveState(final SaveProductAction saveProductFeature, JobCardView view, ProductSaveState saveState) throws Exception {
        jobCard = jobCard.toBuilder().saveProductAction(saveProductFeature
                .toBuilder()
                .productSaveState(saveState)
                .build())
                .build();
        updateSaveIcon(view);
    }

    private void onSaveProductClicked(final SaveProductAction feature, Unit unit) throws Exception {
        // The Unit value carries nothing and is ignored.
        toggleSaveProduct(feature.product());
    }

    private void onTimerTick(Long aLong) throws Exception {
        saveDoneRelay.accept(Unit.INSTANCE);
    }

    /**
     * Example: if the manager reports SAVED, the target becomes UNSAVED; any other reported state,
     * UNSAVED included, gives SAVED. The flag true and the page context are passed through to the
     * manager unchanged.
     */
    private void toggleSaveProduct(Product product) {
        ProductSaveState targetState = ProductSaveState.SAVED;
        if (productSaveManager.getSaveState(product) == ProductSaveState.SAVED) {
            targetState = ProductSaveState.UNSAVED;
        }
        saveStateRelay.accept(targetState);
        productSaveManager.setSaveState(product, targetState, true, pageContext);
    }

    /**
     * SAVED shows the selected icon and UNSAVED the unselected one; a missing action or any other
     * state hides the bookmark. If the chosen state has no styled icon, whatever icon the view
     * already shows is left in place.
     */
    private void updateSaveIcon(JobCardView view) {
        SaveProductAction data = jobCard.saveProductAction();
        if (data != null && data.productSaveState() != null && data.productSaveState() == ProductSaveState.SAVED) {
            if (data.selectedState() != null &&
                    data.selectedState().styledIcon() != null) {
                view.setBookmarkIcon(tintIconSecondary(data.selectedState().styledIcon()));
            }
        } else if (data != null && data.productSaveState() != null && data.productSaveState() == ProductSaveState.UNSAVED) {
            if (data.unselectedState() != null &&
                    data.unselectedState().styledIcon() != null) {
                view.setBookmarkIcon(tintIconSecondary(data.unselectedState().styledIcon()));
            }
        } else {
            view.hideBookmarkIcon();
        }
    }

    private StyledIcon tintIconSecondary(StyledIcon styledIcon) {
        // Works on a builder copy, so only the color differs from the model's icon.
        return styledIcon.toBuilder().color(SemanticIconColor.SECONDARY).build();
    }

    public Observable<Unit> clicks() {
        // hide() keeps callers from casting the stream back to the relay and pushing their own
        // events.
        return clicksRelay.hide();
    }

    Observable<Unit> saveDoneStream() {
        return saveDoneRelay.hide();
    }

    Observable<JobCardStatusOrActionUnionType> actionTypeStream() {
        return actionTypeRelay.hide();
    }

    /**
     * Status, divider and progress are hidden first so a reused view never keeps the previous
     * header; a null header leaves all three hidden.
     */
    private void bindStatusOrAction(JobCardView view, JobCardStatusOrAction item, ViewHolderScope scope) {
        view.hideStatus();
        view.hideDivider();
        view.hideProgress();
        if (item == null) {
            return;
        }
        switch (item.type()) {
            case JOB_PROGRESS_STATUS:
                JobProgressStatus jobProgressStatus = item.jobProgressStatus();
                if (jobProgressStatus != null) {
                    // Only DOCUMENT_PENDING maps to an icon; other types return null and get no
                    // end icon.
                    Integer drawableRes = iconForJobProgressStatus(jobProgressStatus.type());
                    view.setStatusText(jobProgressStatus.text());
                    if (drawableRes != null) {
                        view.setStatusEndIcon(drawableRes);
                    }
                    view.showStatus();
                    view.showDivider();
                }
                break;
            case JOB_PREFERENCE_STATUS:
                JobPreferenceStatus jobPreferenceStatus = item.jobPreferenceStatus();
                if (jobPreferenceStatus != null && !StringUtils.isEmpty(jobPreferenceStatus.text())) {
                    view.setStatusText(jobPreferenceStatus.text());
                    view.showStatus();
                    view.showDivider();
                }
                break;
            case JOB_OFFER_STATUS:
                JobOfferStatus jobOfferStatus = item.jobOfferStatus();
                if (jobOfferStatus != null) {
                    // The offer case always uses the countdown, passing the recipient name for the
                    // status prefix.
                    bindExpiryTimer(view, scope, item.type(), jobOfferStatus.offerExpiryTimer(), jobOfferStatus.offeredToName());
                }
                break;
            case BIDDING_PROGRESS_STATUS:
                BiddingProgressStatus biddingProgressStatus = item.biddingProgressStatus();
                // A bidding timer takes priority; the plain text is used only when no timer is
                // present.
                if (biddingProgressStatus != null && biddingProgressStatus.expiryTimer() != null) {
                    bindExpiryTimer(view, scope, item.type(), biddingProgressStatus.expiryTimer(), null);
                } else if (biddingProgressStatus != null && !StringUtils.isEmpty(biddingProgressStatus.text())) {
                    view.setStatusText(biddingProgressStatus.text());
                    view.showStatus();
                    view.showDivider();
                }
                break;
            case PRODUCT_INSIGHT_STATUS:
                ProductInsightStatus productInsightStatus = item.productInsightStatus();
                if (productInsightStatus != null) {
                    // The icon is set even when the text is empty, but the status row and divider
                    // appear only when there is text.
                    if (productInsightStatus.icon() != null) {
                        view.setStatusIcon(productInsightStatus.icon());
                    }
                    if (!StringUtils.isEmpty(productInsightStatus.text())) {
                        view.setStatusTextLeading(productInsightStatus.text());
                        view.showStatus();
                        view.showDivider();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the status row and progress bar, but not the divider; the countdown then refreshes the
     * text and progress on each emission.
     */
    private void bindExpiryTimer(final JobCardView view, ViewHolderScope scope, final JobCardStatusOrActionUnionType type, final ExpiryTimer expiryTimer, final String offeredToName) {
        view.showStatus();
        view.showProgress();
        Instant expiryTimeDateTime = expiryTimer.expiryTime();
        final int timerPeriodInMinutes = expiryTimer.timerMaxPeriodInMinutes();
        // Each emitted value is the seconds remaining until the expiry instant, delivered on the
        // main thread to updateExpiryCountdown.
        CountdownObservables.countdown(5, expiryTimeDateTime)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(timeRemainingSeconds -> updateExpiryCountdown(type, offeredToName, view, timerPeriodInMinutes, timeRemainingSeconds));
    }

    private void updateExpiryCountdown(JobCardStatusOrActionUnionType type, String offeredToName, JobCardView view, int timerPeriodInMinutes, Long timeRemainingSeconds) throws Exception {
        String statusText;
        // Rounds to the nearest minute: 89 s gives 1.48, so 1; 90 s gives 1.5, so 2; 29 s gives
        // 0.48, so 0, which selects the no-longer-reserved text.
        int minutesRemaining = Math.round((float) timeRemainingSeconds / 60f);

        if (type == JobCardStatusOrActionUnionType.JOB_OFFER_STATUS &&
                minutesRemaining > 0) {
            statusText = "";
            if (!StringUtils.isEmpty(offeredToName)) {
                // A non-empty recipient name adds a prefix, and the plural time-to-decline text is
                // appended after it.
                statusText = StringResolver.getString(view.getContext(), null, R.string.has, offeredToName);
            }
            statusText += view.getResources().getQuantityString(R.plurals.offer_job_time_to_decline, minutesRemaining, minutesRemaining);
        } else if (type == JobCardStatusOrActionUnionType.BIDDING_PROGRESS_STATUS &&
                minutesRemaining > 0) {
            statusText = view.getResources().getQuantityString(R.plurals.bid_won_time_to_book, minutesRemaining, minutesRemaining);
        } else if (minutesRemaining <= 0) {
            statusText = StringResolver.getString(view.getContext(), null, R.string.no_longer_reserved);
        } else {
            statusText = "";
        }

        view.setStatusText(statusText);
        // The rounded minutes, not the raw seconds, drive the bar, so it moves in whole-minute
        // steps.
        setProgressFraction(view, minutesRemaining, timerPeriodInMinutes);
    }

    private void setProgressFraction(JobCardView view, int value, int max) {
        // Float division; for example 15 minutes left of a 60-minute period gives 0.25.
        float expiryProgress = value * 1.0f / max;
        view.setProgress(expiryProgress);
        view.setProgressEnabled(true);
    }

    private Integer iconForJobProgressStatus(JobProgressStatusType jobProgressStatusType) {
        switch (jobProgressStatusType) {
            case DOCUMENT_PENDING:
                return R.drawable.ic_document;
            default:
                return null;
        }
    }

    private void bindPrice(final JobCardView view, final JobCardPrice price) {
        // Styled text wins over plain text; with no price, the detail is set to null.
        if (price != null && price.styledText() != null) {
            view.setPriceSummaryStyledText(price.styledText());
        } else {
            view.setPriceSummaryDetail((price != null) ? price.text() : null);
        }
    }

    private void bindInitialPrice(final JobCardView view, final JobCardPrice price) {
        view.setPriceSummaryText((price != null) ? price.text() : null);
        // Checks the card's initial price, the same value bindJobCard passes in: present gives the
        // positive badge color, absent the primary one.
        if (jobCard.initialPrice() != null) {
            view.setPriceSummaryBadge(R.attr.textPositive);
        } else {
            view.setPriceSummaryBadge(R.attr.textPrimary);
        }
    }

    private void bindDeadheadText(final JobCardView view, final String deadheadText, WaypointStatus waypointStatus) {
        // Once the first waypoint is ARRIVED or DEPARTED, the deadhead is hidden even if text is
        // present.
        boolean hideText = (WaypointStatus.ARRIVED == waypointStatus || WaypointStatus.DEPARTED == waypointStatus);
        if (StringUtils.isEmpty(deadheadText) || hideText) {
            view.hideDeadhead();
        } else {
            view.setDeadheadDistanceText(deadheadText);
            view.showDeadhead();
        }
    }

    // Joins at most three non-empty info lines, one per row
    private void bindInfoLines(JobCardView view, List<String> infoLines) {
        StringBuilder lines = new StringBuilder();
        int count = infoLines.size();
        // Only the first three entries are examined; for ["a", "", "b", "c"] the result is "a\nb",
        // because "c" sits at index 3 and is never read.
        for (int i = 0; i < count && i < 3; i++) {
            String line = infoLines.get(i);
            if (!StringUtils.isEmpty(line)) {
                // A separator goes only between non-empty lines.
                if (lines.length() > 0) {
                    lines.append("\n");
                }
                lines.append(line);
            }
        }
        // An empty list, or one whose first three entries are all empty, hides the info row.
        if (lines.length() > 0) {
            view.setInfoText(lines.toString());
            view.showInfo();
        } else {
            view.hideInfo();
        }
    }

    private void bindIndicator(final JobCardView view, final Indicator indicator) {
        view.setIndicator(indicator);
    }

    private void bindFooter(final JobCardView view, final JobCardStatusOrAction footer, ScopeProvider scope) {
        // Hidden first so a reused view loses any earlier button; only bindActionButton shows it
        // again.
        view.hideActionButton();
        if (footer == null) {
            return;
        }
        switch (footer.type()) {
            case FACILITY_RATING_ACTION:
                FacilityRatingAction action = footer.facilityRatingAction();
                // Each action case shows the button only when its label text is non-empty.
                if (action != null && !StringUtils.isEmpty(action.facilityRatingActionButtonText())) {
                    view.setActionButtonText(action.facilityRatingActionButtonText());
                    bindActionButton(view, scope, footer.type());
                }
                break;
            case UPLOAD_DOCUMENT_ACTION:
                UploadDocumentAction uploadDocumentAction = footer.uploadDocumentAction();
                if (uploadDocumentAction != null && !StringUtils.isEmpty(uploadDocumentAction.uploadDocumentButtonText())) {
                    view.setActionButtonText(uploadDocumentAction.uploadDocumentButtonText());
                    bindActionButton(view, scope, footer.type());
                }
                break;
            case SUBMIT_DOCS_ACTION:
                SubmitDocsAction submitDocsAction = footer.submitDocsAction();
                if (submitDocsAction != null && !StringUtils.isEmpty(submitDocsAction.submitDocsButtonText())) {
                    view.setActionButtonText(submitDocsAction.submitDocsButtonText());
                    bindActionButton(view, scope, footer.type());
                }
                break;
            default:
                break;
        }
    }

    Observable<ProductSaveState> productSaveStates() {
        // Returns the relay itself rather than a hidden view of it.
        return saveStateRelay;
    }

    private void bindActionButton(JobCardView view, ScopeProvider scope, final JobCardStatusOrActionUnionType actionType) {
        view.showActionButton();
        // Each bind subscribes to the new view's button clicks; the scope disposes the
        // subscription with that view holder.
        view.actionButtonClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(unit -> onActionButtonClicked(actionType, unit));
    }

    private void onActionButtonClicked(JobCardStatusOrActionUnionType actionType, Unit unit) throws Exception {
        // Only the action type bound at subscription time is emitted; the Unit is ignored.
        actionTypeRelay.accept(actionType);
    }
}
