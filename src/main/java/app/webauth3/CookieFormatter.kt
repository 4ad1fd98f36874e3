/*
 * Turns WebAuth cookie models and plain name/value pairs into the strings and URIs a WebView
 * cookie store accepts. toSetCookieString builds a Set-Cookie value and gets its expiry from
 * formatHttpDate. buildCookieString sets its expiry a given number of minutes from now. Both use
 * the same English-locale GMT date pattern.
 */
package app.webauth3

import android.net.Uri
import bsk.b_2
import com.uber.model.core.generated.rtapi.services.webauth.Cookie
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.e_2
import org.threeten.bp.g_2
import org.threeten.bp.q_2

object CookieFormatter {

    /**
     * Derives a URL [Uri] for [CookieManager.setCookie] from the cookie's domain and secure flag.
     */
    fun toUri(cookie: Cookie): Uri {
        // Only an explicit true selects https. A null or false secure flag falls back to http.
        val scheme = if (cookie.secure() == true) "https" else "http"
        // The URI carries only a scheme and a host, with no path.
        return Uri.Builder()
            .scheme(scheme)
            .authority(cookie.domain())
            .build()
    }
	
    /**
     * Formats an instant as a GMT cookie date.
     */
    fun formatHttpDate(instant: e_2): String {
    	val ldt = g_2.a(instant,  q_2.a("GMT"))
        val formatter = b_2.a("EEE, MMM dd yyyy HH:mm:ss z", Locale.US).a( q_2.a("GMT"))
		return formatter.a(ldt)
    }

    /**
     * Builds a Set-Cookie header value from a WebAuth [Cookie] model.
     */
    fun toSetCookieString(cookie: Cookie): String {
        val name = cookie.name()
        val value = cookie.value()
        val domain = cookie.domain()
        // A null path defaults to the site root "/".
        val path = cookie.path() ?: "/"
        val expires = formatHttpDate(cookie.expiresAtMs())
        val secure = cookie.secure() == true
        val httpOnly = cookie.httponly() == true

        val sb = StringBuilder()
        sb.append(String.format(Locale.US, "%s=%s; Domain=%s; Path=%s; Expires=%s",
            name, value, domain, path, expires))
        // Comparing with true means a null flag leaves the attribute out.
        if (secure) sb.append("; Secure")
        if (httpOnly) sb.append("; HttpOnly")
        return sb.toString()
    }
	
	/**
	 * i is an offset in minutes from now. With -10 the expiry lies ten minutes in the past, so the
	 * store treats the cookie as expired.
	 */
	fun buildCookieString(name: String, value: String, domain: String, path: String, i: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, i)
        val df = SimpleDateFormat("EEE, MMM dd yyyy HH:mm:ss z", Locale.US)
		 // Setting GMT makes the printed time and the z zone label GMT instead of the device's own
		 // zone.
		 df.timeZone = TimeZone.getTimeZone("GMT")
        // Unlike toSetCookieString, the attributes here are lowercase and have no space after each
        // semicolon. Secure and HttpOnly are never added.
        return "$name=$value;domain=$domain;expires=${df.format(calendar.time)};path=$path"
    }
}
