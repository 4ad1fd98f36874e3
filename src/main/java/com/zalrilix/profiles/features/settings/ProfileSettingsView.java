/*
 * Root view of the profile settings screen. After inflation it finds its section, title, footer
 * and toolbar, and marks the title as an accessibility heading. It gives the toolbar a close icon
 * and inflates a delete menu whose item starts hidden. As a StatusBarAware view it reports the
 * theme's backgroundPrimary colour, with white status bar text in dark theme and black otherwise.
 */
package com.zalrilix.profiles.features.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;

import androidx.core.view.ViewCompat;

public class ProfileSettingsView extends ULinearLayout implements StatusBarAware {

  private ULinearLayout sectionView;
  private BaseTextView titleView;
  private UTextView footerView;
  private MenuItem deleteMenuItem;
  /**
   * Package-private, unlike the other fields, so classes in this package can reach the toolbar
   * directly.
   */
  UToolbar toolbar;


  public ProfileSettingsView(Context context) {
    this(context, null);
  }

  public ProfileSettingsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    sectionView = findViewById(R.id.ub__profile_settings_section);
    toolbar = findViewById(R.id.toolbar);
    titleView = findViewById(R.id.ub__profile_settings_title);
    ViewCompat.setAccessibilityHeading(titleView, true);
    footerView = findViewById(R.id.ub__profile_settings_footer);
    toolbar.setNavigationIcon(R.drawable.ub__profiles_close);
    // The menu has to be inflated before findItem below, or the delete item lookup finds nothing.
    toolbar.inflateMenu(R.menu.ub__delete_business_profile_menu_item);
    deleteMenuItem = toolbar.getMenu().findItem(R.id.ub__delete_business_profile_menu_item);

    // The delete item stays hidden until other code makes it visible.
    deleteMenuItem.setVisible(false);
  }

  @Override
  public int statusBarColor() {
    // The colour is resolved from the current theme attribute on each call, so it follows theme
    // changes.
    return UiExtensionsKt.resolveAttr(
            getContext(),
            R.attr.backgroundPrimary
    ).getColor();
  }

  @Override
  public StatusBarColor textColor() {
    return UiExtensionsKt.isDarkTheme(getContext()) ? StatusBarColor.WHITE : StatusBarColor.BLACK;
  }
}
