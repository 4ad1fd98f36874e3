package app.playback;

import app.navigation.LocationSample;

/**
 * Listener for playback of sensor logs from disk.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface PlaybackListener {

  /**
   * Invoked for each record. Records will be dispatched in the same order that they appear in
   * the file.
   */
  void onRecord(LocationSample record);

  /**
   * Invoked every time playback of the sensor log has completed or paused.
   */
  void onComplete();

  /** Invoked every time an exception occurs during playback. */
  void onError(Exception e);

}
