package com.uber.simplestore;

import java.util.concurrent.Executor;

import executors.ExecutorFactory;

/**
 * Provides lazily created, shared executors.
 */
public final class ExecutorProvider {

  /**
   * The IO executor.
   */
  private static volatile Executor ioExecutor;

  /**
   * The computation executor.
   */
  private static volatile Executor computationExecutor;

  /**
   * Both getters share this lock, so the first creation of one executor briefly blocks the first
   * creation of the other.
   */
  private static final Object lock = new Object();

  /**
   * Gets the IO executor.
   */
  public static Executor getIoExecutor() {
    // Once the field is set, the volatile read skips the lock. The second check inside the lock
    // stops two racing threads from creating two executors.
    if (ioExecutor == null) {
      synchronized (lock) {
        if (ioExecutor == null) {
          ioExecutor = ExecutorFactory.ioExecutor();
        }
      }
    }
    return ioExecutor;
  }

  /**
   * Gets the computation executor.
   */
  public static Executor getComputationExecutor() {
    if (computationExecutor == null) {
      synchronized (lock) {
        if (computationExecutor == null) {
          computationExecutor = ExecutorFactory.computationExecutor();
        }
      }
    }
    return computationExecutor;
  }
}
