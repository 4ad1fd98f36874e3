/*
 * Registers itself on the process lifecycle when started and turns onStart and onStop into
 * FOREGROUND and BACKGROUND AppEvents. Each event is stamped by the injected clock and published
 * to the relay. When the config allows it, start and every foregrounding also add an
 * AppIdleHandler for the matching WorkerPhase to the main looper's queue.
 */
package com.uber.app.lifecycle.event;

import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.wiring.CacheCleanupTask;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.ReporterConfigProvider;
import logging.Logger;

/**
 * Observes the process lifecycle and publishes foreground / background
 * transitions to the {@link AppEventRelay}.
 */
public class AppEventWorker implements DefaultLifecycleObserver, CacheCleanupTask {

  private final AppClock clock;
  private final AppEventRelay relay;
  private final ReporterConfigProvider config;

  public AppEventWorker(final AppClock clock, final AppEventRelay relay, final ReporterConfigProvider config) {
    this.clock = clock;
    this.relay = relay;
    this.config = config;
  }

  @Override
  public void start(final ScopeProvider scopeProvider) {
        // If the process is already started, addObserver calls onStart synchronously here. A
        // FOREGROUND event and a FOREGROUNDING handler can then come before the BINDING handler.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      dispatchPhase(WorkerPhase.BINDING);
  }

    private void dispatchPhase(final WorkerPhase aPhase) {
        if (config.shouldDispatchAppIdleEvents()) {
            // Each call adds a separate handler, so BINDING and every foregrounding each get their
            // own handler bound to the relay.
            Looper.getMainLooper().getQueue().addIdleHandler(new AppIdleHandler(aPhase, relay));
        }
    }

    @Override
  public void onStart(LifecycleOwner owner) {
      Logger.debug("[ur_dev][app_event]:Application stepping into foreground");
    relay.publish(AppEvent.create(AppStatus.FOREGROUND, clock.getClock().now()));
      dispatchPhase(WorkerPhase.FOREGROUNDING);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
      Logger.debug("[ur_dev][app_event]:Application stepping into background");
    // Background transitions only publish the event; no idle handler is added.
    relay.publish(AppEvent.create(AppStatus.BACKGROUND, clock.getClock().now()));
  }
}
