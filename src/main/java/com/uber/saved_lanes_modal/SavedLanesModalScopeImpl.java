/*
 * Builds the saved-lanes modal's objects on demand from a Dependencies supplier. router() creates
 * the router, which needs the interactor, which in turn needs the view, so the first router() call
 * builds all three. Each object is built at most once: its field starts as a sentinel and is
 * replaced under double-checked locking on this. The get methods pass values from Dependencies
 * straight into the constructors without caching them.
 */
package com.uber.saved_lanes_modal;

import android.content.Context;

import app.freight.filter.SavedSearchRepository;
import app.snackbar.SnackbarPresenter;
import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class SavedLanesModalScopeImpl implements SavedLanesModalScope {
  private final SavedLanesModalScopeImpl.Dependencies dependencies;
  private final PlaceholderScope placeholderScope = new PlaceholderScope();
  /**
   * Volatile so that a thread seeing a non-sentinel value also sees the fully built object. Typed
   * as Object so the field can hold the sentinel before the real instance exists.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object component = UninitializedSentinel.INSTANCE;

  public SavedLanesModalScopeImpl(SavedLanesModalScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SavedLanesModalRouter router() {
    return provideRouter();
  }

  SavedLanesModalRouter provideRouter() {
    // The outer check skips locking once the router is built. The inner check, under the lock,
    // stops two threads that both saw the sentinel from building twice. Java locks are reentrant,
    // so the nested provide calls can take the same lock while it is held here.
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // scope() returns this object, so the router keeps the scope that built it.
          this.router = new SavedLanesModalRouter(scope(), providePresenter());
        }
      }
    }

    return (SavedLanesModalRouter) this.router;
  }

  SavedLanesModalInteractor providePresenter() {
    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          // The argument order must match the interactor's constructor. getPresenterCallbacks
          // supplies the listener, getSearchClient the repository, and getFreightParams the
          // snackbar presenter.
          this.presenter = new SavedLanesModalInteractor(provideComponent(), getSaveLaneMode(), getPresenterCallbacks(), getSavedSearch(), getSearchFilter(), getSearchClient(), getFreightParams(), getName(), isRecurring(), getAnalytics(), getPageContext(), getFilterMetadata());
        }
      }
    }

    return (SavedLanesModalInteractor) this.presenter;
  }

  SavedLanesModalView provideComponent() {
    if (this.component == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.component == UninitializedSentinel.INSTANCE) {
          this.component = new SavedLanesModalView(getContext());
        }
      }
    }

    return (SavedLanesModalView) this.component;
  }

  Context getContext() {
    return this.dependencies.context();
  }

  boolean isRecurring() {
    return this.dependencies.isRecurring();
  }

  Optional<SavedSearchCard> getSavedSearch() {
    return this.dependencies.savedSearchCard();
  }

  PageContextV2 getPageContext() {
    return this.dependencies.pageContext();
  }

  SearchFilterMetadata getFilterMetadata() {
    return this.dependencies.searchFilterMetadata();
  }

  SearchJobFilter getSearchFilter() {
    return this.dependencies.searchJobFilter();
  }

  SaveLaneMode getSaveLaneMode() {
    return this.dependencies.saveLaneMode();
  }

  SavedLanesModalInteractor.SavedLanesModalListener getPresenterCallbacks() {
    return this.dependencies.listener();
  }

  SavedSearchRepository getSearchClient() {
    return this.dependencies.savedSearchRepository();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.analytics();
  }

  SnackbarPresenter getFreightParams() {
    return this.dependencies.snackbarPresenter();
  }

  String getName() { return this.dependencies.name(); }

  SavedLanesModalScope scope() {
    return this;
  }

  /**
   * Everything the modal takes from its parent. The view's context is read when the view is built,
   * and the other values when the interactor is built, so later changes are not seen by objects
   * already built.
   */
  public interface Dependencies {
    Context context();
    boolean isRecurring();
    Optional<SavedSearchCard> savedSearchCard();
    PageContextV2 pageContext();
    SearchFilterMetadata searchFilterMetadata();
    SearchJobFilter searchJobFilter();
    SaveLaneMode saveLaneMode();
    SavedLanesModalInteractor.SavedLanesModalListener listener();
    SavedSearchRepository savedSearchRepository();
    AnalyticsTracker analytics();
    SnackbarPresenter snackbarPresenter();
    String name();
  }

  private static class PlaceholderScope extends ScopeBase {
    PlaceholderScope() {
    }
  }
}
