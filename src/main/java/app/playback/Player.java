package app.playback;

import java.io.IOException;

/**
 * Loads and plays records in a sensor log.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface Player {

  /**
   * Resource should stop accepting new jobs. Invoking this method has no side effects if the
   * playback has already been shutdown.
   */
  void release();

  /**
   * Loads the sensor log at the specified path. Does not perform playback.
   *
   * @param path path to sensor log
   */
  void load(String path) throws ParsingException, IOException;

  /**
   * Asynchronously plays the currently-loaded sensor log. The sensor log will be played back at
   * its original rate.
   *
   * @param listener listener for playback callbacks
   */
  void play(PlaybackListener listener);

  /**
   * Pauses playback of the currently-loaded sensor log. Does nothing if not currently playing
   * a sensor log.
   */
  void pause();

  // Only PLAYING and PAUSING count as in progress in SensorLogPlayer. PAUSED allows load and play
  // again, and a completed run returns to IDLE.
  @SuppressWarnings({"unused", "WeakerAccess"})
  enum PlayerState {
    /** Player is ready to use but not playing any sensor log. */
    IDLE,
    /** Player is playing a sensor log. */
    PLAYING,
    /** Player is playing a sensor log but a pause has been requested. */
    PAUSING,
    /** Player is playing a sensor log and has been paused. */
    PAUSED
  }

}
