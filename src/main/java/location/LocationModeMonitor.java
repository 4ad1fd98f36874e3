/*
 * Turns the system location-mode-changed broadcast into a shared stream of LocationMode2 values.
 * On each broadcast the mode is re-read through LocationStateProvider.currentState rather than
 * taken from the intent. The receiver is registered when the shared stream gets its first observer
 * and unregistered through the emitter's cancellable when that stream is disposed. observeMode
 * then debounces bursts of changes.
 */
package location;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.uber.broadcast.MonitoredBroadcastReceiver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

/**
 * Internal service to report on changes to the "Location" setting on the device.
 */
class LocationModeMonitor {

    private Observable<LocationMode2> modeStream;

    LocationModeMonitor(Context context) {
        // share() makes all observers use one receiver registration; without it, each subscriber
        // would register its own receiver.
        modeStream = Observable.create(new ModeChangedOnSubscribe(context)).share();
    }

    /**
     * Returns an Observable stream with items naming each {@link LocationMode2} state
     * of the "Location Settings" whenever the state is changed.
     */
    public Observable<LocationMode2> observeMode() {
        // A value is emitted only after 250 ms with no newer broadcast. For example, broadcasts at
        // 0 ms and 100 ms give one value, read at 100 ms and emitted at about 350 ms.
        return modeStream.debounce(250, TimeUnit.MILLISECONDS);
    }

    static class ModeChangedReceiver extends MonitoredBroadcastReceiver {
        private final ObservableEmitter<LocationMode2> emitter;

        ModeChangedReceiver(ObservableEmitter<LocationMode2> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void handleReceive(Context context, Intent intent) {
            // getAction can return null, so it is checked before the string comparison.
            if (intent.getAction() != null
                    && "android.location.MODE_CHANGED".matches(intent.getAction())) {
                // The intent's extras are not used; the mode is recomputed from the providers
                // enabled when the broadcast arrives.
                LocationMode2 state = LocationStateProvider.currentState(context);
                emitter.onNext(state);
            }
        }
    }

    private static class ModeChangedOnSubscribe implements ObservableOnSubscribe<LocationMode2> {
        private final Context context;

        ModeChangedOnSubscribe(Context context) {
            this.context = context;
        }

        @Override
        public void subscribe(final ObservableEmitter<LocationMode2> emitter) throws Exception {
            final ModeChangedReceiver receiver = new ModeChangedReceiver(emitter);
            // Runs once per subscription to the underlying create, which share() limits to one
            // active receiver.
            context.registerReceiver(receiver, new IntentFilter("android.location.MODE_CHANGED"));
            // Disposal unregisters the receiver, so the context does not keep delivering
            // broadcasts after the last observer leaves.
            emitter.setCancellable(() -> unregister(receiver));
        }

        private void unregister(ModeChangedReceiver receiver) throws Exception {
            context.unregisterReceiver(receiver);
        }
    }
}
