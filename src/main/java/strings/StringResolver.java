package strings;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Resolves the app's string resources for display. The debug key names the string for
 * diagnostics; the text itself comes from the resources of the given context.
 */
public final class StringResolver {
  private StringResolver() {
  }

  public static String getString(Context context, @Nullable String debugKey, @StringRes int resId,
      Object... formatArgs) {
    return context.getString(resId, formatArgs);
  }

  public static String getDynamicString(Context context, @Nullable String debugKey, @StringRes int resId, Object... formatArgs) { return getString(context, debugKey, resId, formatArgs); }

  public static String resolve(Context context, @Nullable String debugKey, @StringRes int resId, Object... formatArgs) { return getString(context, debugKey, resId, formatArgs); }

  public static String resolve(Context context, @StringRes int resId) {
    return context.getString(resId);
  }
}
