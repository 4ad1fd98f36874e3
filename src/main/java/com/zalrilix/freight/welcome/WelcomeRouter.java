package com.zalrilix.freight.welcome;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ap_2;
import com.uber.rib.core.screenstack.i_2;
import com.zalrilix.login.WebLoginBuilder;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

import screen.transition.AnimationFactory;

/**
 * Handles the welcome screen's navigation. Web pages and the login screen both go onto the
 * onboarding step's screen stack that is passed in.
 */
public class WelcomeRouter extends ViewRouter<WelcomeView, WelcomeInteractor> implements backpress.BackPressHandler {
  private final WebPageLauncher webViewBuilder;
  private final WebLoginBuilder loginBuilder;
  private final com.uber.rib.core.screenstack.f_2 screenStack;

  public WelcomeRouter(WelcomeView view, WelcomeInteractor interactor, com.uber.rib.core.screenstack.f_2 screenStack, WebPageLauncher webViewBuilder, WebLoginBuilder loginBuilder) {
    super(view, interactor);
    this.webViewBuilder = webViewBuilder;
    this.loginBuilder = loginBuilder;
    this.screenStack = screenStack;
  }

  void openTermsPage(String url) {
    // Both page methods open the given URL the same way and differ only in name.
    webViewBuilder.open(WebPage.create("", url));
  }

  void openPrivacyPage(String url) {
    webViewBuilder.open(WebPage.create("", url));
  }

  void popScreen() {
    screenStack.a(true);
  }

  void pushLoginScreen() {
    // The login router is built only when the stack asks for it, from the container the stack
    // supplies, and it enters from the bottom.
    i_2.b_2 transaction = i_2.a(new ap_2(this) {
      @Override
      public ViewRouter a(ViewGroup container) {
        return loginBuilder.build(container);
      }
    }, AnimationFactory.transition(AnimationFactory.Transition.ENTER_BOTTOM).build());
    screenStack.a(transaction.b());
  }

  @Override
  public boolean isDetachable() {
    return false;
  }

  @Override
  public boolean hasScreens() {
    // Delegates to the shared screen stack, so this counts screens that others pushed as well.
    return screenStack.d();
  }
}
