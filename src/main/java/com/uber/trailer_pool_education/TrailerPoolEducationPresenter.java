/*
 * Turns the education response into list items in the GridAdapter it shares with the interactor,
 * and forwards view events back to it. Clicks on the learn-more and share items go into
 * PublishRelays that are exposed read-only as urlClicks and shareClicks. Top-bar and footer clicks
 * pass straight through from the view. showEducation must run before showShareSection for the
 * share section to follow the education cards, and setShareEnabled acts only on the button that
 * showShareSection creates.
 */
package com.uber.trailer_pool_education;

import app.snackbar.SnackbarPresenter;
import ui.grid.GridAdapter;
import kotlin.Unit;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;
import divider.DividerItemBinder;
import divider.DividerType;

import com.uber.autodispose.AutoDispose;
import com.uber.freightui.info_field.IconInfoCardItem;
import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ShareTrailerAgreementAction;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducation;
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.image_title_content_card.ImageTitleContentViewFactory;
import com.zalrilix.freight_ui.pill_button.PillButtonItem;
import com.zalrilix.freight_ui.text_views.TextItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TrailerPoolEducationPresenter extends ViewPresenter<TrailerPoolEducationView> {

    private final GridAdapter cardRelay;
    private final SnackbarPresenter messenger;
    private final AnalyticsTracker analytics;
    private final TrailerPoolMetadata metadata;
    /**
     * Emits the learn-more URL for each tap. A PublishRelay delivers only to subscribers present
     * at the time of the tap, and the interactor subscribes in didBecomeActive.
     */
    private PublishRelay<String> urlRelay = PublishRelay.create();
    private PublishRelay<Unit> shareRelay = PublishRelay.create();
    /**
     * This stays null until showShareSection renders a share action. It is kept so setShareEnabled
     * can toggle the button later.
     */
    private PillButtonItem shareButton;

    public TrailerPoolEducationPresenter(TrailerPoolEducationView view,
                                         AnalyticsTracker analytics,
                                         GridAdapter cardRelay,
                                         SnackbarPresenter messenger,
                                         TrailerPoolMetadata metadata) {
        super(view);
        this.cardRelay = cardRelay;
        this.messenger = messenger;
        this.analytics = analytics;
        this.metadata = metadata;
    }

    /**
     * Items are added in this order: a header image with title and subtitle, one info card per
     * textIconCards entry in response order, then the learn-more button. For example, three text
     * icon cards produce five added items.
     */
    void showEducation(TrailerPoolEducation education) {
        ImageTitleContentViewFactory header = new ImageTitleContentViewFactory(
                R.drawable.powerloop_education,
                education.title(),
                education.subtitle());
        cardRelay.addItem(header);

        for (TextIconCard card : education.textIconCards()) {
            IconInfoCardItem infoItem = new IconInfoCardItem(card.icon(), card.title(), card.subtitle(), card.styledIcon());
            cardRelay.addItem(infoItem);
        }

        UrlAction action = education.learnMoreButton();
        PillButtonItem learnMore = new PillButtonItem(action.text(), 1);
        // The subscription lives as long as this presenter, and each click pushes the action's url
        // into urlRelay.
        learnMore.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(click -> onLearnMoreClicked(action, click));

        cardRelay.addItem(learnMore);
    }

    private void onLearnMoreClicked(UrlAction action, Unit click) throws Exception {
        urlRelay.accept(action.url());
    }

    /**
     * Nothing is added unless both the share description and the share action are present.
     * Otherwise the items go in as a section divider, then the description text, then the share
     * button, and the analytics event fires each time the section is rendered.
     */
    void showShareSection(TrailerPoolEducation education) {
        if (education.shareDescription() == null || education.shareAction() == null) {
            //They didn't give us anything to render share
            return;
        }

        DividerItemBinder anotherInsane = new DividerItemBinder(DividerType.section());
        cardRelay.addItem(anotherInsane);

        if (education.shareDescription() != null) {
            TextItem share = new TextItem(education.shareDescription());
            cardRelay.addItem(share);
        }

        if (education.shareAction() != null) {
            ShareTrailerAgreementAction action = education.shareAction();
            // The button gets the action's own text plus the sharing string resource.
            shareButton = new PillButtonItem(
                    action.shareAgreementButtonText(),
                    R.string.sharing,
                    1);
            shareButton.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(click -> onShareClicked(click));
            cardRelay.addItem(shareButton);

            //Log that share section is visible
            analytics.trackCustom("f7d97411-f1f0", metadata);
        }
    }

    private void onShareClicked(Unit click) throws Exception {
        shareRelay.accept(Unit.INSTANCE);
    }

    /**
     * Shows a negative snackbar with a fixed id and the server-error string. The interactor calls
     * this after a failure from either share path.
     */
    void showShareError() {
        messenger.showNegative(
                "9e8ecebe-5ada-4355-8b2a-a720791e7a4b",
                R.string.share_tua_server_error);
    }

    /**
     * Does nothing when no share section was rendered, which lets the interactor call it
     * unconditionally.
     */
    void setShareEnabled(boolean isEnabled) {
        if (shareButton != null) {
            shareButton.setButtonEnabled(isEnabled);
        }
    }

    Observable<Unit> topBarClicks() {
        return getView().topBarClicks();
    }

    /**
     * hide() exposes the relay as a plain Observable, so subscribers can listen but cannot push
     * values into it.
     */
    Observable<Unit> shareClicks() {
        return shareRelay.hide();
    }

    Observable<String> urlClicks() {
        return urlRelay.hide();
    }

    void showCards(GridAdapter adapter) {
        getView().setCards(adapter);
    }

    void setShadowVisible(boolean isVisible) {
        getView().setShadowVisible(isVisible);
    }

    void setFooterText(String text) {
        getView().setFooterText(text);
    }

    void setFooterTextRes(int stringRes) {
        getView().setFooterTextRes(stringRes);
    }

    void setFooterEnabled(boolean isEnabled) {
        getView().setFooterEnabled(isEnabled);
    }

    /**
     * Returns the view's stream. The interactor subscribes to it once per handleAction call.
     */
    Observable<Unit> footerClicks() {
        return getView().footerClicks();
    }
}
