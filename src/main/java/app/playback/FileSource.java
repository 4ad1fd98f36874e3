/*
 * Holds the open UTF-8 reader that subclasses read from and the last path passed to open. reset
 * rewinds by reopening that path, and open closes any previous reader first.
 */
package app.playback;

import app.logging4.Log2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

abstract class FileSource implements SensorLogReader {

  BufferedReader reader;

  /**
   * path to the sensor log file
   */
  private String filePath;

  @Override
  public void open(String filePath) throws ParsingException, IOException {
    this.filePath = filePath;
    // Closing first releases the previous file handle when open is called again, as reset does.
    if (reader != null) {
      reader.close();
    }
    reader = new BufferedReader(
            new InputStreamReader(new FileInputStream(new File(filePath)),
                                  StandardCharsets.UTF_8));
  }

  @Override
  public void reset() throws ParsingException, IOException {
    if (filePath != null) {
      open(filePath);
    } else {
      // Log2.fail only logs, so reset before any open returns without throwing.
      Log2.fail("FilePath is null when resetting file stream");
    }
  }

}
