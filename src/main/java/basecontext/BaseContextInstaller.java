package basecontext;

import android.app.Application;

/**
 * Keeps the application whose base context has been attached, so code that runs before
 * onCreate can reach it.
 */
public final class BaseContextInstaller {

    private static volatile Application installed;

    private BaseContextInstaller() {}

    public static void install(Application application) {
        installed = application;
    }
}
