/*
 * Holds the current session id and start time, and replaces them with a fresh session on each tick
 * that arrives while the app is in the background. On API levels N up to but not including S,
 * ticks come from exact AlarmManager alarms; otherwise they come from an Rx interval, one hour
 * apart in both cases. bindLifecycle must be called for any rotation to happen. Each rotation
 * publishes the id of the session that just ended on getSessionIdStream.
 */
package freight.reporting;

import android.app.AlarmManager;
import android.os.Build;
import android.os.SystemClock;

import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import app.time.Clock;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class SessionTimer {

    /**
     * Interval between ticks that rotate the session while the app is in the background.
     */
    static final long TICK_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(60, TimeUnit.MINUTES);

    private Clock clock;
    /**
     * Replaced as a whole on rotation, so id and start time always change together; volatile so
     * readers on other threads see the new session.
     */
    private volatile SessionState session;
    /**
     * Each rotation pushes the ended session's id here; PublishRelay does not replay, so late
     * subscribers miss earlier ids.
     */
    private PublishRelay<String> sessionIdRelay = PublishRelay.create();
    private AlarmTicker alarmTicker;

    /**
     * Emits ticks from exact alarms scheduled on the elapsed realtime clock.
     */
    private class AlarmTicker implements AlarmManager.OnAlarmListener {

        private PublishRelay<Unit> tickSubject = PublishRelay.create();
        private final AlarmManager alarmManager;

        public AlarmTicker(final AlarmManager alarmManager) {
            this.alarmManager = alarmManager;
        }

        private void scheduleAlarm() {
            // ELAPSED_REALTIME does not wake the device, so a due alarm may be delivered late. The
            // tag is the session id at scheduling time, and the null handler runs onAlarm on the
            // main thread.
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TICK_INTERVAL_MS, getSessionId(), this, null);
        }

        private void cancelAlarm() {
            alarmManager.cancel(this);
        }

        @Override
        public void onAlarm() {
            // An exact alarm fires only once, so the next one is scheduled here
            tickSubject.accept(Unit.INSTANCE);
            scheduleAlarm();
        }

        private void onSubscribed(final Disposable disposable) throws Exception {
            // Subscribing starts the first alarm one interval from now.
            scheduleAlarm();
        }

        Observable<Unit> alarmTicks() {
            // Disposing the subscription, as the FOREGROUND takeUntil in bindLifecycle does,
            // cancels the pending alarm so no tick fires while in the foreground.
            return tickSubject.hide()
                    .doOnSubscribe(disposable -> onSubscribed(disposable))
                    .doOnDispose(() -> cancelAlarm());
        }
    }

    public SessionTimer(Clock clock, AlarmManager alarmManager) {
        this.clock = clock;
        // The first session starts at construction time with a new random id.
        session = new SessionState(clock.now());
        // The alarm ticker is created only on API 24 through 30; elsewhere alarmTicker stays null
        // and ticks fall back to Observable.interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            this.alarmTicker = new AlarmTicker(alarmManager);
        }

    }

    /**
     * startWith(BACKGROUND) makes ticking begin right away, and the first FOREGROUND event stops
     * it. concatMap lets only one ticking window run at a time. Example: backgrounded at minute 0,
     * the session rotates at minutes 60 and 120. Returning to the foreground at minute 150 stops
     * ticking, and the next background event restarts the hour count.
     */
    public void bindLifecycle(AppLifecycleProvider lifecycleProvider) {
        // While in the background, every tick rotates the session until the app returns to the foreground
        lifecycleProvider.lifecycleEvents()
                .startWith(AppLifecycleState2.BACKGROUND)
                .filter(state -> state.equals(AppLifecycleState2.BACKGROUND))
                .concatMap(up -> ticks().takeUntil(lifecycleProvider
                        .lifecycleEvents()
                        .filter(state -> state.equals(AppLifecycleState2.FOREGROUND))))
                .subscribe(tick -> onTick(tick));
    }

    private void onTick(Unit tick) throws Exception {
        rotateSession();
    }

    public String getSessionId() {
        return session.sessionId;
    }

    private void rotateSession() {
        SessionState oldSession = session;
        // The new session starts at the current clock time. The old id is published only after the
        // swap, so a subscriber calling getSessionId already sees the new id.
        session = new SessionState(clock.now());
        sessionIdRelay.accept(oldSession.sessionId);
    }

    /**
     * Emits the previous session id each time the session rotates.
     */
    public Observable<String> getSessionIdStream() {
        return sessionIdRelay.hide();
    }

    long getSessionStartMs() {
        return session.startTimeMs;
    }

    /**
     * A session id together with the time its session started.
     */
    public static class SessionState {

        SessionState(long startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        /**
         * Each SessionState gets its own random UUID when created.
         */
        private String sessionId = UUID.randomUUID().toString();
        private long startTimeMs;
    }

    Observable<Unit> ticks() {
        // Rechecks the API range and the ticker; otherwise falls back to an interval that emits
        // Unit every 3,600,000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && alarmTicker != null) {
            return alarmTicker.alarmTicks();
        }
        return Observable.interval(TICK_INTERVAL_MS, TimeUnit.MILLISECONDS).map(SessionTimer::toTick);
    }

    private static Unit toTick(Long tick) throws Exception {
        return Unit.INSTANCE;
    }
}
