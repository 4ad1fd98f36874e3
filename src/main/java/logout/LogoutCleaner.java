package logout;

import android.content.Context;

import app.logout.LogoutPreservedKeys;

import java.io.File;

/**
 * Removes what the app keeps on the device for the signed-in user (the ".session" preferences and
 * the stores' namespaces, but for those kept across a sign-out, under "logoutpreserved/"), so the
 * next sign-in starts without the last user's data.
 */
public final class LogoutCleaner {

    private LogoutCleaner() {
    }

    public static void clear(final Context context) {
        context.getSharedPreferences(".session", Context.MODE_PRIVATE).edit().clear().apply();
        File[] namespaces = new File(context.getFilesDir(), "simplestore").listFiles();
        if (namespaces != null) {
            for (File namespace : namespaces) {
                if (!LogoutPreservedKeys.preservedKeyFor("").equals(namespace.getName() + "/")) {
                    delete(namespace);
                }
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
