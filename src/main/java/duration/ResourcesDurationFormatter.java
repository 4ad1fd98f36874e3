/*
 * Splits the duration into whole hours and leftover minutes, writes each part with an abbreviated
 * string or a plural resource, and joins the parts with one space.
 */
package duration;

import android.content.res.Resources;

import com.zalrilix.presidio.freight.R;

import org.threeten.bp.Duration;

/**
 * Writes durations with the app's unit strings, e.g. "2 hr 15 min" or "2 hours 15 minutes".
 */
public class ResourcesDurationFormatter implements DurationFormatter {

  private final Resources resources;

  public ResourcesDurationFormatter(Resources resources) {
    this.resources = resources;
  }

  @Override
  public String format(Duration duration, Options options) {
    // toHours truncates; for 135 minutes, hours is 2 and minutes is 135 % 60 = 15.
    int hours = (int) duration.toHours();
    int minutes = (int) (duration.toMinutes() % 60);
    StringBuilder text = new StringBuilder();
    // With includeZeroUnits false, 45 minutes skips the hours part and 2 hours skips the minutes
    // part.
    if (hours != 0 || options.isIncludeZeroUnits()) {
      text.append(options.isAbbreviated()
          ? resources.getString(R.string.duration_hours_abbreviated, hours)
          : resources.getQuantityString(R.plurals.duration_hours, hours, hours));
    }
    // With zero parts omitted, a zero duration still shows its minutes.
    if (minutes != 0 || options.isIncludeZeroUnits() || text.length() == 0) {
      // The space only goes between parts, never before the first one.
      if (text.length() > 0) {
        text.append(' ');
      }
      text.append(options.isAbbreviated()
          ? resources.getString(R.string.duration_minutes_abbreviated, minutes)
          : resources.getQuantityString(R.plurals.duration_minutes, minutes, minutes));
    }
    return text.toString();
  }
}
