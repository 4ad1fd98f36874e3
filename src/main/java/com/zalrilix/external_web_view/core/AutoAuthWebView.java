/*
 * Hosts a WebView inside a pull-to-refresh layout, with an optional app bar and a lazily inflated
 * error view, and signs pages in before loading them when an auth manager accepts the URL. The
 * constructor reads XML attributes, runs an initializer that inflates the layout and fills the
 * view fields, wires the inner AuthWebViewClient and ChromeClient, and then applies settings, so
 * every later call relies on those fields. The load methods funnel into loadAuthenticatedUrl,
 * which either exchanges the URL through the auth manager or loads it directly. The inner client's
 * page callbacks drive the loading indicators, the error page, custom-scheme intents and the retry
 * loop for auth-host login pages, sharing currentUrl, pageLoading and the flag objects with the
 * outer view.
 */
package com.zalrilix.external_web_view.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.webview3.LifecycleEvent;
import app.webview3.WebViewEventBus;

import kotlin.Unit;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.rx2.java.SingleObserverAdapter;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UAppBarLayout;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.USwipeRefreshLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.emptystate.EmptyStateView;

import connectivity.ConnectivityCheckerApi24;
import connectivity.ConnectivityCheckerLegacy;

import experiments.ExperimentClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import logging.Logger;

import com.zalrilix.presidio.freight.R;
import com.google.common.base.Strings;

import strings.StringResolver;

import util.path.ConnectivityChecker;

import webauth.AuthManager;

@Deprecated
public class AutoAuthWebView extends UFrameLayout {

    /**
     * Holds the withCookie value of the most recent authenticated load; setAnalytics pushes it to
     * a listener that is attached later.
     */
    private boolean authRequested;
    private WebViewAnalytics webViewListener;
    private AuthManager authManager;
    /**
     * Read in onPageFinished only when non-null; while its enabled parameter is on, it caps how
     * many times an auth-host login page triggers a new authenticated load.
     */
    private DeviceConverter retryConfig;

    /**
     * Supplies the cached boolean parameters that switch behaviour throughout this class; when
     * null, every branch that reads it takes its default path.
     */
    private WebViewParameters authFlags;
    /**
     * When non-null and enabled, supplies comma-separated paths that isLoginPage accepts in
     * addition to the built-in login path.
     */
    private BoundsCalculator loginPathConfig;
    /**
     * When non-null and enabled, attach and detach publish lifecycle events on the shared event
     * bus.
     */
    private CarouselItemFieldReader loggingConfig;

    /**
     * Builds the child views for the default initializer; the constructor inflates the layout into
     * the host, so the find methods below only work after construction.
     */
    protected static class ViewFactory {
        private AutoAuthWebView owner;

        public ViewFactory(AutoAuthWebView host) {
            owner = host;

            // View.inflate with the host as root attaches the layout's views directly under this
            // view.
            inflate(host.getContext(), R.layout.ub__auto_auth_webview_v1, host);
        }

        /**
         * Adds the indicator to owner.webViewFrame, which is assigned only in
         * observeWebViewEvents, so this must run after the constructor has reached that call, for
         * example on the first showLoading through the lazy provider.
         */
        BitLoadingIndicator createLoadingIndicator() {
            BitLoadingIndicator indicator = new BitLoadingIndicator(owner.getContext());
            indicator.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            UiExtensionsKt
                                    .resolveAttr(owner.getContext(), R.attr.lineIndicatorHeight)
                                    .getDimension()
                    )
            );
            // Colours come from theme attributes of the owner's context, so the indicator follows
            // the current theme.
            indicator.setBitColor(UiExtensionsKt.resolveAttr(owner.getContext(), R.attr.contentPrimary).getColor());
            indicator.setBackgroundColor(UiExtensionsKt.resolveAttr(owner.getContext(), R.attr.backgroundPrimary).getColor());
            owner.webViewFrame.addView(indicator);

