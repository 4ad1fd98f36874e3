package com.uber.account;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight_account.AccountView;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

import freight.deeplink.SearchBuilder;

import io.reactivex.Observable;

import screen.transition.AnimationFactory;

/**
 * Router of the account tab: pushes the legal, employee settings and notification settings
 * screens onto the tab's own stack and opens web pages.
 */
public class AccountRouter extends TabViewRouter<AccountView, AccountInteractor> {

  private final AccountScope scope;
  private final WebPageLauncher webPageLauncher;

  /** The notification settings screen's interactor once built; absent before. */
  private final BehaviorRelay<Optional<SearchBuilder>> searchBuilder =
      BehaviorRelay.createDefault(Optional.absent());

  private ScreenEntries notificationSettingsEntry;

  public AccountRouter(AccountView view, AccountInteractor interactor, AccountScope scope,
      ScreenStack screenStack, WebPageLauncher webPageLauncher) {
    super(view, interactor, screenStack);
    this.scope = scope;
    this.webPageLauncher = webPageLauncher;
  }

  @Override
  public ViewGroup getContainerView() {
    return getView().getCurrentJobContainer();
  }

  /** Tells the tab whether its root content shows, following the tab's stack. */
  void setUpView() {
    bindStackListener();
  }

  void routeToLegal() {
    push(ViewRouterScreen.create(this,
        parent -> scope.buildFreightLegalScope(parent).getRouter()));
  }

  void routeToEmployeeSettings() {
    push(ViewRouterScreen.create(this,
        parent -> scope.buildEmployeeSettingsScope(parent).buildRouter()));
  }

  /** Pushes notification settings and publishes its interactor once it is built. */
  void routeToNotificationSettings() {
    notificationSettingsEntry = push(ViewRouterScreen.create(this, parent -> {
      ViewRouter<?, ?> router = scope.buildNotificationSettingsScope(parent, getInteractor())
          .getNotificationSettingsRouter();
      searchBuilder.accept(Optional.of((SearchBuilder) router.getInteractor()));
      return router;
    }));
  }

  /** Pops notification settings when it is the top screen. */
  void detachNotificationSettings() {
    if (notificationSettingsEntry != null && screenStack.peek() == notificationSettingsEntry) {
      screenStack.pop();
      notificationSettingsEntry = null;
    }
  }

  Observable<Optional<SearchBuilder>> searchBuilderStream() {
    return searchBuilder.hide();
  }

  void openWebPage(WebPage page) {
    webPageLauncher.open(page);
  }

  private ScreenEntries push(ViewRouterScreen screen) {
    ScreenEntries entry = ScreenEntries.create(screen,
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build()).build();
    screenStack.push(entry);
    return entry;
  }
}
