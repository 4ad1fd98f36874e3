package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity for an intent and reports, as a checked exception, that no installed activity
 * handles it.
 */
public final class IntentLauncher {

    private IntentLauncher() {}

    public static void startActivity(Context context, Intent intent) throws NoActivityException {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new NoActivityException(e);
        }
    }

    /** No activity on the device handles the intent. */
    public static class NoActivityException extends Exception {
        NoActivityException(Throwable cause) {
            super(cause);
        }
    }
}
