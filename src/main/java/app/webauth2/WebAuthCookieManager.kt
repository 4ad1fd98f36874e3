package app.webauth2

import android.net.Uri
import android.webkit.CookieManager
import app.webauth.WebAuthClientProvider
import app.webauth.config.WebAuthConfig
import app.webauth3.CookieFormatter
import bop.m_2
import bop.v_2
import com.uber.model.core.generated.rtapi.services.webauth.Cookie
import fk.a_2
import io.reactivex.Single
import logging.Logger
import org.threeten.bp.e_2

/**
 * Manages WebView cookies for session detection and injection.
 *
 * Session cookies:
 * - "sid"
 * - "csid"
 */
class WebAuthCookieManager(
    private val webAuthConfig: WebAuthConfig
) : WebAuthClientProvider {

    /**
     * Fetched on first use, so building this class does not touch the WebView cookie store; every
     * later call shares the one instance.
     */
    private val cookieManagerHolder = lazy { CookieManager.getInstance() }
    fun getCookieManager(): CookieManager = cookieManagerHolder.value

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    private val sessionCookieNames = setOf("sid", "csid")

    // -------------------------------------------------------------------------
    // hasSessionCookies
    // -------------------------------------------------------------------------

    /**
     * Returns a [Single<Boolean>] that is true when both [sid] and [csid] cookies
     * are present for the given [uri].
     *
     * Returns false immediately when [webAuthConfig.usePreviouslySavedCookies] is false,
     * or when Android WebView has no stored cookies.
     */
    override fun hasSessionCookies(uri: Uri): Single<Boolean> {
        // Short-circuits: with saved cookies disabled, hasCookies is not queried and no cookie
        // string is read.
        return if (!webAuthConfig.usePreviouslySavedCookies || !getCookieManager().hasCookies())
            Single.just(false)
        else {
            // The cookie string is read only when the Single is subscribed, not when this method
            // returns.
            val cookiesString = Single.fromCallable { getCookieManager().getCookie(uri.toString()) ?: "" }
            cookiesString.map { cooks ->
                val cookies = cooks.split(";")
                var cookieCnt = 0
                for (cookie in cookies) {
                    // Skips entries without '=' and any entry containing "deleted" anywhere in its
                    // name or value, which is the value expireCookie writes.
                    if (!cookie.contains('=') || cookie.contains("deleted")) continue
                    // split(";") leaves a leading space on every entry after the first, so "
                    // csid=b" would otherwise yield the key " csid".
                    val keyVal = cookie.trim()
                    val key = keyVal.substring(0, keyVal.indexOf('='))
                    if (sessionCookieNames.contains(key)) cookieCnt++
                }
                // True only when the count reaches 2, the size of sessionCookieNames; "sid=a;
                // csid=b" counts 2 and gives true.
                cookieCnt == sessionCookieNames.size
            }
        }
    }

    /**
     * Returns a [Single<Boolean>] that is true when both [sid] and [csid] cookies
     * are present for the given [uri] and none of them is deleted or expired.
     *
     * Returns false immediately when [usePreviouslySavedCookies] is false,
     * or when Android WebView has no stored cookies.
     */
    override fun hasValidSessionCookies(uri: Uri): Single<Boolean> {
        return if (!webAuthConfig.usePreviouslySavedCookies || !getCookieManager().hasCookies())
            Single.just(false)
        else {
            val cookiesString = Single.fromCallable { getCookies(getCookieManager(), uri.toString()) }
            cookiesString.map { cookies ->
                
                var hasSid = false
                var hasCsid = false
                for (cookieString in cookies) {
                    // Entries for which this returns null are skipped without affecting the
                    // result.
                    val cookie = m_2.a.a(v_2.a.c(uri.toString()), cookieString) ?: continue
                    // Only sid and csid reach the checks below; any other name moves on to the
                    // next entry.
                    when {
                        cookie.a() == "sid" -> hasSid = true
                        cookie.a() == "csid" -> hasCsid = true
                        else -> continue
                    }
                    // A deleted or expired session cookie ends the search
                    if (cookie.b() != "deleted") {
					    // A session cookie passes only when its c() value is greater than the
					    // value on the right; otherwise it falls through to the log and break.
					    if (cookie.c() > e_2.a().c(webAuthConfig.webAuthParameters.presidioAnalytics.getCachedValue()).d()) 
					    {
                            // Returns true as soon as both names have passed. A cookie that passes
                            // before its partner is seen continues the scan.
                            if (hasSid && hasCsid) return@map true
                            continue
                        }
                    }
					
					// Reached by a session cookie whose b() is "deleted" or that fails the
					// comparison. The break makes the result false even if the other cookie
					// appears later.
					Logger.log("presidio-webview: found expired cookie ${cookie.a()}")
                    break
                }
                // Also the result when the list ends before both names have passed.
                false
            }
        }
    }
	
	fun getCookies(cookieManager: CookieManager, url: String): List<String> {
    	return a_2.a(cookieManager, url)
	}

    // -------------------------------------------------------------------------
    // storeCookie
    // -------------------------------------------------------------------------

    /**
     * Writes a [Cookie] into the Android WebView [CookieManager].
     */
    override fun storeCookie(cookie: Cookie) {
        // The URL's scheme follows the secure flag and its host is the cookie's domain.
        val uri = CookieFormatter.toUri(cookie)
        val setCookieValue = CookieFormatter.toSetCookieString(cookie)
        getCookieManager().setCookie(uri.toString(), setCookieValue)
    }
	
    /**
     * manual cookie setter
     */
    override fun setCookie2(uri: Uri, cookieString: String) {
        getCookieManager().setCookie(uri.toString(), cookieString)
    }
	
    /**
     * Expires session cookies to clear the local session.
     */
    override fun setDefaultCookies() {
        // The sid call passes a host with no scheme, so expireCookie falls back to its default
        // domain for it.
        expireCookie("sid", "service.example")
        expireCookie("csid", "https://auth.service.example")
    }

    private fun expireCookie(name: String, url: String) {
        // Uri.parse yields a null host when the string has no scheme, as for the sid call.
        val domain = Uri.parse(url).host ?: "service.example"
        // An offset of -10 minutes puts Expires in the past, so the WebView drops the cookie.
        val expirationValue = CookieFormatter.buildCookieString(name, "deleted", domain, "/", -10)
        val cookieManager = getCookieManager()
        cookieManager.setCookie(url, expirationValue)
    }
}
