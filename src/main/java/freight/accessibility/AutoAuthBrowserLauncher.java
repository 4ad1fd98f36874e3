package freight.accessibility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import customtabs.CustomTabHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import logging.Logger;
import webauth.AuthManager;

/** Opens auto auth links in a custom tab or a browser app. */
public class AutoAuthBrowserLauncher {
    private final AuthManager authClient;
    private final ActivityStarter activityHost;
    private final Context context;
    private final AnalyticsTracker analytics;

    public AutoAuthBrowserLauncher(
            AuthManager authClient,
            ActivityStarter activityHost,
            Context context,
            AnalyticsTracker analytics) {
        this.authClient = authClient;
        this.activityHost = activityHost;
        this.context = context;
        this.analytics = analytics;
    }

    /*
    *
    * This function requests the auto auth url and opens the url it returns
    *
    * @param url the url to request the auto auth url for
    * @param scopeProvider to auto Dispose the Observe
    *
    * */
    public void fetchAndOpenUrl(String url, ScopeProvider scopeProvider) {
        // The URL returned by the request is what gets opened, not the URL passed in.
        authClient
                .requestAutoAuthUrl(url, false, false)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(url1 -> openUrlWithFallback(url1),
                        throwable -> Logger.forTag("FreightAutoAuthChromeCustomTabHelper")
                                .log("Auto auth url request failed:" + throwable));
    }

    /**
     * If supported we open in custom tab if not we open in a browser app
     *
     * @param url the url to open.
     */
    private void openUrlWithFallback(String url) throws Exception {
        // A custom tab is used only when a supporting package is found. The lambda opens the URL
        // in a browser app if openCustomTab calls it.
        if (CustomTabHelper.findCustomTabsPackage(context) != null)
            CustomTabHelper.openCustomTab(context, url, () -> openUrl(url));
        else
            openUrlInBrowser(url);
    }

    /**
     * @param url the url to open.
     */
    private void openUrl(String url) {
        openUrlInBrowser(url);
    }

    /**
     * Opens a given url in a browser app.
     *
     * @param url final url to be opened.
     */
    private void openUrlInBrowser(String url) {
        // This event is tracked on every browser attempt, before it is known whether any app can
        // handle the intent.
        analytics.trackCustom("d357d241-2a27");
        // The selector limits resolution to browser apps, while the URL is set as data on the
        // outer intent.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        intent.setData(Uri.parse(url));
        // Nothing is started when no app resolves the intent. That case is tracked and logged
        // together with the URL.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            activityHost.startActivity(intent);
        else {
            analytics.trackCustom("c560cc07-7177");
            Logger.forTag("FreightAutoAuthChromeCustomTabHelper").log("No supporting browser app:" + url);
        }
    }
}
