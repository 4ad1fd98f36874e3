/*
 * Lazily builds and caches the account switcher's object graph and hands out new account selector
 * scopes on request. getRouter builds the switcher interactor, which pulls in the switcher
 * presenter, the accounts fetcher and the services from AccountSwitcherDependencies. The switcher
 * presenter itself needs the modal factory and the logout confirmation presenter. That one
 * interactor instance reaches the router twice, once as the interactor and once as the
 * AccountSelectorPresenter. The bottom sheet stack is created once and shared by the modal
 * factory, the logout bottom sheet controller and every child selector scope. The dependency
 * getters forward each call without caching.
 */
package com.uber.account_switcher;

import android.view.ViewGroup;

import com.uber.account_selector.AccountSelectorPresenter;
import com.uber.account_selector.AccountSelectorScope;
import com.uber.account_selector.AccountSelectorScopeImpl;
import com.uber.account_switcher.logout.LogoutConfirmationDialogView;
import com.uber.account_switcher.logout.LogoutConfirmationPresenter;
import com.uber.firstpartysso.Listener;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.ui.core.BottomSheetController;
import com.zalrilix.ui.core.BottomSheetStack;
import account.limit.PresenterFactory;
import app.flavor.AppInfo;
import identity.backup.AccountCleaner;
import identity.backup.AccountSwitcherConfiguration;
import sentinel.UninitializedSentinel;
import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountStream;
import sso.AccountSyncLister;
import sso.TokenRefresher;
import app.identity.sso.SsoLibraryConfiguration;

public class AccountSwitcherScopeImpl implements AccountSwitcherScope {

  private final AccountSwitcherScopeModule module;
  private final AccountSwitcherDependencies dependencies;

  public AccountSwitcherScopeImpl(AccountSwitcherDependencies dependencies) {
    this.module = new AccountSwitcherScopeImpl.AccountSwitcherModuleImpl();
    this.dependencies = dependencies;
  }

  /**
   * Caches the switcher interactor; the sentinel marks it unbuilt, and volatile lets the unlocked
   * first read in each provider see a fully constructed object. The other cached fields follow the
   * same pattern.
   */
  private volatile Object selectorScopeInteractor = UninitializedSentinel.INSTANCE;

  /**
   * Builds a fresh AccountSelectorScopeImpl on every call and never caches it; the parent view and
   * presenter come from the arguments, while the account store and bottom sheet stack are resolved
   * through this scope each time the child asks.
   */
  @Override
  public AccountSelectorScope createScope(
      ViewGroup parentView, AccountSelectorPresenter presenter) {
    return new AccountSelectorScopeImpl(
        new AccountSelectorScopeImpl.AccountSelectorDependencies() {
          @Override
          public ViewGroup getParentView() {
            return parentView;
          }

          @Override
          public AccountSelectorPresenter getPresenter() {
            return presenter;
          }

          @Override
          public SsoLibraryConfiguration getAccountStore() {
            return AccountSwitcherScopeImpl.this.getAccountStore();
          }

          @Override
          public BottomSheetStack getToastMaker() {
            // Uses the cached stack, so each child receives the same BottomSheetStack instance as
            // this scope's modal factory and logout controller.
            return AccountSwitcherScopeImpl.this.provideToastMaker();
          }
        });
  }

  @Override
  public AccountSwitcherRouter getRouter() {
    return provideRouter();
  }

