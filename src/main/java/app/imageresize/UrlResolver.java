package app.imageresize;

import android.net.Uri;
import android.util.Size;

public interface UrlResolver {
    /**
     * Returns a String rather than a Uri, so parse the result if a Uri is needed.
     */
    String resolveUrl(Uri uri, Size size);
}
