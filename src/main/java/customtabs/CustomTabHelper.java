package customtabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens urls in a custom tab of a browser that supports them, picked by {@link CustomTabsHelper}.
 */
public final class CustomTabHelper {

    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    private CustomTabHelper() {}

    /**
     * @return the package of the browser to open custom tabs in, or null when none supports them.
     */
    public static String findCustomTabsPackage(Context context) {
        return CustomTabsHelper.Companion.getInstance().selectTabPackage(context, new CustomTabConfig());
    }

    /**
     * Opens the url in a custom tab; runs the fallback when no browser takes it.
     */
    public static void openCustomTab(Context context, String url, Runnable fallback) {
        String tabPackage = findCustomTabsPackage(context);
        if (tabPackage == null) {
            fallback.run();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        intent.setPackage(tabPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fallback.run();
        }
    }
}
