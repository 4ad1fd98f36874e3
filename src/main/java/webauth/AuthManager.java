package webauth;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Single;

import java.util.UUID;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import websignin.WebSigninService;

/**
 * Signs the company's web pages in with the app's session before they load: the web sign-in
 * service answers the address to load and, for a web view, the cookies that carry the session.
 */
public class AuthManager {

    private static final String COMPANY_DOMAIN = "company.example";

    private final WebSigninService signinService = new WebSigninService();
    private AnalyticsTracker analytics;
    private String stateToken;

    public AuthManager(Context context, RealtimeClient<CarrierEarningsData> realtimeClient) {
        // The web sign-in service needs neither: it answers for the session it is asked about.
    }

    public void setAnalyticsClient(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /** True for https pages on the company's domain or one of its subdomains. */
    public boolean isUberDomain(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equals(uri.getScheme()) && host != null
                && (host.equals(COMPANY_DOMAIN) || host.endsWith("." + COMPANY_DOMAIN));
    }

    /** The signed-in address for url, to open outside the app. */
    public Single<String> requestAutoAuthUrl(String url, boolean withCookie, boolean oneStep) {
        return signin(url, withCookie).map(WebSigninService.Answer::redirectUrl);
    }

    /** The signed-in address for url; with withCookie the session cookies are set for the web view. */
    public Single<String> authenticate(String url, boolean withCookie, boolean oneStep) {
        return signin(url, withCookie).map(answer -> {
            if (withCookie) {
                CookieManager cookies = CookieManager.getInstance();
                for (String cookie : answer.cookies()) {
                    cookies.setCookie(answer.redirectUrl(), cookie);
                }
                cookies.flush();
            }
            return answer.redirectUrl();
        });
    }

    /** Forgets the state token, so the next sign-in starts afresh. */
    public synchronized void reset() {
        stateToken = null;
    }

    private Single<WebSigninService.Answer> signin(String url, boolean allCookies) {
        track("web_auth_start");
        return signinService.signin(url, stateToken(), allCookies)
                .doOnSuccess(answer -> track("web_auth_success"))
                .doOnError(error -> track("web_auth_failure"));
    }

    private synchronized String stateToken() {
        if (stateToken == null) {
            stateToken = UUID.randomUUID().toString();
        }
        return stateToken;
    }

    private void track(String event) {
        if (analytics != null) {
            analytics.trackCustom(event);
        }
    }
}
