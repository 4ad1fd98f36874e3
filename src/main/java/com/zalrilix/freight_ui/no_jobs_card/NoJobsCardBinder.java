/*
 * Supplies the grid item for the no-jobs card and reports analytics around it. The constructor
 * builds the metadata attached to the card events. When the inline message carries a truck-post
 * prompt, it also builds a separate truck-post payload, and it logs one event right away. bindView
 * hands the card to the view and forwards inline action clicks to the listener after logging the
 * truck-post payload. It also logs a second event if the holder scope is still alive three seconds
 * later.
 */
package com.zalrilix.freight_ui.no_jobs_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.NoJobsCardActionV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.NoJobsCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.TruckPostEntryPointMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCard;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsInlineMessage;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsMessage;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostPromptAction;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;
public class NoJobsCardBinder implements GridAdapter.GridItem<NoJobsCardView> {

    /**
     * Receives the inline message's action when its button is clicked.
     */
    public interface NoJobsCardActionListener {
        void onNoJobsInlineCardActionClicked(NoJobsCardAction action);
    }

    private final NoJobsCardActionListener listener;
    private final NoJobsCard card;
    private final AnalyticsTracker analytics;

    private NoJobsCardMetadata cardMetadata;

    private TruckPostEntryPointMetadata truckPostMetadata;

    public NoJobsCardBinder(
            NoJobsCard card,
            NoJobsCardActionListener listener,
            AnalyticsTracker analytics,
            PageContextV2 pageContext
    ) {
        this.listener = listener;
        this.card = card;
        this.analytics = analytics;

        // The metadata always records the page, and the fields below are added only when the
        // matching card parts exist.
        final NoJobsCardMetadata.Builder builder = NoJobsCardMetadata.builder().pageSeenOn(pageContext);
        final NoJobsMessage noJobsMessage = card.noJobsMessage();
        if (noJobsMessage != null) {
            builder.noJobsMessage(card.noJobsMessage().title());
        }
        final NoJobsInlineMessage inlineMessage = card.noJobsInlineMessage();
        final NoJobsCardAction action = (inlineMessage != null) ? inlineMessage.action() : null;
        final TruckPostPromptAction truckPostAction = (action != null) ? action.truckPostPromptAction() : null;
        // Truck-post fields are recorded only when both the inline message and its truck-post
        // prompt exist; otherwise truckPostMetadata stays null and click logging skips it.
        if (inlineMessage != null && truckPostAction != null) {
            builder.noJobsInlineMessage(card.noJobsInlineMessage().title())
                    .noJobsCardAction(NoJobsCardActionV2.TRUCK_POST_PROMPT_ACTION)
                    .date((double) truckPostAction.date().toEpochMilli());
            truckPostMetadata = TruckPostEntryPointMetadata.builder()
                    .pageContext(pageContext)
                    .driverUUID(truckPostAction.driverUUID().get())
                    .date((double) truckPostAction.date().toEpochMilli())
                    .build();
        }

        // Built before the logEvent call below, which sends nothing while cardMetadata is null.
        cardMetadata = builder.build();

        // Logged once per binder construction, not on each bind.
        logEvent("68a0e6b0-50c0");
    }

    @Override
    public NoJobsCardView createView(ViewGroup parent) {
        return (NoJobsCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.no_jobs_card, parent, false);
    }

    @Override
    public void bindView(NoJobsCardView view, ViewHolderScope scope) {
        view.bindCard(card);

        final NoJobsInlineMessage inlineMessage = card.noJobsInlineMessage();
        final NoJobsCardAction action = (inlineMessage != null) ? inlineMessage.action() : null;
        // Clicks are subscribed only when an action exists, and the subscription is disposed with
        // the holder scope.
        if (inlineMessage != null && action != null) {
            view.inlineActionClicks()
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(unit -> onActionClicked(action, unit));
        }

        // Fires once after three seconds and is disposed with the holder scope, so the delayed
        // event is logged only if the card stays bound that long. The event is sent from an io
        // thread, and each bind starts a new timer.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(tick -> onTimerFired(tick));
    }

    private void onActionClicked(NoJobsCardAction action, Unit unit) throws Exception {
        // The truck-post event is sent before the listener is notified.
        if (truckPostMetadata != null) {
            analytics.trackCustom("9f044ade-ac13", truckPostMetadata);
        }
        if (listener != null && action != null) {
            listener.onNoJobsInlineCardActionClicked(action);
        }
    }

    private void onTimerFired(Long tick) throws Exception {
        logEvent("e87e5721-a474");
    }

    private void logEvent(String eventId) {
        if (cardMetadata != null) {
            analytics.trackCustom(eventId, cardMetadata);
        }
    }
}
