package platform.util;

import android.content.Context;
import android.view.View;

import com.zalrilix.ui.core.ViewUtils;

/** Hides the soft keyboard that a view's window holds. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Context context, View view) {
        ViewUtils.Companion.hideKeyboard(view);
    }
}
