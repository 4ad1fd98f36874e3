/*
 * Reports a single change signal when the app's first lifecycle state is FOREGROUND. Its value
 * carries nothing and is always null. subscribe must be called once after construction to attach
 * it to an AppLifecycleProvider; ExperimentModule.provideForegroundCondition does this.
 */
package app.experiment3;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState;
import subscribers.Subscriber;
import interop.ObservableFactory;
import streams.Subscription;

import com.zalrilix.experiment.condition.ExperimentCondition;

import io.reactivex.BackpressureStrategy;

/**
 * {@link ExperimentCondition} that reports a change when the app lifecycle reports the foreground state.
 */
class ForegroundCondition extends ExperimentCondition<Void> {

    @Override
    public Void getValue() {
        return getNothing();
    }

    private Subscription subscription;

    public synchronized void subscribe(AppLifecycleProvider lifecycleProvider) {
        // A second call to subscribe throws, which keeps one lifecycle stream per condition.
        if (subscription != null) {
            throw new IllegalStateException("Already subscribed to a AppLifecycleProvider.");
        }
        // take(1) keeps only the first state emitted, so later moves to the foreground never
        // notify. If that first state is not FOREGROUND, the condition never notifies at all.
        subscription = ObservableFactory.create(lifecycleProvider.lifecycleStates(), BackpressureStrategy.ERROR)
                .take(1)
                .subscribe(new Subscriber<AppLifecycleState>() {
                    @Override
                    public void onNext(AppLifecycleState appLifecycleState) {
                        onLifecycleState(appLifecycleState);
                    }

                    public void onLifecycleState(AppLifecycleState event) {
                        if (AppLifecycleState.FOREGROUND.equals(event)) {
                            notifyChanged();
                        }
                    }
                });
    }

    public Void getNothing() {
        return null;
    }
}
