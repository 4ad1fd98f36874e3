package bottomnav;

import android.view.View;

/**
 * The Main screen's bottom navigation as the tab screens receive it: built over the Main view that
 * holds the tab bar.
 */
public class NavbarInteractor {

  private final View navbarHost;

  public NavbarInteractor(View navbarHost) {
    this.navbarHost = navbarHost;
  }
}
