package app.playback;

/**
 * Makes the sleep step replaceable. create() passes Thread::sleep.
 */
interface Sleeper {
  void sleep(long millis) throws InterruptedException;
}
