/*
 * Carries out the navigation WelcomeInteractor chooses. It opens web pages through WebPageLauncher
 * and pushes or pops screens on the ScreenStack taken from the onboarding step. It also answers
 * back-press queries: it cannot be detached, and it reports screens whenever that stack is
 * non-empty.
 */
package com.zalrilix.freight.welcome;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.login.WebLoginBuilder;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

import screen.transition.AnimationFactory;

public class WelcomeRouter extends ViewRouter<WelcomeView, WelcomeInteractor> implements backpress.BackPressHandler {
  private final WebPageLauncher webViewBuilder;
  private final WebLoginBuilder loginBuilder;
  private final ScreenStack screenStack;

  public WelcomeRouter(WelcomeView view, WelcomeInteractor interactor, ScreenStack screenStack, WebPageLauncher webViewBuilder, WebLoginBuilder loginBuilder) {
    super(view, interactor);
    this.webViewBuilder = webViewBuilder;
    this.loginBuilder = loginBuilder;
    this.screenStack = screenStack;
  }

  /**
   * openTermsPage and openPrivacyPage build the page the same way; only the URL passed in by the
   * interactor differs.
   */
  void openTermsPage(String url) {
    webViewBuilder.open(WebPage.create("", url));
  }

  void openPrivacyPage(String url) {
    webViewBuilder.open(WebPage.create("", url));
  }

  void popScreen() {
    screenStack.pop(true);
  }

  void pushLoginScreen() {
    // The login router is built only when the stack lays out the pushed screen, inside the
    // container it supplies, and the screen enters from the bottom.
    ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(new ViewRouterScreen(this) {
      @Override
      public ViewRouter buildRouter(ViewGroup container) {
        return loginBuilder.build(container);
      }
    }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build());
    screenStack.push(transaction.build());
  }

  @Override
  public boolean isDetachable() {
    return false;
  }

  /**
   * Counts every entry on the step's screen stack, not only the login screen pushed here.
   */
  @Override
  public boolean hasScreens() {
    return screenStack.size() > 0;
  }
}
