package app.playback;

import app.navigation.LocationSample;

import java.io.IOException;

/**
 * Loader of records in a sensor log.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface SensorLogReader {

  /**
   * Opens the specified sensor log file for reading. This method must be called first before
   * readNext() can succeed.
   * @param filePath the path to the sensor log file.
   */
  void open(String filePath) throws ParsingException, IOException;

  /**
   * Resets the reader to the beginning of the input file.
   */
  void reset() throws ParsingException, IOException;

  /**
   * Returns the next record in the sensor log file, or null if the end has been reached.
   *
   * @return the next record in the sensor log file
   */
  LocationSample readNext() throws ParsingException, IOException;

}
