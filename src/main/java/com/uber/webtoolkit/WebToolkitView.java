/*
 * Hosts an auto-auth web view under a toolbar and colors the toolbar and status bar from the
 * current theme. onFinishInflate looks up the child views and configures the web view.
 * onAttachedToWindow then resolves the theme colors, paints the toolbar and its icons, passes the
 * background color and status bar style to the status bar controller, and subscribes to taps on
 * custom menu action views. Separately, as a StatusBarStyleProvider it answers color and style
 * from a boolean parameter, and as a coordinator child it supplies a ModeNavigationBarBehavior.
 */
package com.uber.webtoolkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import statusbar.DisplayMessagingListener;
import statusbar.StatusBarStyleProvider;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.external_web_view.core.AutoAuthWebView;
import com.zalrilix.mode_navigation_api.core.ModeNavigationBarBehavior;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UAppBarLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;

import app.callback.IndexedCallback;
import app.sysanix.SysaNixProvider;
import com.zalrilix.presidio.freight.R;

public class WebToolkitView extends ULinearLayout implements CoordinatorLayout.AttachedBehavior, StatusBarStyleProvider {

    private UFrameLayout contentFrame;
    private AutoAuthWebView webView;

    private BitLoadingIndicator loadingIndicator;
    private UAppBarLayout appBar;
    UToolbar toolbar;

    private SysaNixProvider themeProvider;

    private IndexedCallback statusBarController;

    private BoolParameterSource featureFlag;

    public WebToolkitView(Context context) {
        this(context, null);
    }

    public WebToolkitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebToolkitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentFrame = (UFrameLayout) findViewById(R.id.ub__content);

        appBar = (UAppBarLayout) findViewById(R.id.appbar);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        // This call must come after toolbar is found, because setUpToolbar dereferences it.
        setUpToolbar();

        webView = (AutoAuthWebView) findViewById(R.id.ub__auto_auth_web_view);
        // Turns off the web view's app bar and turns on JavaScript and DOM storage, so page
        // scripts can run and keep local storage.
        webView.setOverrideBackPress(2);
        webView.setAppBarExpanded(false);
        webView.setJavaScriptEnabled2(true);
        webView.setAppBarVisible(false);
        webView.setDomStorageEnabled2(true);
        loadingIndicator = (BitLoadingIndicator) findViewById(R.id.ub__loading_indicator);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        int navBarColor;
        int gearColor;
        DisplayMessagingListener statusBarStyle;

        // Maps the theme to the toolbar background, the icon color and the status bar style. In
        // DARK and LIGHT, a dark app theme swaps the status bar style. The ALWAYS_ cases ignore
        // the app theme.
        switch (themeProvider.getTheme()) {
            case ALWAYS_LIGHT:
                navBarColor = R.attr.backgroundAlwaysLight;
                gearColor = R.attr.backgroundAlwaysDark;
                statusBarStyle = DisplayMessagingListener.BLACK;
                break ;
            case DARK:
                navBarColor = R.attr.backgroundInversePrimary;
                gearColor = R.attr.contentInversePrimary;
                statusBarStyle = UiExtensionsKt.isDarkTheme(getContext())
                        ? DisplayMessagingListener.BLACK
                        : DisplayMessagingListener.WHITE;
                break ;
            case ALWAYS_DARK:
                navBarColor = R.attr.backgroundAlwaysDark;
                gearColor = R.attr.backgroundAlwaysLight;
                statusBarStyle = DisplayMessagingListener.WHITE;
                break ;
            // LIGHT falls through to default and shares its primary colors.
            case LIGHT:

            default:
                navBarColor = R.attr.backgroundPrimary;
                gearColor = R.attr.contentPrimary;
                statusBarStyle = UiExtensionsKt.isDarkTheme(getContext())
                        ? DisplayMessagingListener.WHITE
                        : DisplayMessagingListener.BLACK;
        }

        // The switch picks attribute ids, not colors; they are resolved here against this view's
        // context, so each attribute yields the active theme's color. For example, ALWAYS_DARK
        // resolves backgroundAlwaysDark for the toolbar and backgroundAlwaysLight for its icons.
        int backgroundColor = UiExtensionsKt.resolveAttr(getContext(), navBarColor).getColor();
        toolbar.setBackgroundColor(backgroundColor);

        int gearColorInt = UiExtensionsKt.resolveAttr(getContext(), gearColor).getColor();
        toolbar.c(gearColorInt);
        toolbar.d(gearColorInt);

        // Hands the resolved toolbar color and the chosen style to the status bar controller, so
        // the status bar matches the toolbar.
        statusBarController.onIndexed(backgroundColor, statusBarStyle);
        // This runs on every attach, and each subscription is tied to this view's scope through
        // AutoDispose, so it is disposed when that scope ends.
        bindMenuClicks();
    }

    public void setUpToolbar(){
        toolbar.b((Drawable)null);
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new ModeNavigationBarBehavior();
    }

    @Override
    public int getStatusBarColor() {
        // The flag's cached value decides the color: when on, the theme's backgroundPrimary; when
        // off, a fixed white color resource.
        if (featureFlag.getParameter().getCachedValue()) {
            return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
        } else {
            return ContextCompat.getColor(getContext(), R.color.ub__ui_core_v2_white);
        }
    }

    @Override
    public DisplayMessagingListener getStatusBarStyle() {
        // When the flag is on, the style follows the theme. When it is off, the style is always
        // black.
        if (featureFlag.getParameter().getCachedValue()) {
            return UiExtensionsKt.isDarkTheme(getContext())
                    ? DisplayMessagingListener.WHITE
                    : DisplayMessagingListener.BLACK;
        } else {
            return DisplayMessagingListener.BLACK;
        }
    }

    private void bindMenuClicks() {
        Menu menu = toolbar.getMenu();

        // Only items that have an action view get a listener; items without one are skipped.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            View actionView = menuItem.getActionView();
            if (actionView != null) {
                // This cast assumes every action view contains a WebToolkitBadgeButton under this
                // id.
                WebToolkitBadgeButton customActionView = (WebToolkitBadgeButton) actionView.findViewById(R.id.ub__badge_button);
                customActionView.clicks()
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(unit -> performMenuAction(menu, menuItem, unit));
            }
        }
    }

    /**
     * Forwards a tap as if the menu item itself were chosen, so the menu's action for that item id
     * runs; the unit value is ignored.
     */
    private static void performMenuAction(Menu menu, MenuItem menuItem, Unit unit) throws Exception {
        menu.performIdentifierAction(menuItem.getItemId(), 0);
    }

}