            return indicator;
        }

        LottieAnimationView findLoadingAnimation() {
            return owner.findViewById(R.id.webview_loading_animation);
        }

        USwipeRefreshLayout findSwipeRefresh() {
            return owner.findViewById(R.id.swipe_refresh);
        }

        UToolbar findToolbar() {
            return owner.findViewById(R.id.toolbar);
        }

        private void launchActivity(Intent intent) {
            owner.getContext().startActivity(intent);
        }

        /**
         * Returns a starter that launches intents from the owner's context at the moment of each
         * call.
         */
        ActivityStarter createActivityStarter() {
            return this::launchActivity;
        }

        /**
         * Prefers the Activity that hosts the context and falls back to the context itself when
         * none is found.
         */
        private Context getActivityContext() {
            Context context = owner.getContext();
            Activity activity = UiExtensionsKt.getActivity(context);
            return activity != null ? activity : context;
        }

        WebView createWebView() {
            // The subclass toggles pull-to-refresh from scroll gestures: any drag disables it, and
            // an upward over-scroll at the top enables it again.
            WebView view = new WebView(getActivityContext()) {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    // A drag inside the page would otherwise be read by the refresh layout as a
                    // pull gesture.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // disallow refresh whenever the user is scrolling
                        owner.setSwipeRefreshEnabled(false);
                    }
                    return super.onTouchEvent(event);
                }

                @Override
                protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                               int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                               boolean isTouchEvent) {
                    // allow refresh when the user is scrolling all the way to the top
                    if (deltaY < 0) {
                        owner.setSwipeRefreshEnabled(true);
                    }
                    return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                            maxOverScrollX, maxOverScrollY, isTouchEvent);
                }
            };

            view.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

            // The experiment flag is read from the activity context; when it is off, the WebView
            // keeps its default background.
            if (ExperimentClient.AnalyticsFeatureProvider.from(getActivityContext()).parameters().isEnabled("privacy_mobile", "auto_auth_webview_background_fix")) {
                view.setBackgroundColor(UiExtensionsKt.resolveAttr(getActivityContext(), R.attr.backgroundPrimary).getColor());
            }
            return view;
        }

    }

    /**
     * Processed form of the last URL given to loadAuthenticatedUrl; onPageFinished reloads it on
     * auth-host login pages, and an empty value turns that reload off.
     */
    String currentUrl = "";
    /**
     * Set by reportError when the error can be retried and cleared on each page start; while true,
     * setSwipeRefreshEnabled keeps pull-to-refresh on whatever the scroll state.
     */
    protected boolean pageLoading;
    /**
     * Only while true do load errors swap the WebView for the error page.
     */
    private boolean errorRetryEnabled = false;
    /**
     * Feeds canRetryOnError, which decides whether an error leaves pull-to-refresh forced on.
     */
    private boolean errorRecoverable = true;
    /**
     * Receives a Unit on each toolbar navigation click.
     */
    private com.jakewharton.rxrelay2.PublishRelay<Unit> reloadRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    private boolean fitsSystemWindows;
    private ChromeClient chromeClient;
    /**
     * Read once at construction; when on, the legacy error callback reports nothing and only
     * main-frame errors open the error page.
     */
    private final boolean logMainErrorsOnly = ExperimentClient.AnalyticsFeatureProvider.from(getContext())
            .parameters().isEnabled("web_mobile", "auto_auth_log_main_errors_only");

    /**
     * Hook that builds and injects the child views; getMapClickStream may return one in place of
     * the default built from ViewFactory.
     */
    protected interface WebViewInitializer {
        void initialize(AutoAuthWebView host);
    }

    /**
     * Optional styling for the error view, applied only while hideProgressBar returns true.
     */
    private ErrorViewConfig errorConfig = null;

    /**
     * Headers that loadUrlAuthFlag passes into the authenticated load; empty unless replaced.
     */
    private Map<String, String> extraHeaders = com.google.common.collect.ImmutableMap.of();

    /**
     * Lazily computed identity hash used to tag WebView lifecycle events of this view.
     */
    private String cachedIdentityHash = null;

    /**
     * Interface for things that can start an activity.
     */
    public interface ActivityStarter {
        /**
         * Start activity based on intent
         * @param intent
         */
        void startActivity(Intent intent);
    }

    /**
     * Order matters here: attributes first, then the initializer that creates webView and
     * swipeRefreshLayout, then the code that dereferences those fields.
     */
    public AutoAuthWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        boolean javascriptEnabled = false;
        boolean isAppBarVisible = false;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AutoAuthWebView, 0, 0);
        try {
            javascriptEnabled = attributes.getBoolean(
                    R.styleable.AutoAuthWebView_javaScriptEnabled, false);

            isAppBarVisible = attributes.getBoolean(
                    R.styleable.AutoAuthWebView_showAppBar, false);

            // These three fields are assigned before the initializer runs, so initAppBar and
            // showLoading see the values from XML.
            appBarLightBackground = attributes.getBoolean(
                    R.styleable.AutoAuthWebView_appBarLightBackground, false);

            showLoadingIndicator = attributes.getBoolean(
                    R.styleable.AutoAuthWebView_showLoadingIndicator, true);

            overrideBackPress = attributes.getInteger(
                    R.styleable.AutoAuthWebView_overrideBackPress, 0);

            // Sets fitsSystemWindows, which observeWebViewEvents reads a few lines below.
            this.readAttributes(attributes);
        } finally {
            // Recycling inside finally releases the TypedArray even when reading an attribute
            // throws.
            attributes.recycle();
        }

        // The chosen initializer must leave webView and swipeRefreshLayout non-null, because
        // setJavaScriptEnabled2 and observeWebViewEvents use them right after.
        WebViewInitializer initializer = this.getMapClickStream();
        (initializer == null
                ? DtoEventBus.builder().viewFactory(new ViewFactory(this)).build()
                : initializer).initialize(this);

        // Uses the application context so the checker does not hold on to an activity.
        this.connectivityChecker = createConnectivityChecker(context.getApplicationContext());

        this.setJavaScriptEnabled2(javascriptEnabled);

        observeWebViewEvents();

        // With a false value and no app bar yet, this does nothing and the stub stays uninflated.
        this.setAppBarVisible(isAppBarVisible);

        // Every load method passes its URL through this processor, so loads are possible only
        // after this assignment.
        urlProcessor = new ReadSsoAccountFromSourceUseCase();

        // The stub is inflated later, on the first error page, by showContent.
        emptyStateStub = findViewById(R.id.stub_empty_state_view);

    }

    public AutoAuthWebView(Context context) {
        this(context, null);
    }

    public AutoAuthWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Checks for Android network connectivity
     */
    private final ConnectivityChecker connectivityChecker;

    /**
     * API 24 and higher use the newer checker class; older releases use the legacy one.
     */
    private ConnectivityChecker createConnectivityChecker(Context applicationContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new ConnectivityCheckerApi24(applicationContext);
        }
        return new ConnectivityCheckerLegacy(applicationContext);
    }

    /**
     * Inflates the error view from its stub and fills it with the network-error texts; a ViewStub
     * inflates only once, so showErrorPage calls this only while emptyStateView is still null.
     */
    private void showContent() {

        View emptyView = emptyStateStub.inflate();

        emptyStateView = emptyView.findViewById(R.id.empty_state_view);
        emptyStateView.setEmptyStateType(EmptyStateView.EmptyStateType.FAILURE);
        emptyStateView.setHeadlineText(
                StringResolver.resolve(getContext(), R.string.webview_network_error_title)
        );
        emptyStateView.setParagraphText(
                StringResolver.resolve(getContext(), R.string.webview_network_error_subtitle)
        );
        emptyStateView.setActionText(
                StringResolver.resolve(getContext(), R.string.webview_network_error_retry)
        );
        emptyStateView.setFitsSystemWindows(fitsSystemWindows);
        // The retry subscription is disposed through AutoDispose scoped to this view, and clicks
        // are handled on the main thread.
        emptyStateView
                .getActionClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AutoAuthWebView.this))
                .subscribe(unit -> this.onEmptyStateRetry(unit));


        // Error styling replaces the defaults set above only when hideProgressBar is true and a
        // config has been set.
        if (hideProgressBar() && errorConfig != null) {
            applyErrorConfig(emptyStateView, errorConfig);
        }

    }

    /**
     * Starts the reload before swapping the error view back to the WebView so the indicator runs
     * during the new load.
     */
    private void onEmptyStateRetry(Unit it) throws Exception {

        webView.reload();
        webViewClient.showLoading();
        webViewClient.hideErrorPage();
    }

    private ReadSsoAccountFromSourceUseCase urlProcessor;

    /**
     * Overrides the failure type, background and headline with the config's values; the subtitle
     * and margin changes apply only when their flags are set.
     */
    private void applyErrorConfig(EmptyStateView emptyStateView, ErrorViewConfig config) {
        emptyStateView.setEmptyStateType(config.getType());
        emptyStateView.setBackgroundResource(config.getBackgroundResource());

        if (config.getHideSubtitle()) {
            emptyStateView.setParagraphText((CharSequence) null);
        }

        // Zeroes the bottom margin on the stub's layout parameters.
        if (config.getRemoveBottomMargin()) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) emptyStateStub.getLayoutParams();
            params.bottomMargin = 0;
            emptyStateStub.setLayoutParams(params);
        }

        // The value is a dimension resource id, resolved to pixels and used as the bottom padding
        // while the other three paddings stay as they are.
        if (config.getAddBottomPadding() != null) {
            int navBarHeight = config.getAddBottomPadding();
            emptyStateView.setPadding(
                    emptyStateView.getPaddingLeft(),
                    emptyStateView.getPaddingTop(),
                    emptyStateView.getPaddingRight(),
                    getResources().getDimensionPixelSize(navBarHeight)
            );
        }

        emptyStateView.setHeadlineText(
                StringResolver.resolve(getContext(), config.getTitleRes())
        );
    }

    private ViewStub appBarStub;
    private ViewStub emptyStateStub;
    AppBarLayout appBar;
    ActivityStarter activityStarter;

    dagger.Lazy<BitLoadingIndicator> loadingIndicatorProvider;
    EmptyStateView emptyStateView;
    USwipeRefreshLayout swipeRefreshLayout;
    LottieAnimationView loadingAnimation;
    dagger.Lazy<UToolbar> toolbarProvider;

    private boolean appBarLightBackground;
    private boolean showLoadingIndicator;
    private int overrideBackPress;

    /**
     * Returns the back-navigation parameter of authFlags, false when no flags are set; it decides
     * whether errorConfig styles the error page.
     */
    private boolean hideProgressBar() {
        return authFlags != null &&
                authFlags.getBackNavigationParameter().getCachedValue();
    }

    /**
     * When logging is enabled, publishes ATTACHED tagged with the class name and identity hash and
     * hands the current URL to the client.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loggingConfig != null && loggingConfig.getEnabledParameter().getCachedValue()) {
            WebViewEventBus.INSTANCE.publish(LifecycleEvent.ATTACHED, getSimpleName2(), getIdentityHash());
            webViewClient.onAttached(getUrl());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loggingConfig != null && loggingConfig.getEnabledParameter().getCachedValue()) {
            WebViewEventBus.INSTANCE.publish(LifecycleEvent.DETACHED, getSimpleName2(), getIdentityHash());
        }
    }

    private String getSimpleName2() {
        return getClass().getSimpleName();
    }

    /**
     * Computed once and cached, so each event from this instance carries the same tag; an identity
     * hash of 305419896 becomes "12345678".
     */
    private String getIdentityHash() {
        if (cachedIdentityHash == null) {
            cachedIdentityHash = Integer.toHexString(System.identityHashCode(this));
        }
        return cachedIdentityHash;
    }

    public void setAuthManager(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Sets an WebViewAnalytics to handle analytics specific use cases for tracking auth/other events.
     * Default behavior is to make no analytics calls.
     */
    public void setAnalytics(WebViewAnalytics listener) {
        // The listener must be non-null; it is also given to the URL processor.
        this.webViewListener = listener;

        this.webViewListener.setWithCookie(this.authRequested);

        this.urlProcessor.setAnalytics(listener);
    }

    public WebSettings getWebViewSettings() {
        return webView.getSettings();
    }

    /**
     * The inner client stays installed on the WebView and forwards to the given client as its
     * delegate.
     */
    public void setWebViewClient(WebViewClient client) {
        webViewClient.setDelegate(client);
    }

    /**
     * Sets WebView params that control how the WebView will behave. This MUST be called if you want
     * to see any changes from the defaults.
     */
    public void setAuthFlags(WebViewParameters authFlags) {
        // Flags are read at each load and page event, so a new value applies from the next event
        // onward.
        this.authFlags = authFlags;
    }

    /**
     * Add an interface to the webview that can call back into java when corresponding javascript
     * function is called.
     */
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setJavaScriptEnabled2(boolean enable) {
        webView.getSettings().setJavaScriptEnabled(enable);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Replaces the ChromeClient built in observeWebViewEvents, whose activity starter and context
     * were set there.
     */
    public void setWebChromeClient(ChromeClient client) {
        chromeClient = client;
        webView.setWebChromeClient(chromeClient);
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
    }

    /**
     * Makes the app bar visible, inflating it on first use, before the toolbar is fetched.
     */
    public void setToolbarTitle(String title) {
        setAppBarVisible(true);
        toolbarProvider.get().setTitle(title);
    }

    /**
     * Hiding before the bar exists leaves the stub uninflated; showing inflates it once, and later
     * calls only toggle visibility.
     */
    public void setAppBarVisible(boolean visible) {
        if (appBar != null) {
            appBar.setVisibility(visible ? VISIBLE : GONE);
        } else if (visible) {
            initAppBar();
        }
    }

    public void setDomStorageEnabled2(boolean enabled) {
        webView.getSettings().setDomStorageEnabled(enabled);
    }

    /**
     * Does nothing until the app bar has been inflated.
     */
    public void setAppBarExpanded(boolean expand) {
        if (appBar == null) {
            return;
        }
        appBar.setExpanded(expand);
    }

    private boolean showLoadingAnimation;

    public void setShowLoadingAnimation(boolean enabled) {
        this.showLoadingAnimation = enabled;
    }


    private boolean checkTitleForError;

    public void setOverrideBackPress(int overrideBackPress) {
        this.overrideBackPress = overrideBackPress;
    }

    /**
     * Loads without any auth step; the indicator starts before the load so onPageStarted and
     * onPageFinished can pair with it.
     */
    public void loadUrl(String url) {
        url = this.urlProcessor.process(url);
        webViewClient.showLoading();
        webView.loadUrl(url);
    }

    public void postUrl(String url, byte[] postData) {
        url = this.urlProcessor.process(url);
        webViewClient.showLoading();
        webView.postUrl(url, postData);
    }

    /**
     * Headers must be non-null; an empty map falls back to loadUrl, which runs the URL through the
     * processor and starts the indicator again.
     */
    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        url = urlProcessor.process(url);
        webViewClient.showLoading();
        if (headers.isEmpty()) {
            loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }

    public void loadUrlWithAuth(String url) {
        // Equivalent to loadUrlWithOptions with withCookie false, oneStep false and extraHeaders.
        loadUrlAuthFlag(url, false);
    }


    public void loadUrlAuthFlag(String url, boolean withCookie) {
        loadUrlWithAuthAndHeaders(url, withCookie, extraHeaders);
    }

    public void loadUrlWithAuthAndHeaders(String url, boolean withCookie, Map<String, String> headers) {
        loadUrlWithOptions(url, withCookie, false, headers);
    }

    public void loadUrlWithOptions(String url, boolean withCookie, boolean oneStep, Map<String, String> headers) {
        loadAuthenticatedUrl(url, null, withCookie, oneStep, headers);
    }

    /**
     * Loads an URL in the webview, authenticating it first when the auth manager accepts it. The
     * headers are passed through on the subsequent page load.
     */
    public void loadAuthenticatedUrl(String url, byte[] postData, boolean withCookie, boolean oneStep, Map<String, String> headers) {
        // Resetting retryCount on every authenticated load is why onPageFinished saves its next
        // count before calling loadUrlWithAuth.
        currentUrl = urlProcessor.process(url);
        authRequested = withCookie;
        webViewClient.retryCount = 0;

        if (webViewListener != null) {
            if (authManager != null) {
                // The auth manager gets the listener's analytics client before authenticate is
                // called.
                authManager.setAnalyticsClient(webViewListener.getAnalyticsClient());
            }
            webViewListener.setOneStep(oneStep);
            webViewListener.trackStartWithCookie(url, withCookie);
        }

        // When the title parameter is on, URLs that fail the auth manager's domain check are never
        // loaded unauthenticated.
        boolean shouldAuthenticate = authFlags != null && authFlags.getTitleParameter().getCachedValue();

        // Parsed as (flags on and JavaScript parameter on) ? manager exists : manager exists and
        // the domain check passes, so the JavaScript parameter authenticates every URL once a
        // manager is set.
        boolean shouldAuthenticate2 = authFlags != null && authFlags.getJavaScriptParameter().getCachedValue()
                ? authManager != null
                : authManager != null && authManager.isUberDomain(url);
        if (shouldAuthenticate2) {
            boolean finalWithCookie = shouldAuthenticate;
            // The authenticated result is handled on the main thread because it touches the
            // WebView.
            authManager.authenticate(url, withCookie, oneStep)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserverAdapter<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The returned URL is loaded in place of the original, with the post
                            // body when one was given and the headers otherwise.
                            onAuthSuccess(result);
                        }
                        public void onAuthSuccess(String result) {
                            if (webViewListener != null) {
                                webViewListener.trackSuccess(result);
                            }
                            if (postData != null) {
                                postUrl(result, postData);
                            }else {
                                loadUrlWithHeaders(result, headers);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Clearing currentUrl stops onPageFinished from starting another
                            // authenticated load for this attempt.
                            currentUrl = "";
                            // With the title parameter off, a failed auth falls back to loading
                            // the original URL; with it on, only URLs passing the domain check
                            // fall back.
                            if (!finalWithCookie) {
                                if (postData != null) {
                                    postUrl(url, postData);
                                } else {
                                    loadUrlWithHeaders(url, headers);
                                }
                            } else if (authManager.isUberDomain(url)) {
                                if (postData != null) {
                                    postUrl(url, postData);
                                } else {
                                    loadUrlWithHeaders(url, headers);
                                }
                            } else {
                                Logger.withKey("auto_auth_manager_check_failed").error("Not loading url as it failed authorization check : URL = " + url);
                            }
                            if (webViewListener != null) {
                                webViewListener.trackLoaded(url);
                            }
                        }
                    });
        }else {
            // In the direct path the headers are not sent, so any given ones are logged as
            // skipped.
            if (headers != null && !headers.isEmpty()) {
                Logger.warn("Following headers were skipped because isUberDomain for " + url + " returned false: " + headers.keySet().toString());
            }
            if (webViewListener != null) {
                webViewListener.trackLoaded(url);
            }
            // With the title parameter on, this branch loads nothing, since reaching it means the
            // URL was not authenticated.
            if (!shouldAuthenticate) {
                if (postData != null) {
                    postUrl(url, postData);
                } else {
                    loadUrl(url);
                }
            } else {
                Logger.withKey("auto_auth_manager_check_failed").error("Not loading url as it failed authorization check : URL = " + url);
            }
        }
    }

    /**
     * Returns whether the back press was consumed: mode 1 always consumes it, mode 2 navigates
     * back in the page history when it can, and other modes, or mode 2 with no history, return
     * false.
     */
    public boolean getSelectedStopStream() {
        switch (overrideBackPress) {
            case 1:
                return true;
            case 2:
                // When there is no page to go back to, mode 2 falls through to the default.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }


    /**
     * Inflates the app bar once and styles the toolbar; the light variant tints the back icon and
     * title with the theme's primary text colour.
     */
    private void initAppBar() {

        View appBarView = this.appBarStub.inflate();

        appBar = (UAppBarLayout) appBarView;

        if (appBarLightBackground) {
            toolbarProvider.get().setBackgroundColor(
                    UiExtensionsKt.resolveAttr(getContext(), android.R.attr.colorBackground).getColor());

            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(),
                    R.drawable.navigation_icon_back);
            UiExtensionsKt.tintWithColorAndMode(drawable,
                    UiExtensionsKt.resolveAttr(
                            getContext(),
                            android.R.attr.textColorPrimary).getColor(),
                    PorterDuff.Mode.SRC_ATOP);
            toolbarProvider.get().setNavigationIcon(drawable);

            toolbarProvider.get().setTitleTextColor(
                    UiExtensionsKt.resolveAttr(
                            getContext(),
                            android.R.attr.textColorPrimary).getColor() );
        } else {
            toolbarProvider.get().setNavigationIcon(
                    R.drawable.navigation_icon_back);
        }

        // Each navigation click is forwarded to reloadRelay.
        toolbarProvider.get()
                .navClickStream()
                .subscribe(unit -> this.onAppBarNavigationClick(unit));
    }

    private void onAppBarNavigationClick(Unit it) throws Exception {
        this.reloadRelay.accept(Unit.INSTANCE);
    }

    /**
     * Enables the swipe refresh gesture when {@code enabled} and refreshing is allowed, or whenever
     * {@link #pageLoading} is set.
     */
    protected void setSwipeRefreshEnabled(boolean enabled) {
        // For example, enabled true with refreshAllowed true enables it; enabled false enables it
        // only while pageLoading is set after a retryable error.
        swipeRefreshLayout.setEnabled((enabled && refreshAllowed) || pageLoading);
    }

    private boolean refreshAllowed = true;

    /**
     * Finds the stubs and frame from the inflated layout, puts the WebView into the refresh layout
     * and installs both clients; the constructor runs this right after the initializer.
     */
    private void observeWebViewEvents() {

        appBarStub = findViewById(R.id.stub_appbar);
        webViewFrame = findViewById(R.id.webview_frame);

        UCoordinatorLayout root = findViewById(R.id.webview_root_layout);
        // Uses the value readAttributes set earlier in the constructor.
        root.setFitsSystemWindows(fitsSystemWindows);

        swipeRefreshLayout.addView(webView);

        // The client must exist before any load, since every load method calls its showLoading.
        this.webViewClient = new AuthWebViewClient();

        webView.setWebViewClient(webViewClient);

        chromeClient = new ChromeClient();
        // The ChromeClient uses the starter and context to open activities.
        chromeClient.setActivityStarter(activityStarter);
        chromeClient.setContext(getContext());

        webView.setWebChromeClient(chromeClient);

        swipeRefreshLayout.refreshes().subscribe(unit -> this.onSwipeRefresh(unit));
    }

    /**
     * A pull-to-refresh is reported through trackLoadFailed with the current URL before the page
     * reloads.
     */
    private void onSwipeRefresh(Unit it) throws Exception {

        if (this.webViewListener != null) {
            this.webViewListener.trackLoadFailed(this.webView.getUrl());
        }

        this.webView.reload();
    }


    /**
     * fitsSystemWindows takes the XML attribute and falls back to the resource boolean for
     * transparent status bars.
     */
    private void readAttributes(TypedArray attributes) {

        boolean defaultFs = getResources().getBoolean(
                R.bool.use_transparent_status_bar);

        boolean fs = attributes.getBoolean(
                R.styleable.AutoAuthWebView_viewFitsSystemWindows,
                defaultFs);

        fs = fs == defaultFs ? defaultFs : fs;

        fitsSystemWindows = fs;

    }

    /**
     * Subclasses may return an initializer to supply their own views; null selects the default one
     * built from ViewFactory.
     */
    protected WebViewInitializer getMapClickStream() {
        return null;
    }

    private UFrameLayout webViewFrame;
    protected WebView webView;
    private AuthWebViewClient webViewClient;

    @Deprecated
    private class AuthWebViewClient extends BaseWebViewClient {

        /**
         * Number of authenticated reloads started from auth-host login pages since the last reset.
         */
        private int retryCount = 0;

        /**
         * Stops indicators and refresh, then, on an auth-host login page, starts a new
         * authenticated load of currentUrl, capped by retryConfig when its enabled parameter is
         * on.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewListener != null) {
                webViewListener.trackPageFinished(url);
            }
            hideLoading();
            swipeRefreshLayout.setRefreshing(false);
            // Titles that are valid URLs are skipped, so only a real page title lands in the
            // toolbar.
            if (checkTitleForError) {
                String title = view.getTitle();
                if (!URLUtil.isValidUrl(title) && title != null) {
                    setToolbarTitle(title);
                }
            }

            // The substring test is a quick filter; the parsed host is checked below before
            // anything acts on it.
            if (url.contains("auth.uber.com")) {
                // when set, the retry count is reset below
                boolean isFailure = true;
                try {
                    URL currentUrl = new URL(url);

                    // An empty currentUrl, as after a failed auth or before any authenticated
                    // load, skips the reload.
                    if (currentUrl.getHost().endsWith("auth.uber.com") && !Strings.isNullOrEmpty(AutoAuthWebView.this.currentUrl)) {

                        if (!isLoginPage(currentUrl.getPath())) {
                            Logger.info("It's not a login page, don't do auth call.");
                            return;
                        }

                        //Don't do autosignin if it's 2fa.
                        if (authFlags != null && authFlags.getCookieParameter().getCachedValue() && !isAutoAuthAllowed(url)) {
                            // Auto sign-in is skipped when the next_url of this page opts out
                            // through its autoauth parameter.
                            Logger.info("It's a 2FA page, don't do auth call.");

                            return;
                        }

                        // Resets the auth manager before the reload when the full-size parameter
                        // is on.
                        if (authFlags != null && authManager != null && authFlags.getFullSizeParameter().getCachedValue()) {
                            authManager.reset();
                        }

                        if (retryConfig != null && retryConfig.getEnabledParameter().getCachedValue()) {
                            isFailure = false;
                            // With a maximum of 2 and a start of 0, the first two login pages
                            // reload and set the count to 1 and then 2; the third calls
                            // trackTimeout.
                            if (this.retryCount < retryConfig.getMaxRetriesParameter().getCachedValue()) {
                                // Computed before the call because loadUrlWithAuth sets retryCount
                                // back to 0.
                                int nextRetryCount = this.retryCount + 1;
                                loadUrlWithAuth(AutoAuthWebView.this.currentUrl);
                                this.retryCount = nextRetryCount;

                                if (webViewListener != null) {
                                    webViewListener.trackReload(url);
                                }
                            }else {
                                if (webViewListener != null) {
                                    webViewListener.trackTimeout(url);
                                }
                            }
                        }else{
                            // Without a retry config every login page reloads, with no cap.
                            loadUrlWithAuth(AutoAuthWebView.this.currentUrl);
                        }
                    }

                } catch (Exception e) {
                    // A malformed URL is only logged; the cancel tracking below still runs.
                    Logger.warn("failed to parse URL string");
                }

                if (webViewListener != null) {
                    webViewListener.trackCancel(url);
                }
                // On the auth host, the count is cleared here only when the page did not take the
                // retry path; every new authenticated load also starts from zero.
                // The early returns above for non-login and 2FA pages skip both this reset and
                // trackCancel.
                if (retryConfig != null && retryConfig.getEnabledParameter().getCachedValue() && isFailure) {
                    this.retryCount = 0;
                }
            }

        }

        /**
         * Returns true when there is no next_url; otherwise it reads autoauth from the next_url,
         * which defaults to true when absent, so "next_url=…%3Fautoauth%3Dfalse" returns false.
         */
        private boolean isAutoAuthAllowed(String url) {
            Uri currentUrl = Uri.parse(url);

            String nextUrlString = currentUrl.getQueryParameter("next_url");

            if (Strings.isNullOrEmpty(nextUrlString)) {
                return true;
            }

            Uri nextUrl = Uri.parse(nextUrlString);

            return nextUrl.getBooleanQueryParameter("autoauth", true);
        }

        /**
         * Matches the path against the configured list and then against "/login" with or without a
         * trailing slash; tokens are not trimmed, so "/a, /b" does not match "/b", while "/a,/b"
         * matches "/b" and "/b/".
         */
        private boolean isLoginPage(String path) {

            boolean isLoginPage = false;

            if (loginPathConfig != null && loginPathConfig.getEnabledParameter().getCachedValue()) {
                String loginPath = loginPathConfig.getLoginPathsParameter().getCachedValue();

                String[] tokens = loginPath.split(",");
                for (String token : tokens) {
                    isLoginPage = token.equals(path) || (token + "/").equals(path);
                    if (isLoginPage) {
                        return true;
                    }
                }
            }

            return "/login".equals(path) || "/login/".equals(path);
        }

        /**
         * The base client decides first; only URLs it lets through are checked for custom schemes.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return handleCustomScheme(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (super.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            return handleCustomScheme(request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // When main-error logging is on, this legacy callback reports nothing and errors are
            // handled by the request-based overload.
            if (logMainErrorsOnly) {
                return;
            }
            reportError(failingUrl, errorCode, description);
            if (errorRetryEnabled) {
                showErrorPage();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            reportError(request.getUrl().toString(), error.getErrorCode(), error.getDescription().toString());
            // The error is reported for every request, but only a main-frame failure opens the
            // error page in this mode.
            if (logMainErrorsOnly) {
                if (request.isForMainFrame() && errorRetryEnabled) {
                    showErrorPage();
                }
                return;
            }
            if (errorRetryEnabled) {
                showErrorPage();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new page clears the retry state, so scrolling can turn pull-to-refresh off again.
            pageLoading = false;
            if (webViewListener != null) {
                webViewListener.trackPageStarted(url);
            }

            showLoading();
        }

        private void notifyUrlLoading(String url) {
            if (webViewListener != null) {
                webViewListener.trackStep(url);
            }
        }

        private void reportError(String failingUrl, int errorCode, String description) {
            // Marks the error as retryable and enables pull-to-refresh, which stays on while
            // pageLoading holds.
            pageLoading = canRetryOnError();
            setSwipeRefreshEnabled(true);
            if (webViewListener != null) {
                // For example error code -8 with description "timeout" produces "errorCode-8
                // timeout".
                String code = "errorCode" + Integer.toString(errorCode) + " " + description;
                webViewListener.trackError(failingUrl, code, getWebViewSettings().getUserAgentString());
            }
        }

        /**
         * With the DOM-storage parameter on, an error is retryable only while a network is
         * connected.
         */
        private boolean canRetryOnError() {
            if (authFlags != null && authFlags.getDomStorageParameter().getCachedValue()) {
                return errorRecoverable && connectivityChecker.isConnected();
            }
            return errorRecoverable;
        }

        /**
         * Opens tel: and mailto: links with ACTION_VIEW; when no app resolves the intent it
         * returns false and the WebView keeps the URL.
         */
        private boolean handleTelOrMailto(String url) {
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                if (webViewListener != null) {
                    webViewListener.trackPageCommit(url);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    activityStarter.startActivity(intent);
                    return true;
                }
                Logger.warn("No package to open ACTION_VIEW intent for phone/email URI link.");
                return false;
            }
            return false;
        }

        /**
         * tel: uses ACTION_VIEW; mailto: becomes an ACTION_SEND text intent with the rest of the
         * URL as the recipient.
         */
        private boolean handleTelOrMailtoLegacy(String url) {
            if (url.startsWith("tel:")) {
                if (webViewListener != null) {
                    webViewListener.trackPageCommit(url);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    activityStarter.startActivity(intent);
                    return true;
                }
                Logger.warn("No package to open ACTION_VIEW intent for phone URI link.");
                return false;
            }
            if (url.startsWith("mailto:")) {
                if (webViewListener != null) {
                    webViewListener.trackPageCommit(url);
                }
                PackageManager packageManager = getContext().getPackageManager();
                // Only the first prefix is removed, so "mailto:x?subject=y" yields the recipient
                // "x?subject=y".
                String mailAddress = url.replaceFirst("mailto:", "");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mailAddress});

                if (intent.resolveActivity(packageManager) != null) {
                    activityStarter.startActivity(intent);
                    return true;
                }
                Logger.warn("No package to open ACTION_SEND intent for email URI link.");
            }
            return false;
        }

        /**
         * Parses an intent: URL and starts it if an app resolves it; otherwise it opens
         * browser_fallback_url, and returns false when there is neither a handler nor a fallback
         * or parsing fails.
         */
        private boolean handleIntentUrl(String url) {

            try {

                Intent intent = Intent.parseUri(url,
                        Intent.URI_INTENT_SCHEME);

                if (intent != null) {

                    // Adding BROWSABLE and clearing the component and selector leave resolution to
                    // intent filters, so the page cannot name a target class.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    PackageManager packageManager = getContext().getPackageManager();

                    if (packageManager.resolveActivity(intent,
                            PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        activityStarter.startActivity(intent);

                        return true;
                    } else {

                        String fallbackUrl = intent.getStringExtra(
                                "browser_fallback_url");

                        if (!Strings.isNullOrEmpty(fallbackUrl)) {
                            Intent browserIntent = new Intent(Intent
                                    .ACTION_VIEW, Uri.parse(fallbackUrl));

                            if (browserIntent
                                    .resolveActivity(packageManager) != null) {
                                // An app resolves the fallback URL, so it opens there and not
                                // inside this view.
                                activityStarter.startActivity(browserIntent);
                            } else {
                                // no app handles the fallback URL, open it in the in-app web view
                                activityStarter.startActivity(WebViewActivity.createIntent(getContext(), fallbackUrl));
                            }

                            return true;
                        }


                    }
                }

            } catch (URISyntaxException ex) {
                Logger.error(ex, "unexpected exception");

                ex.printStackTrace();
            }

            return false;
        }

        /**
         * Starts an intent carrying only the URL as data; any exception during the start is logged
         * and returns false so the WebView handles the URL.
         */
        private boolean handleDeepLink(String url) {

            try {
                activityStarter.startActivity(new Intent().setData(Uri.parse(url)));

                return true;
            } catch (Exception ex) {
                Logger.error(ex, "unexpected exception");

                ex.printStackTrace();

                return false;
            }
        }

        /**
         * Reports the URL as a step, then tries tel and mailto handling (the legacy variant when
         * the app-bar parameter is on), then intent: URLs, then the three app deep-link schemes.
         */
        private boolean handleCustomScheme(String url) {
            notifyUrlLoading(url);
            if (authFlags != null && authFlags.getAppBarParameter().getCachedValue()) {
                if (handleTelOrMailtoLegacy(url)) {
                    return true;
                }
            } else if (handleTelOrMailto(url)) {
                return true;
            }
            if (url.startsWith("intent://")) {
                return handleIntentUrl(url);
            } else if (url.startsWith("uberdriver://") || url.startsWith("ubereats://") || url.startsWith("uber://")) {
                return handleDeepLink(url);
            }
            return false;
        }

        /**
         * Each indicator starts only when enabled; the indicator is created on the first call
         * through the lazy provider.
         */
        void showLoading() {
            if (showLoadingIndicator) {
                loadingIndicatorProvider.get().start();
            }
            if (showLoadingAnimation) {
                loadingAnimation.playAnimation();
                loadingAnimation.setVisibility(VISIBLE);
            }
        }

        void hideLoading() {
            if (showLoadingIndicator) {
                loadingIndicatorProvider.get().stop();
            }
            if (showLoadingAnimation) {
                loadingAnimation.pauseAnimation();
                loadingAnimation.setVisibility(GONE);
            }
        }

        /**
         * Inflates the error view on first use, then hides the toolbar or clears its title and
         * swaps the WebView for the error view.
         */
        public void showErrorPage() {

            if (emptyStateView == null) {
                showContent();
            }

            if (emptyStateView == null)  {
                return;
            }

            // The toolbar is hidden only when error styling is active and asks for it; otherwise
            // setToolbarTitle clears the title and makes the app bar visible.
            if (hideProgressBar() && errorConfig != null && errorConfig.getHideToolbar()) {
                setAppBarVisible(false);
            }else {
                setToolbarTitle("");
            }

            webView.setVisibility(GONE);
            emptyStateView.setVisibility(VISIBLE);

        }

        /**
         * Does nothing when the error view was never inflated.
         */
        public void hideErrorPage() {

            if (emptyStateView == null)  {
                return;
            }

            emptyStateView.setVisibility(GONE);
            webView.setVisibility(VISIBLE);

        }


    }

}