  /**
   * Double-checked locking builds the interactor at most once; every provider locks on this, and
   * reentrant monitors let the nested provide calls made while evaluating the arguments take the
   * same lock without blocking. Java evaluates the arguments left to right, so the switcher
   * presenter and its dialog chain are built before the fetcher.
   */
  AccountSwitcherInteractor provideSelectorScopeInteractor() {
    if (this.selectorScopeInteractor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.selectorScopeInteractor == UninitializedSentinel.INSTANCE) {
          this.selectorScopeInteractor =
              this.module.createInteractor(
                  provideSwitcherInteractor(),
                  getDeviceAccountStore(),
                  getAnalytics(),
                  getAccountStore(),
                  provideSwitcherFetcher(),
                  getLogoutTracker(),
                  getLogoutInteractor(),
                  getLogoutStream(),
                  getAccountSwitcherDependencies2(),
                  getAccountSwitcherDependencies(),
                  getFetcherDependencies());
        }
      }
    }
    return (AccountSwitcherInteractor) this.selectorScopeInteractor;
  }

  private volatile Object toastMaker = UninitializedSentinel.INSTANCE;

  /**
   * Built with no inputs; this one instance is shared by the modal factory, the logout bottom
   * sheet controller and child selector scopes.
   */
  BottomSheetStack provideToastMaker() {
    if (this.toastMaker == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.toastMaker == UninitializedSentinel.INSTANCE) {
          this.toastMaker = this.module.createBottomSheetStackManager();
        }
      }
    }
    return (BottomSheetStack) this.toastMaker;
  }

  private volatile Object logoutDialogStream = UninitializedSentinel.INSTANCE;

  /**
   * Builds the PresenterFactory from the parent view and the shared stack; within this scope, only
   * provideSwitcherInteractor asks for it.
   */
  PresenterFactory provideStreamOfAccounts() {
    if (this.logoutDialogStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.logoutDialogStream == UninitializedSentinel.INSTANCE) {
          this.logoutDialogStream =
              this.module.createModalFactory(getParentView(), provideToastMaker());
        }
      }
    }
    return (PresenterFactory) this.logoutDialogStream;
  }

  private volatile Object logoutDialogView = UninitializedSentinel.INSTANCE;

  /**
   * Cached so that the bottom sheet controller and the logout presenter both receive this same
   * dialog view instance.
   */
  LogoutConfirmationDialogView provideLogoutDialogView() {
    if (this.logoutDialogView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.logoutDialogView == UninitializedSentinel.INSTANCE) {
          this.logoutDialogView = this.module.createLogoutConfirmationDialogView(getParentView());
        }
      }
    }
    return (LogoutConfirmationDialogView) this.logoutDialogView;
  }

  private volatile Object logoutDialogStream2 = UninitializedSentinel.INSTANCE;

  /**
   * Depends on the dialog view, so asking for the controller first still creates the view through
   * provideLogoutDialogView, and later callers reuse it instead of getting a second copy.
   */
  BottomSheetController provideLogoutDialogStream() {
    if (this.logoutDialogStream2 == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.logoutDialogStream2 == UninitializedSentinel.INSTANCE) {
          this.logoutDialogStream2 =
              this.module.createBottomSheetHelper(
                  getParentView(), provideLogoutDialogView(), provideToastMaker());
        }
      }
    }
    return (BottomSheetController) this.logoutDialogStream2;
  }

  private volatile Object logoutPresenter = UninitializedSentinel.INSTANCE;

  /**
   * Arguments are evaluated left to right: the dialog view is created or reused before the
   * controller, which then picks up that same cached view.
   */
  LogoutConfirmationPresenter provideLogoutPresenter() {
    if (this.logoutPresenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.logoutPresenter == UninitializedSentinel.INSTANCE) {
          this.logoutPresenter =
              this.module.createLogoutConfirmationDialogPresenter(
                  getParentView(), provideLogoutDialogView(), provideLogoutDialogStream());
        }
      }
    }
    return (LogoutConfirmationPresenter) this.logoutPresenter;
  }

  private volatile Object switcherInteractor = UninitializedSentinel.INSTANCE;

  /**
   * Builds the switcher presenter, which creates the modal factory, dialog view, bottom sheet
   * controller and logout presenter along the way if they are not cached yet.
   */
  AccountSwitcherInteractor.AccountSwitcherPresenter provideSwitcherInteractor() {
    if (this.switcherInteractor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.switcherInteractor == UninitializedSentinel.INSTANCE) {
          this.switcherInteractor =
              this.module.createPresenter(
                  getParentView(), provideStreamOfAccounts(), provideLogoutPresenter());
        }
      }
    }
    return (AccountSwitcherInteractor.AccountSwitcherPresenter) this.switcherInteractor;
  }

  private volatile Object selectorPresenter = UninitializedSentinel.INSTANCE;

  /**
   * Aliases the switcher interactor instead of building a new object; the cast relies on that
   * interactor implementing AccountSelectorPresenter and throws ClassCastException on first use
   * otherwise.
   */
  AccountSelectorPresenter provideSelectorPresenter() {
    if (this.selectorPresenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.selectorPresenter == UninitializedSentinel.INSTANCE) {
          this.selectorPresenter = provideSelectorScopeInteractor();
        }
      }
    }
    return (AccountSelectorPresenter) this.selectorPresenter;
  }

  private volatile Object router = UninitializedSentinel.INSTANCE;

  /**
   * getScope passes this scope itself, giving the router access to createScope; the interactor is
   * requested twice, but because it is cached both arguments are the same object.
   */
  AccountSwitcherRouter provideRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          this.router =
              this.module.createRouter(
                  getScope(),
                  provideSelectorPresenter(),
                  getParentView(),
                  provideSelectorScopeInteractor());
        }
      }
    }
    return (AccountSwitcherRouter) this.router;
  }

  private volatile Object listenerCache = UninitializedSentinel.INSTANCE;

  private volatile Object switcherFetcher = UninitializedSentinel.INSTANCE;

  /**
   * Builds the accounts fetcher from the account stream, the sync lister and the switcher
   * configuration; only provideSelectorScopeInteractor asks for it, so it comes into being while
   * the interactor is constructed.
   */
  AccountSwitcherFetcher provideSwitcherFetcher() {
    if (this.switcherFetcher == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.switcherFetcher == UninitializedSentinel.INSTANCE) {
          this.switcherFetcher =
              this.module.createGetAccountsUseCase(
                  getSwitcherPresenter(), getSwitcherInteractor(), getAccountSwitcherDependencies2());
        }
      }
    }
    return (AccountSwitcherFetcher) this.switcherFetcher;
  }

  /**
   * Forwards to the dependencies on every call; the getters below do the same and pass the results
   * through unchanged.
   */
  ViewGroup getParentView() {
    return this.dependencies.getParentView();
  }

  Listener getDeviceAccountStore() {
    return this.dependencies.getDeviceAccountStore();
  }

  AccountCleaner getAccountSwitcherDependencies() {
    return this.dependencies.getAccountSwitcherDependencies();
  }

  AccountSwitcherConfiguration getAccountSwitcherDependencies2() {
    return this.dependencies.getAccountSwitcherDependencies2();
  }

  SsoLibraryConfiguration getAccountStore() {
    return this.dependencies.getAccountStore();
  }

  AccountCreator getLogoutInteractor() {
    return this.dependencies.getLogoutInteractor();
  }

  AccountProfileFetcher getLogoutTracker() {
    return this.dependencies.getLogoutTracker();
  }

  TokenRefresher getLogoutStream() {
    return this.dependencies.getLogoutStream();
  }

  AccountSyncLister getSwitcherInteractor() {
    return this.dependencies.getSwitcherInteractor();
  }

  AccountStream getSwitcherPresenter() {
    return this.dependencies.getSwitcherPresenter();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }

  AppInfo getFetcherDependencies() {
    return this.dependencies.getFetcherDependencies();
  }

  AccountSwitcherScope getScope() {
    return this;
  }

  /**
   * Empty subclass that makes the abstract module instantiable with its inherited factory methods.
   */
  private static class AccountSwitcherModuleImpl
      extends AccountSwitcherScope.AccountSwitcherScopeModule {}

  /**
   * Everything the switcher needs from its parent; each method is called lazily, only when a
   * provider or getter needs that input.
   */
  public interface AccountSwitcherDependencies {

    ViewGroup getParentView();

    Listener getDeviceAccountStore();

    AccountCleaner getAccountSwitcherDependencies();

    AccountSwitcherConfiguration getAccountSwitcherDependencies2();

    SsoLibraryConfiguration getAccountStore();

    AccountCreator getLogoutInteractor();

    AccountProfileFetcher getLogoutTracker();

    TokenRefresher getLogoutStream();

    AccountSyncLister getSwitcherInteractor();

    AccountStream getSwitcherPresenter();

    AnalyticsTracker getAnalytics();

    AppInfo getFetcherDependencies();
  }
}
