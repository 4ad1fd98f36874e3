/*
 * Polls the server for app messages while the app is in the foreground and republishes each
 * response to observers. Foreground lifecycle events start a timer that ticks at once and then
 * every 10 seconds until a background event arrives. Each tick sends a request through the core
 * client. Every result with non-null data is stored in a replaying relay. Results that differ from
 * the previous one are then sent on the IO scheduler to analytics, one event per message. onStart
 * puts an empty response into the relay before any fetch, and the subscription ends with the
 * worker's scope.
 */
package app.appmessage;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageDataType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AppMessageReceptionType;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AppMessagePoller implements Worker {

    private static final TimeUnit POLL_INTERVAL_UNIT = TimeUnit.SECONDS;

    private final AppCoreClient<CarrierEarningsData> appCoreClient;
    private final AppLifecycleProvider appLifecycleStream;

    /**
     * Holds the latest response and replays it to each new subscriber; it has no value until
     * onStart puts one in.
     */
    private com.jakewharton.rxrelay2.Relay<GetAppMessageRes> appMessageRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();

    private final AnalyticsTracker analytics;

    public AppMessagePoller(final AppCoreClient<CarrierEarningsData> appCoreClient,
                            final AppLifecycleProvider appLifecycleStream,
                            final AnalyticsTracker analytics) {
        this.appCoreClient = appCoreClient;
        this.appLifecycleStream = appLifecycleStream;
        this.analytics = analytics;
    }

    @Override
    public void onStart(WorkerScopeProvider interactorScope) {
        // Gives observers an empty response at once, so they do not wait for the first network
        // round trip; a restarted worker also starts again from empty.
        appMessageRelay.accept(GetAppMessageRes.builder().build());
        // This stream is used twice: its foreground events start polling and its background events
        // stop it.
        final Observable appLifecycleStreamObservable =
                appLifecycleStream.lifecycleEvents();

        // Poll every 10 seconds while the app is in the foreground
        ((ObservableSubscribeProxy) appLifecycleStreamObservable
                .filter((Predicate<AppLifecycleState2>) AppMessagePoller::isForeground)
                .switchMap(lifecycleState ->
                        Observable
                                .interval(0, 10, POLL_INTERVAL_UNIT)
                                .takeUntil(appLifecycleStreamObservable
                                        .filter((Predicate<AppLifecycleState2>) AppMessagePoller::isBackground)))
                .flatMapSingle(counter -> fetchAppMessages((Long) counter))
                .doOnNext(result -> cacheResponse((ApiResult) result))
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(interactorScope)))
                .subscribe((Consumer<ApiResult>) this::processResponse);
    }

    private static boolean isForeground(AppLifecycleState2 state) throws Exception {
        return state.equals(AppLifecycleState2.FOREGROUND);
    }

    private static boolean isBackground(AppLifecycleState2 state) throws Exception {
        return state.equals(AppLifecycleState2.BACKGROUND);
    }

    /**
     * The tick count is ignored; every tick makes the same request.
     */
    private SingleSource fetchAppMessages(Long counter) throws Exception {
        return appCoreClient.getAppMessage();
    }

    /**
     * A result with null data leaves the relay unchanged, so observers keep the last response that
     * had data.
     */
    private void cacheResponse(ApiResult getAppMessageRes) throws Exception {
        if (getAppMessageRes.data() != null) {
            appMessageRelay.accept((GetAppMessageRes) getAppMessageRes.data());
        }
    }

    /**
     * A null response, a null message list or an empty one tracks nothing; otherwise one analytics
     * event is sent per message.
     */
    private void processResponse(ApiResult getAppMessageRes) throws Exception {
        GetAppMessageRes appMessageRes = (GetAppMessageRes) getAppMessageRes.data();
        if (appMessageRes != null && appMessageRes.appMessages() != null
                && appMessageRes.appMessages().size() > 0) {
            for (AppMessageV2 message : appMessageRes.appMessages()) {
                trackPolledMessage(message);
            }
        }
    }

    /**
     * Suppresses consecutive equal responses, because the relay receives every poll result even
     * when nothing changed.
     */
    public Observable<GetAppMessageRes> observeAppMessages() {
        return appMessageRelay
                .hide()
                .distinctUntilChanged();
    }

    /**
     * Emits every cached response, including repeats of the same content, for callers that must
     * react to each poll.
     */
    public Observable<GetAppMessageRes> observeLatestAppMessages() {
        return appMessageRelay
                .hide();
    }

    /**
     * Records the message UUID, marks the reception as POLL, and adds the mapped payload type.
     */
    private void trackPolledMessage(AppMessageV2 appMessage) {
        AppMessageMetadata.Builder builder = AppMessageMetadata.builder()
                .messageUUID(appMessage.messageUUID())
                .appMessageReceptionType(AppMessageReceptionType.POLL);

        builder.appMessageDataType(toDataType(appMessage.appMessageData()));
        analytics.trackCustom("fcfd5193-0d07", builder.build());
    }

    /**
     * Maps the payload's type to the analytics enum value of the same name; any type not listed
     * becomes UNKNOWN.
     */
    private AppMessageDataType toDataType(AppMessageData appMessageData) {
        switch (appMessageData.type()) {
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
