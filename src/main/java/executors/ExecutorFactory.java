package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Creates the executors that stores run their work on. */
public final class ExecutorFactory {

  private ExecutorFactory() {}

  /** @return an executor for blocking IO, growing with demand. */
  public static Executor ioExecutor() {
    return Executors.newCachedThreadPool(daemonThreads("simplestore-io"));
  }

  /** @return an executor for CPU-bound work, one thread per core. */
  public static Executor computationExecutor() {
    return Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors(), daemonThreads("simplestore-computation"));
  }

  private static ThreadFactory daemonThreads(String prefix) {
    AtomicInteger count = new AtomicInteger();
    return runnable -> {
      Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    };
  }
}
