package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import logging.Logger;

/**
 * A utility for showing dialogs that logs where each dialog was shown from.
 */
public final class DialogDisplayer {

    /**
     * Check that the activity that is backing a dialog is still in the correct state for the dialog to be visible,
     * then display the dialog.
     *
     * @param dialog the dialog to handle
     */
    public static void show(final Dialog dialog) {
        // Unwraps ContextWrapper layers, so a dialog built on a wrapped or themed context still
        // resolves to its Activity.
        Activity activity = findActivity(dialog.getContext());

        // If the activity is finishing, the dialog is skipped without showing or logging anything.
        if (activity != null && !activity.isFinishing()) {

            try {
                // Frame of the code that called show()
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                // Index 3 relies on the exact call depth, so moving this into a helper method
                // would log the wrong frame.
                Logger.forKey(DialogDisplayerEvent.DIALOG_DISPLAYER_SHOWING).info("Showing dialog: %s", stackTrace[3]);
            } catch (Throwable t) {
                // A logging failure is recorded and never stops the dialog from showing.
                Logger.forKey(DialogDisplayerEvent.DIALOG_DISPLAYER_LOG_ERROR).error(t, "Unable to create stacktrace.");
            }
            dialog.show();

        } else if (activity == null) {
            // With no backing activity, the dialog is only logged and never shown.
            try {
                // Frame of the code that called show()
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                Logger.forKey(DialogDisplayerEvent.DIALOG_DISPLAYER_SHOWING_INVALID_CONTEXT).info("Showing dialog with invalid context: %s", stackTrace[3]);
            } catch (Throwable t) {
                Logger.forKey(DialogDisplayerEvent.DIALOG_DISPLAYER_LOG_ERROR).error(t, "Unable to create stacktrace.");
            }
        }
    }

    /**
     * Returns null for a context that is neither an Activity nor a wrapper, or whose base context
     * is null.
     */
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null) {
                return findActivity(baseContext);
            }
        }
        return null;
    }

}
