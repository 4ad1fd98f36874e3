/*
 * Presents the sticky footer button: sets its text, enabled state and urgency indicator, and
 * exposes its taps. It also builds two kinds of modal. The structured confirmation modal feeds the
 * confirm and cancel relays. The post-booking confirmation feeds the primary and secondary relays
 * and logs analytics when shown and on each tap. Relays are exposed through hide(), so subscribers
 * only observe and cannot push values into them.
 */
package com.zalrilix.cta_bookoffer;

import android.content.Context;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import confirmation.cards.ConfirmationModalMapper;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class BookOfferView extends ViewPresenter<StickyFooterActionView> {
    private final AnalyticsTracker analytics;
    /**
     * Used only to fill the offer UUID in the analytics metadata built here.
     */
    private final UUID offerUuid;
    private final BookOfferAction bookOfferAction;
    private final ProductProvider rankingSource;
    /**
     * Java runs field initializers after super(view), so getView() can be called here.
     */
    private final Context context = getView().getContext();
    private final HomeMetadataProvider homeMetadataProvider;
    /**
     * PublishRelay holds no value, so a tap emitted before the interactor subscribes is not
     * replayed.
     */
    private PublishRelay<Unit> primaryRelay = PublishRelay.create();
    private PublishRelay<Unit> secondaryRelay = PublishRelay.create();
    private PublishRelay<Unit> cancelRelay = PublishRelay.create();
    private PublishRelay<Unit> confirmRelay = PublishRelay.create();
    /**
     * Null until showConfirmationModal first runs, and replaced on each call. The loading, enable
     * and dismiss methods act only on the latest modal.
     */
    private ConfirmationModal2 confirmationModal;

    public BookOfferView(
            StickyFooterActionView view,
            AnalyticsTracker analytics,
            UUID offerUuid,
            BookOfferAction bookOfferAction,
            ProductProvider rankingSource,
            HomeMetadataProvider homeMetadataProvider) {
        super(view);
        this.analytics = analytics;
        this.offerUuid = offerUuid;
        this.bookOfferAction = bookOfferAction;
        this.rankingSource = rankingSource;
        this.homeMetadataProvider = homeMetadataProvider;
    }

    Context getContext15() {
        // Returns the view's current context, the same source the context field was read from.
        return getView().getContext();
    }

    void setEnabled(Boolean disabled) {
        // The argument means disabled, so it is inverted. A null argument would fail on unboxing,
        // and the interactor only passes non-null values.
        getView().setCtaEnabled(!disabled);
    }

    void setActionText(String text) {
        getView().setCtaText(text);
    }

    void setCardTitle(TextIconCard title) {
        getView().setIndicatorText(title.title());
    }

    Observable<Unit> clicks() {
        return getView().ctaClicks();
    }

    Observable<Unit> confirmClicks() {
        return confirmRelay.hide();
    }

    Observable<Unit> cancelClicks() {
        return cancelRelay.hide();
    }

    Observable<Unit> primaryClicks() {
        return primaryRelay.hide();
    }

    Observable<Unit> secondaryClicks() {
        return secondaryRelay.hide();
    }

    void showConfirmationModal(
            final List<ConfirmationModalCard> cardModels,
            String primaryButtonText) {
        // The modal is full screen and does not dismiss on click, so it stays open until the
        // interactor calls dismissModal.
        confirmationModal = ConfirmationModal2.builder(context)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setContentItems(ConfirmationModalMapper.toItems(cardModels))
                .setPrimaryButtonText(primaryButtonText)
                .setFullScreen(true)
                .setDismissOnClick(false)
                .build();

        ConfirmationModalMapper.logTitles(cardModels, analytics);
        // The primary button feeds confirmClicks and the header's navigation button feeds
        // cancelClicks. Both subscriptions end with this presenter's lifecycle.
        confirmationModal.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onModalConfirmed(ignored));
        confirmationModal.navigationClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onModalCancelled(ignored));

        confirmationModal.show();
    }

    private void onModalConfirmed(Unit ignored) throws Exception {
        confirmRelay.accept(Unit.INSTANCE);
    }

    private void onModalCancelled(Unit ignored) throws Exception {
        cancelRelay.accept(Unit.INSTANCE);
    }

    void showModalLoading() {
        if (confirmationModal != null) {
            confirmationModal.showLoading();
        }
    }

    void hideModalLoading() {
        if (confirmationModal != null) {
            confirmationModal.hideLoading();
        }
    }

    void dismissModal() {
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
    }

    void setModalEnabled(boolean enabled) {
        if (confirmationModal != null) {
            confirmationModal.setPrimaryEnabled(enabled);
        }
    }

    void showBookOfferConfirmation(final ConfirmationModal confirmationModal,
                                   final boolean showSuccessCard,
                                   final OfferType offerType) {
        // Starts with a mapped modal that has vertical buttons and a booked icon.
        ConfirmationModal2 bookOfferConfirmation = ConfirmationModalMapper
                .createModal(context, confirmationModal, ButtonOrientation.VERTICAL,
                        R.drawable.ic_load_booked_circle_check)
                .build();

        // For the NUX case the mapped modal is replaced with a full-screen image card. The card is
        // built from the same title, with a null subtitle shown as an empty string, and uses the
        // same button texts.
        if (showSuccessCard) {
            List contentItems = new ArrayList<>();
            contentItems.add(new ImageInfoViewFactory(
                    confirmationModal.title(),
                    confirmationModal.subtitle() == null ? "" : confirmationModal.subtitle(),
                    R.drawable.first_time_booking_offer)
            );

            bookOfferConfirmation =
                    new ConfirmationModal2.Builder(context)
                            .setFullScreen(true)
                            .setContentItems(contentItems)
                            .setPrimaryButtonText(confirmationModal.primaryButtonText())
                            .setSecondaryButton(confirmationModal.secondaryButtonText(),
                                    ButtonOrientation.VERTICAL)
                            .build();
        }

        bookOfferConfirmation
                .primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onPrimaryConfirmed(offerType, ignored));

        bookOfferConfirmation
                .secondaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onSecondaryConfirmed(offerType, ignored));

        bookOfferConfirmation.show();

        // The shown event is logged after show(), and each button tap logs its own event before
        // emitting.
        analytics.trackCustom("019f0cd2-088b", buildOfferUuidMetadata(offerType));
    }

    private void onPrimaryConfirmed(OfferType offerType, Unit ignored) throws Exception {
        analytics.trackCustom("313bb5bb-9115", buildOfferUuidMetadata(offerType));
        // The interactor handles this by showing progress on its navigator.
        primaryRelay.accept(Unit.INSTANCE);
    }

    private void onSecondaryConfirmed(OfferType offerType, Unit ignored) throws Exception {
        analytics.trackCustom("68d7514c-f70c", buildOfferUuidMetadata(offerType));
        // The interactor handles this by resetting the messenger and hiding progress.
        secondaryRelay.accept(Unit.INSTANCE);
    }

    private OfferUUIDMetadata buildOfferUuidMetadata(OfferType offerType) {
        OfferUUIDMetadata.Builder metadata = OfferUUIDMetadata.builder()
                .offerUUID(offerUuid.get());

        if (offerType != null) {
            metadata.offerType(offerType.name());
        }

        // Requirement text comes from the first confirmation modal only, and only when the list is
        // non-empty and that modal has info cards. With an empty list the metadata simply has no
        // requirements.
        if (bookOfferAction.confirmationModals().size() > 0) {
            ConfirmationModal confirmationModal =
                    bookOfferAction.confirmationModals().get(0).confirmationModal();
            if (confirmationModal.infoCards() != null) {
                metadata.productRequirements(ConfirmationModalMapper
                        .buildRequirementText(confirmationModal.infoCards()));
            }
        }

        metadata.homeMetadata(homeMetadataProvider.getHomeMetadata());
        metadata.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingSource.get()));

        return metadata.build();
    }
}
