package logout;

import android.content.Context;

/**
 * Removes the signed-in session the app keeps on the device (the ".session" preferences), so the
 * next sign-in starts without the last user's session.
 */
public final class LogoutCleaner {

    private LogoutCleaner() {
    }

    public static void clear(final Context context) {
        context.getSharedPreferences(".session", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
