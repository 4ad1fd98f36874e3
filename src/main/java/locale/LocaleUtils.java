/*
 * Tells whether a locale lays out right to left, from the platform's layout direction for that
 * locale.
 */
package locale;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Writing direction of a locale. */
public final class LocaleUtils {

  private LocaleUtils() {}

  public static boolean isRtl(Locale locale) {
    return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
  }
}
