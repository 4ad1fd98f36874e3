package reporter.meta;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeFormatter {

  /**
   * Format a long-type time variable with the "HH:mm:ss" pattern.
   *
   * @param timeMs time value in milliseconds.
   * @return string formatted time
   */
  public static String formatTimeOfDay(long timeMs) {
    // Only hour, minute and second are kept, so two instants exactly one day apart format the
    // same.
    return formatWith(ZoneId.systemDefault(), Instant.ofEpochMilli(timeMs));
  }

  private static String formatWith(ZoneId timeZone, Instant instant) {
    return DateTimeFormatter.ofPattern("HH:mm:ss").withZone(timeZone).format(instant);
  }
}
