/*
 * Shared CSV handling for file-backed readers. readHeader maps each header name to its column
 * position, readRow returns the next line split on commas, and the static getters pull a typed
 * value out of a row by column name. Subclasses must call readHeader after opening, because
 * readRow refuses to run while the map is empty. Each getter logs through Log2.info and returns
 * its default when the header lacks the column, but lets parse errors propagate.
 */
package app.playback;

import app.logging4.Log2;
import app.navigation.LocationSample.LocationProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class CsvSource extends FileSource {

  /**
   * Header name to zero-based column position, filled by readHeader and passed by subclasses into
   * the getters.
   */
  protected final Map<String, Integer> columnIndex = new HashMap<String, Integer>();

  protected void readHeader(BufferedReader reader) throws ParsingException, IOException {
    final String line = reader.readLine();
    if (line == null) {
      throw new ParsingException("No header line");
    }
    final List<String> columns = splitLine(line);
    for (int i = 0; i < columns.size(); ++i) {
      // A repeated header name keeps its later position, e.g. the header a,b,a maps a to 2.
      columnIndex.put(columns.get(i), i);
    }
  }

  // Returns a row whose entries are as strings, or null if the end of input has been reached.
  protected List<String> readRow() throws ParsingException, IOException {
    if (columnIndex.size() == 0) {
      throw new ParsingException("No header line");
    }
    // With no open reader this reports end of input instead of failing.
    final String line = reader != null ? reader.readLine() : null;
    if (line == null) {
      return null;
    }
    return splitLine(line);
  }

  private static int indexOf(Map<String, Integer> columnIndex, String key) {
    final Integer index = columnIndex.get(key);
    return index != null ? index : -1;
  }

  @SuppressWarnings({"unused", "WeakerAccess"})
  protected static LocationProvider getDataSource(Map<String, Integer> columnIndex, List<String> row, String key, LocationProvider defaultVal) {
    int index = indexOf(columnIndex, key);

    if (index == -1) {
      Log2.info("Index not found for %s, default to %s", key, defaultVal);
      return defaultVal;
    } else {
      LocationProvider provider = LocationProvider.valueOf(row.get(index));
      if (provider == null) {
        Log2.info("Cannot parse dataSource " + row.get(index) + ", default to SATELLITE");
        return LocationProvider.SATELLITE;
      }
      return provider;
    }
  }

  protected static double getDouble(Map<String, Integer> columnIndex, List<String> row, String key, double defaultVal) {
    int index = indexOf(columnIndex, key);
    if (index == -1) {
      Log2.info("Index not found for %s, default to %s", key, defaultVal);
      return defaultVal;
    } else {
      // A column present in the header but holding an empty or non-numeric cell throws
      // NumberFormatException here instead of using the default.
      return Double.parseDouble(row.get(index));
    }
  }

  protected static long getLong(Map<String, Integer> columnIndex, List<String> row, String key, long defaultVal) {
    int index = indexOf(columnIndex, key);
    if (index == -1) {
      Log2.info("Index not found for %s, default to %s", key, defaultVal);
      return defaultVal;
    } else {
      return Long.parseLong(row.get(index));
    }
  }

  protected static boolean getBoolean(Map<String, Integer> columnIndex, List<String> row, String key, boolean defaultVal) {
    int index = indexOf(columnIndex, key);
    if (index == -1) {
      Log2.info("Index not found for %s, default to %s", key, defaultVal);
      return defaultVal;
    } else {
      // Boolean.parseBoolean does not throw: anything other than a case-insensitive "true" gives
      // false, even when the default is true.
      return Boolean.parseBoolean(row.get(index));
    }
  }

  /**
   * String.split drops trailing empty fields, so the row 5,6,, yields two entries, and looking up
   * a third or fourth column throws IndexOutOfBoundsException.
   */
  protected List<String> splitLine(String line) {
    // Splits on every comma; quoted fields with inner commas are not supported
    return Arrays.asList(line.split(","));
  }

}
