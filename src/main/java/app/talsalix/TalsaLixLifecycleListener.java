package app.talsalix;

import app.plugin.ramen.Lifecycle;

import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;

/**
 * Starts the {@link Lifecycle} when the plugin starts and stops it when the plugin stops.
 */
public class TalsaLixLifecycleListener implements Worker {

  private final Lifecycle lifecycle;

  public TalsaLixLifecycleListener(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  /**
   * Starts the lifecycle; interactorScope is not used.
   */
  @Override
  public void onStart(WorkerScopeProvider interactorScope) {
    lifecycle.start();
  }

  /**
   * Stops the lifecycle; nothing else is released here.
   */
  @Override
  public void onStop() {
    lifecycle.stop();
  }
}
