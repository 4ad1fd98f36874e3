package app.playback;

/**
 * Makes the sleep step replaceable. create() passes a Thread.sleep of the given nanoseconds.
 */
interface Sleeper {
  void sleep(long nanos) throws InterruptedException;
}
