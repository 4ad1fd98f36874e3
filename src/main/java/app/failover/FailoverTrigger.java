package app.failover;

import java.util.concurrent.atomic.AtomicBoolean;
import threading.ThreadPoolFactory;

/**
 * This class starts the failover event handler once. It is idempotent.
 */
public class FailoverTrigger {
  private final dagger.Lazy<Router> handlerProvider;
  private AtomicBoolean triggered = new AtomicBoolean(false);

  public FailoverTrigger(dagger.Lazy<Router> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  /**
   * Trigger the failover. It is synchronized.
   */
  public synchronized void trigger() {
    // getAndSet lets only the first call submit. run() never returns, so the single pool thread is
    // dedicated to the handler.
    if (!triggered.getAndSet(true)) {
      ThreadPoolFactory.createThreadPool("failover handler", 1).submit(handlerProvider.get());
    }
  }
}
