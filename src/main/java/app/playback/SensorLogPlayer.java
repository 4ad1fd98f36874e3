/*
 * Replays a loaded sensor log on one background thread, handing each LocationSample to a listener
 * with sleeps that reproduce the gaps between the records' elapsed times. load opens the file
 * through the reader, play submits runPlayback to the single-thread executor, pause sets a flag
 * the loop checks after each record, and release shuts the executor down. state moves from IDLE to
 * PLAYING on play and to PAUSING on pause. It ends at PAUSED when the loop stops on the flag, or
 * back at IDLE once the file ends and the reader has been reset.
 */
package app.playback;

import app.logging4.Log2;
import app.navigation.LocationSample;

import java.io.IOException;
import java.util.EnumSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Implementation of a sensor log player that can load and playback a sensor
 * log file stored on disk.
 */
public class SensorLogPlayer implements Player {

  /**
   * States in which load and play are rejected; PAUSED is not among them, so a paused log can be
   * played again and resumes from the next unread record.
   */
  private static final EnumSet playingStates
          = EnumSet.of(PlayerState.PLAYING, PlayerState.PAUSING);

  private PlayerState state = PlayerState.IDLE;
  private final SensorLogReader reader;
  private final ExecutorService executor;
  private Future future;
  private final Sleeper sleeper;
  /**
   * Volatile because pause writes it on the caller's thread while runPlayback reads it on the
   * playback thread.
   */
  private volatile boolean pauseRequested = false;

  public static SensorLogPlayer create() {
    return new SensorLogPlayer(new CsvLogReader(), newExecutor(),
        nanos -> Thread.sleep(nanos / 1_000_000, (int) (nanos % 1_000_000)));
  }

  private static ExecutorService newExecutor() {
    return Executors.newSingleThreadExecutor((Runnable task) -> newThread(task));
  }

  private static Thread newThread(Runnable task) {
    return new Thread(task, "xplorer-playback-player");
  }

  SensorLogPlayer(SensorLogReader reader, ExecutorService executor, Sleeper sleeper) {
    this.reader = reader;
    this.executor = executor;
    this.sleeper = sleeper;
    this.future = null;
  }

  @Override
  public void load(String path) throws ParsingException, IOException {
    if (playingStates.contains(state)) {
      Log2.info("Cannot load sensor log when session is still in progress");
      return;
    }
    reader.open(path);
  }

  @Override
  public void play(PlaybackListener listener) {
    // The future check also rejects play while the previous task is still finishing, for example
    // between a pause and the loop's return.
    if (playingStates.contains(state) || (future != null && !future.isDone())) {
      listener.onError(new ParsingException("Wrong state: " + state));
    } else {
      if (executor.isShutdown()) {
        listener.onError(new IllegalAccessException("Executor is already shutdown"));
      } else {
        state = PlayerState.PLAYING;
        future = null;
        // Cleared before submission so a pause from the previous run does not stop the new one
        // after its first record.
        pauseRequested = false;
        future = executor.submit(createTask(listener));
      }
    }
  }

  @Override
  public synchronized void pause() {
    if (state == PlayerState.PLAYING) {
      pauseRequested = true;
      state = PlayerState.PAUSING;
    } else {
      Log2.info("SensorLogPlayer is not in playing state");
    }
  }

  @Override
  public void release() {
    executor.shutdown();
  }

  /** Creates a task that plays back the loaded sensor log. */
  private Runnable createTask(PlaybackListener listener) {
    return () -> runPlayback(listener);
  }

  /**
   * Plays back a sensor log at its original rate.
   *
   * @param listener listener to receive updates from playback
   */
  private void runPlayback(PlaybackListener listener) {
    LocationSample record = readRecord(reader, listener);
    // Using the first record's own time as the baseline makes the first delay zero; elapsed times
    // 1000 and 3000 give sleeps of 0 and then 2000 nanoseconds.
    long lastTimestamp = record != null ? record.getElapsedNanos() : 0;

    while (record != null) {
      long timestamp = record.getElapsedNanos();
      long delay = timestamp - lastTimestamp;
      // If the sleep throws, the listener gets the error and the record is still delivered right
      // away.
      sleepFor(delay, listener, sleeper);

      listener.onRecord(record);

      // Checked only after a record is delivered, so playback stops after the current record and
      // the reader keeps its position.
      if (pauseRequested) {
        state = PlayerState.PAUSED;
        listener.onComplete();
        return;
      }

      lastTimestamp = timestamp;
      // A read error is reported to the listener and ends the loop like end of input.
      record = readRecord(reader, listener);
    }

    listener.onComplete();

    try {
      // The rewind happens only on reaching the end, never on pause, so the next play starts from
      // the first record.
      this.reader.reset();
    } catch (ParsingException | IOException e) {
      listener.onError(e);
    }

    synchronized (this) {
      state = PlayerState.IDLE;
    }
  }

  // Requests the next record from the reader, or null if the reader is exhausted or errors.
  private static LocationSample readRecord(SensorLogReader reader, PlaybackListener listener) {
    try {
      return reader.readNext();
    } catch (Exception e) {
      listener.onError(e);
      return null;
    }
  }

  // Sleeps for the given duration and passes any exception to the listener.
  private static void sleepFor(long duration, PlaybackListener listener, Sleeper sleeper) {
    try {
      sleeper.sleep(duration);
    } catch (Exception interrupted) {
      listener.onError(interrupted);
    }
  }
}
