/*
 * Worker that, while started, turns app-message push actions into analytics events. onStart
 * attaches AppMessagesPushModel to the AppMessagesRelay and then subscribes to the relay's
 * actions. Absent actions are dropped, consecutive equal ones are collapsed, and the rest are
 * handled on the io scheduler until the worker scope ends. Each handled action is stored in
 * actionRelay, and every message in it is logged as a custom analytics event. onStop detaches the
 * model.
 */
package app.messages;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageDataType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageReceptionType;
import com.uber.model.core.generated.edge.services.fireball.PushFreightCxAppMessagesAction;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.schedulers.Schedulers;

public class AppMessagesWorker implements Worker {

    private final AppMessagesRelay source;
    private final AppMessagesPushModel model;
    /**
     * Holds the latest distinct action seen by the subscription in onStart, keeping it for any
     * later subscribers.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<PushFreightCxAppMessagesAction> actionRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    private final AnalyticsTracker analytics;

    public AppMessagesWorker(AppMessagesRelay source,
                             AppMessagesPushModel model,
                             AnalyticsTracker analytics) {

        this.source = source;
        this.model = model;
        this.analytics = analytics;
    }

    /**
     * distinctUntilChanged compares each action with the one before it using equals. The same
     * action delivered twice in a row is therefore logged once, while A, B, A is logged three
     * times. AutoDispose ends the subscription when the worker scope ends.
     */
    @Override
    public void onStart(WorkerScopeProvider interactorScope) {
        // The model must be attached before subscribing, and onStop detaches it.
        model.attach(source);

        // bind to action stream
        source.actions()
                .compose(Transformers.unwrapOptional())
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(interactorScope))
                .subscribe(action -> {
                    actionRelay.accept(action);
                    // A null or empty message list logs nothing, but the action has already been
                    // stored in actionRelay.
                    if (action.appMessages() != null && action.appMessages().size() > 0) {
                        for (AppMessageV2 appMessageV2 : action.appMessages()) {
                            logMessage(appMessageV2);
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        model.detach();
    }

    /**
     * Reception type is fixed to PUSH, and the event id string is passed through exactly as given.
     */
    private void logMessage(AppMessageV2 message) {

        analytics.trackCustom("fcfd5193-0d07",
                AppMessageMetadata.builder()
                        .messageUUID(message.messageUUID())
                        .appMessageReceptionType(AppMessageReceptionType.PUSH)
                        .appMessageDataType(toMessageDataType(message.appMessageData()))
                        .build());
    }

    /**
     * Maps each listed type to the analytics constant of the same name, and any other constant to
     * UNKNOWN. data and data.type() must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    private AppMessageDataType toMessageDataType(AppMessageData data) {
        switch (data.type()) {
            case UNKNOWN:
                return AppMessageDataType.UNKNOWN;
            case LOAD_EVENT_MESSAGE_DATA_V2:
                return AppMessageDataType.LOAD_EVENT_MESSAGE_DATA_V2;
            case PERMISSION_CHANGE_MESSAGE_DATA_V2:
                return AppMessageDataType.PERMISSION_CHANGE_MESSAGE_DATA_V2;
            case DISPATCH_REQUEST_MESSAGE_DATA_V2:
                return AppMessageDataType.DISPATCH_REQUEST_MESSAGE_DATA_V2;
            case SURVEY_MESSAGE_DATA:
                return AppMessageDataType.SURVEY_MESSAGE_DATA;
            case LOAD_EVENT_MESSAGE_DATA_V3:
                return AppMessageDataType.LOAD_EVENT_MESSAGE_DATA_V3;
            case DISPATCH_REQUEST_MESSAGE_DATA_V3:
                return AppMessageDataType.DISPATCH_REQUEST_MESSAGE_DATA_V3;
            case BID_WON_MESSAGE_DATA:
                return AppMessageDataType.BID_WON_MESSAGE_DATA;
            case INFO_MESSAGE_DATA:
                return AppMessageDataType.INFO_MESSAGE_DATA;
            default:
                return AppMessageDataType.UNKNOWN;
        }
    }
}
