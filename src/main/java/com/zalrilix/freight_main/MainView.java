/*
 * Root view of the main screen: a circle-revealing frame that looks up its content area, bottom
 * nav bar, coordinator layout, scrim and progress indicator once inflation finishes. setNavItems
 * builds the bottom menu from the tab list, using each tab's list index as its menu item id and
 * recording which index holds the account tab. Taps are forwarded by that id to the registered
 * TabSelectionListener. Other methods toggle nav visibility while adjusting the content's bottom
 * margin, run the reveal animation, slide the nav bar with the scrim, swap the account badge icon
 * and show a failure snackbar.
 */
package com.zalrilix.freight_main;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import app.snackbar2.SnackbarManager;

import strings.StringResolver;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.uber.account.AccountScope;
import com.zalrilix.ui.commons.widget.CircleRevealingFrameLayout;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.snackbar.SnackbarPresenter;

import com.google.common.collect.ImmutableList;

import navbar.NavbarTabState;

import com.zalrilix.presidio.freight.R;

class MainView extends CircleRevealingFrameLayout {

  /**
   * Holds the current reveal, so a new animateReveal call can cancel one still running.
   */
  private Animator revealAnimator3;
  private BottomNavigationView bottomNavBar;
  private UCoordinatorLayout coordinatorLayout;
  private UFrameLayout contentView;
  private UFrameLayout scrimView;
  private android.view.View progressView;
  private TabSelectionListener tabListener;
  /**
   * Stays -1 until setNavItems finds an AccountScope tab; setAccountBadge reads it.
   */
  private int accountTabIndex = -1;

  public MainView(Context context) {
    this(context, null);
  }

  public MainView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children exist only after inflation, so methods that use these fields must not run before
    // onFinishInflate.
    this.contentView = (UFrameLayout) findViewById(R.id.content_view);
    this.bottomNavBar = (BottomNavigationView) findViewById(R.id.bottom_nav_bar);
    this.coordinatorLayout = (UCoordinatorLayout) findViewById(R.id.coordinator);
    this.scrimView = (UFrameLayout) findViewById(R.id.scrim);
    this.progressView = findViewById(R.id.main_progress);
  }

  void setProgressVisible(boolean visible) {
    // GONE removes the indicator from layout, not just from sight.
    this.progressView.setVisibility(visible ? VISIBLE : GONE);
  }

  void setTabListener(TabSelectionListener listener) {
    this.tabListener = listener;
  }

  ViewGroup getContentView() {
    return this.contentView;
  }

  UCoordinatorLayout getCoordinatorLayout() {
    return this.coordinatorLayout;
  }

  String getUserInterfaceStyle() {
    // The mask 48 keeps the night-mode bits of uiMode, and 32 means night mode is on. For example,
    // a uiMode of 33 masks to 32, which resolves the "yes" string.
    if ((getResources().getConfiguration().uiMode & 48) == 32) {
      return StringResolver.resolve(getContext(), R.string.mode_night_yes);
    }
    return StringResolver.resolve(getContext(), R.string.mode_night_no);
  }

  void setNavItems(ImmutableList<NavbarTabState> navItems) {
    // The ripple item background is set only on Lollipop and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      this.bottomNavBar.setItemBackgroundResource(R.drawable.bottom_nav_tab_ripple);
    }
    Menu menu = this.bottomNavBar.getMenu();
    for (int i = 0; i < (navItems.size() ); i++) {
        final NavbarTabState tabState = navItems.get(i);
        // Records the index of the AccountScope tab. If several tabs matched, the last one would
        // win.
        if(navItems.get(i).getTabRouterFactory() instanceof AccountScope) {
          this.accountTabIndex = i;
        }
      // Group 0, item id i and order 0, so the item id equals the tab's position in navItems.
      menu.add(0, i, 0, StringResolver.resolve(getContext(), tabState.getLabelResId())).setIcon(tabState.getIconResId());
    }
    // The listener is set after the items are added, so every tap arrives with one of those index
    // ids.
    this.bottomNavBar.setOnNavigationItemSelectedListener(item -> onNavItemSelected(item));
  }

  private boolean onNavItemSelected(MenuItem item) {
    if (this.tabListener != null) {
      this.tabListener.onTabSelected(item.getItemId());
    }
    // Returning true tells the nav bar to show the tapped item as selected, even when no listener
    // is set.
    return true;
  }

  void animateReveal() {
    if (this.revealAnimator3 != null) {
      this.revealAnimator3.cancel();
    }
    int duration = getResources().getInteger(R.integer.ub__animation_slow_ms);
    // Any running reveal was cancelled above, so only one reveal animation runs at a time.
    this.revealAnimator3 = startReveal(RevealAnchor.CENTER, (float) 0);
    // The duration comes from the slow-animation resource and is applied before start().
    this.revealAnimator3.setDuration((long) duration);
    this.revealAnimator3.setInterpolator(new AccelerateInterpolator());
    this.revealAnimator3.start();
  }

  void setScrim(float scrimAlpha) {
    // The scrim only takes clicks above 0.9, and the nav bar slides down in proportion. For
    // example, 0.5 moves it half its height with the scrim not clickable, while 1.0 moves it a
    // full height and makes the scrim clickable.
    this.scrimView.setClickable(scrimAlpha > 0.9f);
    this.bottomNavBar.setTranslationY(((float) this.bottomNavBar.getHeight()) * scrimAlpha);
    // Alpha is applied only within 0 to 1, but the translation above is not clamped. For example,
    // 1.5 moves the bar 1.5 heights and leaves the alpha unchanged.
    if (scrimAlpha <= 1 && scrimAlpha >= 0) {
      this.scrimView.setAlpha(scrimAlpha);
    }
  }

  void hideNav() {
    this.bottomNavBar.setVisibility(GONE);
    ((FrameLayout.LayoutParams) this.contentView.getLayoutParams()).setMargins(0, 0, 0, 0);
  }

  void showNav() {
    this.bottomNavBar.setVisibility(VISIBLE);
    ((FrameLayout.LayoutParams) this.contentView.getLayoutParams()).setMargins(0, 0, 0,
        getResources().getDimensionPixelSize(R.dimen.nav_bar_height));
  }

  void showBrowserNotSupportedSnackbar() {
    showSnackbar(R.string.web_browser_link_not_supported, "web_browser_Error_Snackbar");
  }

  private void showSnackbar(int message, String id) {
    // A new SnackbarManager is built on this view for each call, and the id string is passed
    // through to showFailure.
    new SnackbarManager(new SnackbarPresenter(this), getContext()).showFailure(id, StringResolver.resolve(getContext(), message));
  }

  void setSelectedTab(int selectedTab) {
    // The item id here is the tab's index, as assigned in setNavItems.
    this.bottomNavBar.setSelectedItemId(selectedTab);
  }

    public void setAccountBadge(boolean shouldShow) {
      // This needs setNavItems to have found an AccountScope tab first, because accountTabIndex is
      // -1 until then.
      MenuItem accountItem = bottomNavBar.getMenu().getItem(accountTabIndex);
      if (shouldShow) {
        accountItem.setIcon(R.drawable.nav_account_with_badge);
      } else {
        accountItem.setIcon(R.drawable.nav_account);
      }
    }

  /**
   * MainPresenter implements this and registers itself in its constructor.
   */
  interface TabSelectionListener {
    void onTabSelected(int i);
  }
}
