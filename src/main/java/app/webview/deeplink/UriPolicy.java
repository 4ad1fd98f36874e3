/*
 * Separate allow and block checks for a Uri.
 */
package app.webview.deeplink;

import android.net.Uri;

public interface UriPolicy {
    boolean isAllowed(Uri uri);

    boolean isBlocked(Uri uri);
}
