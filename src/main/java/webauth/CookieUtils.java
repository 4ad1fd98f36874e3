package webauth;

import android.net.Uri;

import com.google.common.base.h_2;
import com.uber.model.core.generated.rtapi.services.webauth.Cookie;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.g_2;

import timeformat.PatternFormatter;

/**
 * A utility class for working with Cookies.
 */
class CookieUtils {

    /**
     * Returns the URI corresponding to the domain on which the specified {@code Cookie} applies.
     */
    static Uri buildCookieUri(Cookie cookie) {
        // A null secure flag counts as false, so the URI uses http.
        String scheme = Boolean.TRUE.equals(cookie.secure()) ? "https" : "http";
        String domain = cookie.domain();
        return new Uri.Builder().scheme(scheme).authority(domain).build();
    }

    /**
     * Formats a {@link Cookie} object to the "Set-Cookie" header value.
     */
    static String formatSetCookie(Cookie cookie) {
        String name = cookie.name();
        String value = cookie.value();
        String domain = cookie.domain();
        // The cookie's path goes through this call with "/" supplied as its second argument.
        String path = h_2.a(cookie.path(), "/");
        String expires = formatExpiry(cookie.expiresAtMs());

        boolean isSecure = Boolean.TRUE.equals(cookie.secure());
        boolean isHttpOnly = Boolean.TRUE.equals(cookie.httponly());

        // Secure and HttpOnly are appended only when their flags are exactly true, and null counts
        // as false.
        return String.format(Locale.US, "%s=%s; Domain=%s; Path=%s; Expires=%s%s%s", name, value,
            domain, path, expires, isSecure ? "; Secure" : "", isHttpOnly ? "; HttpOnly" : "");
    }

    /**
     * Locale.US keeps day and month names in English whatever the device locale, and times are
     * shown in GMT.
     */
    private static String formatExpiry(Instant expiresAt) {
        String datePattern = "EEE, MMM dd yyyy HH:mm:ss z";
        g_2 date = g_2.a(expiresAt, ZoneId.of("GMT"));
        PatternFormatter formatter =
            PatternFormatter.ofPattern(datePattern, Locale.US).withZone(ZoneId.of("GMT"));
        return formatter.format(date);
    }

    /**
     * Determines if the given cookie string contains a key with the specified name.
     */
    public static boolean hasCookie(String key, String string) {
        return hasCookieKey(key, string, true);
    }

    /**
     * Determines if the given cookie string contains a key with the specified name.
     *
     * If the equal flag is set to true, the key must be followed by an equals sign.
     */
    public static boolean hasCookieKey(String key, String str, boolean equal) {
        // Prefixing both sides with "; " lets the first cookie match and stops one name matching
        // the end of another. For example, key "id" is not found in "sid=1", but key "b" is found
        // in "a=1; b=2". Cookies must be separated by exactly "; ".
        String delimitedStr = "; " + str;
        StringBuilder delimitedKey = new StringBuilder("; " + key);

        if (equal) {
            delimitedKey.append("=");
        }

        return delimitedStr.contains(delimitedKey.toString());
    }
}
