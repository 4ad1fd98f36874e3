package com.zalrilix.external_web_view.core;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

/**
 * Removes what web pages left on the device: cookies, web storage and saved HTTP logins, so the
 * next user starts without the last one's web sessions.
 */
public final class WebViewDataCleaner {

    private WebViewDataCleaner() {
    }

    public static void clear(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
        WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword();
    }
}
