package com.uber.rib.core;

/** Work bound to the lifetime of an interactor: started when it becomes active, stopped when it resigns. */
public interface Worker {

  default void onStart(WorkerScopeProvider lifecycle) {}

  default void onStop() {}
}
