package reporter.meta;

import org.threeten.bp.q_2;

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
    return formatWith(q_2.a(), org.threeten.bp.e_2.b(timeMs));
  }

  private static String formatWith(q_2 timeZone, org.threeten.bp.e_2 instant) {
    return bsk.b_2.a("HH:mm:ss").a(timeZone).a(instant);
  }
}
