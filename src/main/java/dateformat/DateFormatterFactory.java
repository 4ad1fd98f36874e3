package dateformat;

import android.content.Context;
import android.text.format.DateFormat;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Date formatters in the device's locale, with one pattern for the 12-hour clock setting and one
 * for the 24-hour setting.
 */
public final class DateFormatterFactory {

    private DateFormatterFactory() {}

    public static DateTimeFormatter create(Context context, String pattern12h, String pattern24h) {
        Locale locale = context.getResources().getConfiguration().locale;
        String pattern = DateFormat.is24HourFormat(context) ? pattern24h : pattern12h;
        return DateTimeFormatter.ofPattern(pattern, locale);
    }
}
