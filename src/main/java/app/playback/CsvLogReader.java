/*
 * Turns each CSV row after the header into a LocationSample, looking up every field by header
 * name. Column order in the file therefore does not matter, and absent columns fall back to
 * defaults. open reopens the file through the base class, rebuilds the column map from the header
 * line, and each readNext call then consumes one row, returning null at end of input.
 */
package app.playback;

import app.navigation.LocationSample;
import app.navigation.LocationSample.LocationProvider;
import app.navigation.Measurement;
import app.util.NonNull;

import java.io.IOException;
import java.util.List;

/**
 * Loader of records in a CSV sensor log.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CsvLogReader extends CsvSource {

  @Override
  public void open(String filePath) throws ParsingException, IOException {
    super.open(filePath);
    // Clearing before readHeader keeps columns from a previously opened file out of the new
    // mapping.
    columnIndex.clear();
    readHeader(NonNull.requireNonNull(reader));
  }

  @Override
  public LocationSample readNext() throws ParsingException, IOException {
    final List<String> row = readRow();
    if (row == null) return null;
    try {
      // Absent uncertainty columns default to -1 while absent values default to 0; headingValid
      // defaults to true and dataSource to SATELLITE.
      return LocationSample.create(
              /* dataSource */ getDataSource(columnIndex, row, "dataSource", LocationProvider.SATELLITE),
              /* timestamp */ getLong(columnIndex, row, "timestamp", 0),
              /* elapsedTime */ getLong(columnIndex, row, "elapsedTime", 0),
              /* latitude */ getDouble(columnIndex, row, "latitude", 0),
              /* longitude */ getDouble(columnIndex, row, "longitude", 0),
              /* verticalMeasurement */ new Measurement<Double>(
                      getDouble(columnIndex, row, "altitude", 0),
                      getDouble(columnIndex, row, "verticalUncertainty", -1)
                      ),
              /* headingMeasurement */ new Measurement<Double>(
                      getDouble(columnIndex, row, "heading", 0),
                      getDouble(columnIndex, row, "headingUncertainty", -1)
                      ),
              /* headingValid */ getBoolean(columnIndex, row, "headingValid", true),
              /* horizontalUncertainty */ getDouble(columnIndex, row, "horizontalUncertainty", 0),
              /* speedMeasurement */ new Measurement<Double>(
                      getDouble(columnIndex, row, "speed", 0),
                      getDouble(columnIndex, row, "speedUncertainty", -1)
                      )
      ).build();
    } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException e) {
      // Number parse failures and rows shorter than a mapped column index are rethrown as
      // ParsingException, so callers handle one checked type.
      throw new ParsingException(e);
    }
  }

}
