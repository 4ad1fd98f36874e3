/*
 * Opens pages in a Custom Tab, or a Trusted Web Activity when the config asks for one, instead of
 * an in-app WebView. setCurrentUrl checks availability, optionally trims the URL, then either
 * launches it directly or waits on the config's URL stream. A launch builds an intent from
 * EmbeddedBrowserConfig and reuses or creates a session whose CustomTabNavigationCallback feeds
 * webViewState. It falls back to DeeplinkLauncher when the pinned package is missing.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import app.evleto.CustomTabWebComponent
import app.evleto.FeatureFlags
import app.webview.deeplink.DeeplinkLauncher
import act.EmbeddedBrowserConfig
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebEventMetadataPayload
import com.zalrilix.ui.core.toast.Toaster
import customtabs.CustomTabsHelper
import customtabs.CustomTabsLauncher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import navbar.model.PresidioWebConfig
import com.zalrilix.presidio.freight.R

open class CustomTabWebView(
    presidioWebConfigParam: PresidioWebConfig,
) : CustomTabWebComponent, PresidioWebBase(presidioWebConfigParam) {
    private var customTabsLauncher: CustomTabsLauncher? = null
    private var customTabsSession: CustomTabsSession? = null
    private var eventMetadata: PresidioWebEventMetadataPayload
    private val disposables3 = CompositeDisposable()

    /**
     * Any other browserConfig type, such as ViewConfig's default EmbeddedWebViewConfig, is
     * replaced by a default EmbeddedBrowserConfig.
     */
    private val customTabConfig: EmbeddedBrowserConfig =
        (presidioWebConfig.viewConfig.browserConfig as? EmbeddedBrowserConfig) ?: EmbeddedBrowserConfig()

    /**
     * The package lookup runs once, on first use, and its result is kept for this object's
     * lifetime.
     */
    private val customTabAvailable by lazy {
        CustomTabsHelper.instance.hasCustomTabPackage(
            presidioWebConfig.dependencies.context(),
            customTabConfig.cctConfig,
        )
    }

    open fun isCustomTabAvailable(): Boolean {
        return customTabAvailable
    }

    override fun setCurrentUrl(url: String?) {
        // When the check flag is on and no Custom Tab package exists, a toast is shown and nothing
        // else happens: currentUrl keeps its old value and no subscription is made.
        if (featureFlags.enableCctSupportedCheck().cachedValue && !isCustomTabAvailable()) {
            Toaster.make(
                presidioWebConfig.dependencies.context(),
                presidioWebConfig.dependencies.context().getString(R.string.ub__cct_not_found_messasge),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val trimmedUrl = if (featureFlags.learningHubWebviewUrlTrimmed().cachedValue) {
            url?.trim()
        } else url

        currentUrl = trimmedUrl ?: ""

        if (trimmedUrl != null) {
            launchCustomTab(trimmedUrl)
        }
        else {
            // Clearing first keeps repeated null calls from stacking subscriptions; each later
            // stream emission then launches a tab on the main thread.
            disposables3.clear()
            presidioWebConfig.urlConfig.urlStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { launchCustomTab(it) }.let(disposables3::a)
        }
    }

    /**
     * Both sources go into one Bundle. The browser config headers are written second, so for a key
     * present in both, such as "Auth", the EmbeddedBrowserConfig value wins.
     */
    private fun buildHeaders(): Bundle {
        val headers = Bundle()
        presidioWebConfig.urlConfig.headerConfig()?.headers()?.let { urlHeader ->
            for ((key, value) in urlHeader.entries) {
                headers.putString(key, value)
            }
        }
        (customTabConfig.headers)?.let { urlHeader ->
            for ((key, value) in urlHeader.entries) {
                headers.putString(key, value)
            }
        }

        return headers
    }

    /**
     * Uses the stored session if there is one, else tries to create one for this URL; the builder
     * also accepts a null session.
     */
    open fun buildCustomTabIntent(url: String): CustomTabsIntent {
        return CustomTabsIntent.Builder(
            customTabsSession ?: createSession(Uri.parse(url))
        )
            .a(true)
            .build()
            .apply {
                this.intent.setPackage(
                    customTabConfig.cctConfig.packageName,
                )
                this.intent.putExtra(
                    "android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY",
                    customTabConfig.twaConfig.launchAsTrustedWebActivity
                )
                this.intent.putExtra("com.android.browser.headers", buildHeaders())
                // Assigning flags replaces any already set, leaving only FLAG_ACTIVITY_NEW_TASK.
                if (customTabConfig.twaConfig.newTask) {
                    this.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
    }

    /**
     * Returns null when no launcher is set or when launch yields no session. Only a successful
     * launch is stored in customTabsSession, where later intents reuse it.
     */
    open fun createSession(uri: Uri?): CustomTabsSession? {
        customTabsLauncher?.let { launcher ->
            (if (uri == null) {
                ""
            } else {
                uri.toString()
            }).let {
                launcher.launch(
                    CustomTabNavigationCallback(
                        webEventPublisher = webViewState,
                        url =
                            it,
                    ),
                )?.let {
                    customTabsSession = it
                    return it
                }
            } ?: return null
        }
        return null
    }

    private fun launchCustomTab(url: String) {
        val customTabIntent = buildCustomTabIntent(url)
        try {
            customTabIntent.launchUrl(presidioWebConfig.dependencies.context(), Uri.parse(url))
        } catch (ex: ActivityNotFoundException) {
            Logger.log("presidio-webview: preferred tab package not available ${ex.message}")
            DeeplinkLauncher.openCustomTab(presidioWebConfig.dependencies.context(), Uri.parse(url))
        }
    }

    private val featureFlags: FeatureFlags =
        FeatureFlags.create(
            presidioWebConfig.dependencies.parameters(),
        )
    private val analytics = presidioWebConfig.dependencies.analytics()
    private var currentUrl: String = ""

    init {
        eventMetadata = PresidioWebEventMetadataPayload(
            webviewId = presidioWebConfig.presidioWebviewIdentifier.toString(),
            urlLoaded = currentUrl,
        )
    }
}
