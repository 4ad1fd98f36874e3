/*
 * Drives the sticky book-job footer and the modals it opens, turning modal button taps into relay
 * events that the interactor subscribes to. Setters push text and enabled state into the footer
 * view. primaryClicks and secondaryClicks pass raw footer taps through, while the five relays are
 * exposed read-only through hide(). showConfirmationModal picks between an info modal built from
 * structured requirement cards and a plain confirmation modal, and showBookedModal shows the
 * result after a successful booking. The loading and close helpers act only on the info modal, so
 * they do nothing until an info modal has been built.
 */
package com.zalrilix.freight.cta_bookjob;

import android.content.Context;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsPostBookActionMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PostBookAction;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobBookedPostAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.RankingAnalyticsMapper;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class BookJobFooterPresenter extends ViewPresenter<SplitStickyFooterActionView> {
    /**
     * Read only by buildPostBookMetadata, which takes requirement text from this action's
     * confirmation modal rather than from the modal passed to showBookedModal.
     */
    private final BookJobAction bookJobAction;
    /**
     * This field initializer runs after super(view), which getView() here depends on. It cannot move
     * to a static or earlier initializer.
     */
    private final Context context = getView().getContext();
    private ConfirmationModal2 confirmationModal;
    /**
     * Assigned only in the structured-requirement branch, so a later call that takes the plain
     * branch leaves an earlier info modal in place for collapseModal, expandModal, closeModal and
     * setModalLoading.
     */
    private ConfirmationModal2 infoModal;
    private ConfirmationModal2 bookedModal;
    /**
     * PublishRelay never errors or completes and emits only to current subscribers, so a tap made
     * before the interactor subscribes is dropped.
     */
    private PublishRelay<Unit> primaryRelay = PublishRelay.create();
    private PublishRelay<Unit> secondaryRelay = PublishRelay.create();
    private PublishRelay<Unit> tertiaryRelay = PublishRelay.create();
    private PublishRelay<Unit> successRelay = PublishRelay.create();
    private PublishRelay<Unit> errorRelay = PublishRelay.create();

    private final JobUUIDMetadata jobUUIDMetadata;
    private final AnalyticsTracker analytics;
    private final HomeMetadataProvider homeMetadataProvider;

    public BookJobFooterPresenter(BookJobAction bookJobAction,
                                  SplitStickyFooterActionView view,
                                  JobUUIDMetadata jobUUIDMetadata,
                                  AnalyticsTracker analytics,
                                  HomeMetadataProvider homeMetadataProvider) {
        super(view);
        this.bookJobAction = bookJobAction;
        this.jobUUIDMetadata = jobUUIDMetadata;
        this.analytics = analytics;
        this.homeMetadataProvider = homeMetadataProvider;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    void setTitle(String title) {
        getView().setPrimaryText(title);
    }

    /**
     * Takes a boxed Boolean that is unboxed by the negation, so callers must not pass null; the
     * interactor checks for null before calling.
     */
    void setActionDisabled(Boolean disabled) {
        getView().setPrimaryEnabled(!disabled);
    }

    void setSubtitle(String subtitle) {
        getView().setSecondaryText(subtitle);
    }

    /**
     * Takes a primitive, so a nullable Boolean passed in is unboxed at the call site.
     */
    void setBiddingEnabled(boolean enabled) {
        getView().setSecondaryEnabled(enabled);
    }

    /**
     * Only the card's title reaches the view; its icon is not used here.
     */
    void setCardTitle(TextIconCard urgencyLevelIndicator) {
        getView().setIndicatorText(urgencyLevelIndicator.title());
    }

    /**
     * Raw footer taps, unlike the relay-backed event methods below, which emit only from modal
     * buttons.
     */
    Observable<Unit> primaryClicks() {
        return getView().primaryClicks();
    }

    Observable<Unit> secondaryClicks() {
        return getView().secondaryClicks();
    }

    /**
     * hide() stops subscribers from casting back to the relay and pushing values into it.
     */
    Observable<Unit> primaryEvents() {
        return primaryRelay.hide();
    }

    Observable<Unit> secondaryEvents() {
        return secondaryRelay.hide();
    }

    Observable<Unit> tertiaryEvents() {
        return tertiaryRelay.hide();
    }

    Observable<Unit> successEvents() {
        return successRelay.hide();
    }

    Observable<Unit> errorEvents() {
        return errorRelay.hide();
    }

    /**
     * Structured requirement cards get a custom info modal whose confirm tap goes to
     * secondaryRelay and whose close icon goes to tertiaryRelay. Any other modal goes through
     * ConfirmationModalMapper and reports its confirm tap on primaryRelay. The shown event is
     * logged in both cases.
     */
    void showConfirmationModal(ConfirmationModal modal) {
        ImmutableList<ConfirmationModalCard> infoCards = modal.infoCards();

        // Null cards skip the mapper check and fall through to the plain modal.
        if (infoCards != null && ConfirmationModalMapper.hasStructuredRequirement(infoCards)) {
            // Taps do not dismiss this modal, so it stays visible while the interactor shows
            // loading, and it stays until the interactor calls closeModal. The back button can
            // still dismiss it.
            infoModal = ConfirmationModal2.builder(context)
                    .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                    .setContentItems(ConfirmationModalMapper.toItems(infoCards))
                    .setPrimaryButtonText(modal.primaryButtonText())
                    .setDismissOnBack(true)
                    .setDismissOnClick(false)
                    .build();

            ConfirmationModalMapper.logTitles(infoCards, analytics);

            // The info modal's confirm tap is routed to secondaryRelay, not primaryRelay, so the
            // interactor can give it its own booking pipeline.
            infoModal.primaryClicks().as(
                    AutoDispose.autoDisposable(this))
                    .subscribe(this::onInfoConfirmed);
            infoModal.navigationClicks().as(
                    AutoDispose.autoDisposable(this))
                    .subscribe(this::onInfoDismissed);

            infoModal.show();
        } else {
            confirmationModal = ConfirmationModalMapper.createModal(context, modal)
                    .build();

            confirmationModal.primaryClicks().as(
                    AutoDispose.autoDisposable(this))
                    .subscribe(this::onPrimaryClicked);
            // The plain modal's secondary button only logs; no relay fires for it.
            confirmationModal.secondaryClicks().as(
                    AutoDispose.autoDisposable(this))
                    .subscribe(this::onSecondaryClicked);

            confirmationModal.show();
        }

        analytics.trackCustom("04972178-7ea6", jobUUIDMetadata);
    }

    /**
     * Emits first and then logs, while onPrimaryClicked logs first and then emits; both send the
     * same event ID.
     */
    private void onInfoConfirmed(Unit unit) throws Exception {
        secondaryRelay.accept(Unit.INSTANCE);
        analytics.trackCustom("1777f472-ac12", jobUUIDMetadata);
    }

    private void onInfoDismissed(Unit unit) throws Exception {
        tertiaryRelay.accept(Unit.INSTANCE);
        analytics.trackCustom("c5e02485-8283", jobUUIDMetadata);
    }

    private void onPrimaryClicked(Unit unit) throws Exception {
        analytics.trackCustom("1777f472-ac12", jobUUIDMetadata);
        primaryRelay.accept(Unit.INSTANCE);
    }

    private void onSecondaryClicked(Unit unit) throws Exception {
        analytics.trackCustom("c5e02485-8283", jobUUIDMetadata);
    }

    /**
     * Collapse shows the loading state and expand hides it. The interactor calls them around the
     * booking request.
     */
    void collapseModal() {
        if (infoModal != null) {
            infoModal.showLoading();
        }
    }

    void expandModal() {
        if (infoModal != null) {
            infoModal.hideLoading();
        }
    }

    void closeModal() {
        if (infoModal != null) {
            infoModal.dismiss();
        }
    }

    /**
     * The argument goes straight to setPrimaryEnabled, so false disables the button. The
     * interactor passes false when a request starts and true when the result arrives.
     */
    void setModalLoading(boolean loading) {
        if (infoModal != null) {
            infoModal.setPrimaryEnabled(loading);
        }
    }

    /**
     * Uses vertical buttons and a check icon. The primary tap feeds successRelay, and the
     * secondary tap logs and then feeds errorRelay. The shown event carries metadata from
     * buildPostBookMetadata.
     */
    void showBookedModal(ConfirmationModal modal, UUID jobUUID,
                         JobBookedPostAction postAction, Product product) {
        bookedModal = ConfirmationModalMapper.createModal(context, modal,
                ButtonOrientation.VERTICAL, R.drawable.ic_load_booked_circle_check).build();

        bookedModal.primaryClicks().as(
                AutoDispose.autoDisposable(this))
                .subscribe(this::onBookedConfirmed);
        bookedModal.secondaryClicks().as(
                AutoDispose.autoDisposable(this))
                .subscribe(this::onBookedDismissed);

        bookedModal.show();
        analytics.trackCustom("77bbb9af-9eb6",
                buildPostBookMetadata(jobUUID, postAction, product));
    }

    private void onBookedConfirmed(Unit unit) throws Exception {
        successRelay.accept(Unit.INSTANCE);
    }

    private void onBookedDismissed(Unit unit) throws Exception {
        analytics.trackCustom("e077076f-a939");
        errorRelay.accept(Unit.INSTANCE);
    }

    /**
     * Maps the post-booking action type to the analytics enum. For example, RELOADS_PROMPT_ACTION
     * becomes VIEW_RELOADS. A null postAction leaves action null, and a type with no case throws
     * from inside showBookedModal, so new types need a case here.
     */
    private JobDetailsPostBookActionMetadata buildPostBookMetadata(UUID uuid,
                                                                   JobBookedPostAction postAction,
                                                                   Product product) {
        PostBookAction action = null;
        if (postAction != null) {
            switch (postAction.type()) {
                case NO_POST_ACTION:
                    action = PostBookAction.BOOK_ANOTHER_LOAD;
                    break;
                case RELOADS_PROMPT_ACTION:
                    action = PostBookAction.VIEW_RELOADS;
                    break;
                case TRUCK_POST_PROMPT_ACTION:
                    action = PostBookAction.POST_MY_TRUCK;
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled post action type");
            }
        }

        // uuid.toString() requires a non-null job UUID.
        JobDetailsPostBookActionMetadata.Builder metadata =
                JobDetailsPostBookActionMetadata.builder()
                        .jobUUID(uuid.toString())
                        .postBookAction(action)
                        .homeMetadata(homeMetadataProvider.getHomeMetadata())
                        .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(product));

        // Requirement text is added only when the action's confirmation modal has info cards;
        // otherwise the metadata is built without it.
        if (bookJobAction.confirmationModal().infoCards() != null) {
            return metadata
                    .productRequirements(ConfirmationModalMapper
                            .buildRequirementText(bookJobAction.confirmationModal().infoCards()))
                    .build();
        }

        return metadata.build();
    }
}
