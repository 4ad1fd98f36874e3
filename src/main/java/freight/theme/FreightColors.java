package freight.theme;

import android.content.Context;

import com.zalrilix.ui.core.UiExtensionsKt;

import resources.AppResources;

/**
 * The result follows the theme of the context passed in, so an unthemed context yields that
 * theme's value.
 */
public class FreightColors {

    /**
     * Resolves the secondary header background color from the context's theme.
     */
    public static int getHeaderSecondaryColor(Context context) {
        return UiExtensionsKt.resolveAttr(context, AppResources.ColorTokens.bgHeaderSecondary).getData();
    }
}
