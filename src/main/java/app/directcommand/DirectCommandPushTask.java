/*
 * Carries direct commands from push notifications to their handling. Notifications enter through
 * the static relay returned by getNotificationSink, which the push receiver feeds. While
 * subscribed, each one is mapped to a command name and Action pair, and the push-parameter check,
 * unknown commands and mapping failures all yield nothing. Surviving pairs whose Action passes the
 * host's feature gate are tracked as a success analytics event tagged with the command name.
 * subscribe and unsubscribe bracket the task's lifetime, and unsubscribe disposes the observer
 * built by subscribe.
 */
package app.directcommand;

import androidx.core.util.Pair;

import app.core.FeatureType;
import app.core.PushTask;
import app.locator.ComponentLocator;
import app.ixbevel.IxbeVelAction;
import app.parameters.push.PushParameters2;
import app.recovery.ForceRecoveryRequest;
import app.reporting.DiagnosticFeature;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.healthline.core.actions.Action;
import com.zalrilix.healthline.core.dependencies.analytics.model.AnalyticsEventName;
import com.zalrilix.healthline.direct_command.push.core.model.DirectCommandNotification;
import com.zalrilix.rx2.java.Disposer;
import com.zalrilix.rx2.java.ObserverAdapter;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes incoming direct commands and executes them.
 */
public class DirectCommandPushTask extends PushTask {

    /**
     * Static, so every task instance and every receiver built with its default constructor share
     * one relay, created once when the class loads.
     */
    private static NotificationSourceHolder holder = new NotificationSourceHolder();

    /**
     * Null until subscribe runs; unsubscribe hands it to Disposer.
     */
    private DisposableObserver<Pair<String, Action>> subscription;

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribe() {
        // The mapped Optionals pass through Transformers.filterAndGet, and its output reaches the
        // observer as bare Pair values.
        subscription = holder.asObservable()
                .map(this::mapNotification)
                .compose(Transformers.filterAndGet())
                .subscribeWith(new ObserverAdapter<Pair<String, Action>>() {

                    @Override
                    public void onNext(Pair<String, Action> pair) {
                        deliverResult(pair);
                    }

                    private void deliverResult(Pair<String, Action> pair) {
                        // Only pairs whose Action is enabled by the host's feature gate are
                        // recorded; the rest are dropped without logging.
                        if (getHost().getFeatureGate().isEnabled(pair.second)) {
                            Map<String, String> map = new HashMap<>();

                            // For example, a forced-recovery push is tracked with direct_command
                            // set to push_force_recovery.
                            map.put("direct_command", pair.first);

                            getHost().getAnalytics().track(
                                    getFeatureType(),
                                    PushAnalyticsEvent.DIRECT_COMMAND_PUSH_SUCCESS,
                                    getHost(),
                                    map);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the Rx stream, so later notifications reach no observer
                        // until subscribe is called again.
                        logger().error(throwable, "Failed to handle push");
                    }
                });
    }

    private Optional<Pair<String, Action>> mapNotification(DirectCommandNotification input)
            throws Exception {
        // Catching Throwable keeps mapping failures out of the stream, so they never reach
        // onError.
        try {
            switch (input.getCmd()) {
                case "parameter_push":
                    DirectCommandComponent component =
                            ComponentLocator.locate(getHost().getContext(),
                                    DirectCommandComponent.class);

                    // A parameter push is acted on only when the component is found and the cached
                    // push parameter is true; otherwise it is dropped silently.
                    if (component != null
                            && PushParameters2.create(component.getFeatureFlags())
                                    .getPushParameter()
                                    .getCachedValue()
                                    .booleanValue()) {
                        return Optional.of(new Pair<>(
                                input.getCmd(),
                                new IxbeVelAction(input.getMessage())));
                    }

                    return Optional.absent();
                // The message must be a decimal integer. For example, "3" builds a request with 3,
                // while "abc" makes parseInt throw, which the catch below logs before returning
                // absent.
                case "push_force_recovery":
                    return Optional.of(new Pair<>(
                            input.getCmd(),
                            new ForceRecoveryRequest(
                                    getHost().getContext(),
                                    Integer.parseInt(input.getMessage()))));
                default:
                    // Unknown commands are logged and produce no pair, so they are never tracked.
                    logger().warn("Received unknown command " + input.getCmd());
                    return Optional.absent();
            }
        } catch (Throwable e) {
            logger().error(e, "Unable to map direct command");

            return Optional.absent();
        }
    }

    @Override
    protected void unsubscribe() {
        Disposer.dispose(subscription);
    }

    @Override
    public FeatureType getFeatureType() {
        return DiagnosticFeature.DIRECT_COMMAND;
    }

    @Override
    protected ExecutionMode getExecutionMode() {
        return ExecutionMode.BACKGROUND;
    }

    /**
     * Callers push notifications into this relay, and the same object is what subscribe observes.
     */
    public static Relay<DirectCommandNotification> getNotificationSink() {
        return holder.getSink();
    }

    /**
     * Hands out one relay both as the observable side and as the sink, so anything accepted into
     * the sink is emitted to current subscribers.
     */
    static class NotificationSourceHolder {

        private Relay<DirectCommandNotification> source;

        NotificationSourceHolder() {
            this(pa.e_2.a());
        }

        NotificationSourceHolder(Relay<DirectCommandNotification> relay) {
            source = relay;
        }

        Observable<DirectCommandNotification> asObservable() {
            return source;
        }

        Relay<DirectCommandNotification> getSink() {
            return source;
        }
    }

    private enum PushAnalyticsEvent implements AnalyticsEventName {
        DIRECT_COMMAND_PUSH_SUCCESS
    }
}
