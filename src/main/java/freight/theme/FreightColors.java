package freight.theme;

import android.content.Context;

import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

/**
 * The result follows the theme of the context passed in, so an unthemed context yields that
 * theme's value.
 */
public class FreightColors {

    /**
     * Resolves the secondary header background color from the context's theme.
     */
    public static int getHeaderSecondaryColor(Context context) {
        return UiExtensionsKt.resolveAttr(context, R.attr.bgHeaderSecondary).getColor();
    }
}
