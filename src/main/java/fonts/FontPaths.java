package fonts;

import android.content.Context;

/**
 * Font paths named by font resources.
 */
public final class FontPaths {

    private FontPaths() {
    }

    /**
     * The path a font resource stands for (its value, e.g. "res/font/name.ttf" or "fonts/name.otf").
     */
    public static String getPath(Context context, int fontResId) {
        return context.getResources().getString(fontResId);
    }
}
