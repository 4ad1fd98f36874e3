/*
 * Lazily builds and caches the account selector's object graph, with each piece created at most
 * once per scope instance. getRouter pulls in everything: the router needs the view and the
 * interactor. The interactor needs the module-built presenter and the outer
 * AccountSelectorPresenter, and that module-built presenter needs the view, the modal builder and
 * the account store. The modal builder reuses the cached view, so one view instance is shared by
 * the router, the modal builder and the presenter. Outside inputs are read again from
 * AccountSelectorDependencies on each call.
 */
package com.uber.account_selector;

import android.view.ViewGroup;

import com.zalrilix.ui.core.BottomSheetStack;
import app.sheet.content.BaseModalView;
import sentinel.UninitializedSentinel;
import app.identity.sso.SsoLibraryConfiguration;

public class AccountSelectorScopeImpl implements AccountSelectorScope {

  private final AccountSelectorDependencies dependencies;
  private final AccountSelectorScope.AccountSelectorModule module;

  public AccountSelectorScopeImpl(AccountSelectorDependencies dependencies) {
    this.module = new AccountSelectorScopeImpl.AccountSelectorModuleImpl();
    this.dependencies = dependencies;
  }

  /**
   * Holds the sentinel until provideRouter replaces it; volatile so the unlocked first read sees a
   * fully constructed router. The other cached fields below follow the same pattern.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;

  @Override
  public AccountSelectorRouter getRouter() {
    return provideRouter();
  }

  /**
   * Double-checked locking: the outer test skips the lock once the router is built, and the inner
   * test stops a thread that waited on the lock from building a second router. Nested provide
   * calls lock this again, which Java permits because monitors are reentrant.
   */
  AccountSelectorRouter provideRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          this.router = new AccountSelectorRouter(provideView(), provideInteractor());
        }
      }
    }
    return (AccountSelectorRouter) this.router;
  }

  private volatile Object interactor = UninitializedSentinel.INSTANCE;

  AccountSelectorInteractor provideInteractor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor =
              new AccountSelectorInteractor(provideInteractorStream(), providePresenter());
        }
      }
    }
    return (AccountSelectorInteractor) this.interactor;
  }

  private volatile Object selectorView = UninitializedSentinel.INSTANCE;

  AccountSelectorView provideView() {
    if (this.selectorView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.selectorView == UninitializedSentinel.INSTANCE) {
          this.selectorView = this.module.createView(provideParentView());
        }
      }
    }
    return (AccountSelectorView) this.selectorView;
  }

  private volatile Object selectionStream = UninitializedSentinel.INSTANCE;

  BaseModalView.BaseModalViewBuilder provideSelectionStream() {
    if (this.selectionStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.selectionStream == UninitializedSentinel.INSTANCE) {
          // Asks for the view through provideView, so the modal builder gets the cached view
          // instead of a second one.
          this.selectionStream =
              this.module.createModalBuilder(
                  provideParentView(), provideToastMaker(), provideView());
        }
      }
    }
    return (BaseModalView.BaseModalViewBuilder) this.selectionStream;
  }

  private volatile Object interactorStream = UninitializedSentinel.INSTANCE;

  AccountSelectorInteractor.Presenter provideInteractorStream() {
    if (this.interactorStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactorStream == UninitializedSentinel.INSTANCE) {
          this.interactorStream =
              this.module.createInteractorFactory(
                  provideView(), provideSelectionStream(), provideAccountStore());
        }
      }
    }
    return (AccountSelectorInteractor.Presenter) this.interactorStream;
  }

  ViewGroup provideParentView() {
    return this.dependencies.getParentView();
  }

  AccountSelectorPresenter providePresenter() {
    return this.dependencies.getPresenter();
  }

  SsoLibraryConfiguration provideAccountStore() {
    return this.dependencies.getAccountStore();
  }

  BottomSheetStack provideToastMaker() {
    return this.dependencies.getToastMaker();
  }

  /**
   * Empty subclass that makes the abstract module instantiable with its inherited factory methods.
   */
  private static class AccountSelectorModuleImpl extends AccountSelectorScope.AccountSelectorModule {}

  /**
   * AccountSwitcherScopeImpl.createScope implements this with the view and presenter it is given,
   * plus its own account store and bottom sheet stack.
   */
  public interface AccountSelectorDependencies {

    ViewGroup getParentView();

    AccountSelectorPresenter getPresenter();

    SsoLibraryConfiguration getAccountStore();

    BottomSheetStack getToastMaker();
  }
}
