/*
 * Builds the drop filter modal's objects on demand and creates child drop filter card scopes. The
 * router ties together the interactor, the parent view, a position int from the
 * DropFilterModalModule, a DropFilterListener and this scope; that listener is the interactor
 * itself, and the interactor's presenter is the DropFilterConfirmationBuilder view. Each object is
 * cached in a volatile field with double-checked locking against UninitializedSentinel.INSTANCE,
 * so it is built at most once per scope instance. createDropFilterCardScope is not cached and
 * returns a new DropFilterCardScopeImpl per call.
 */
package com.uber.filteroptionscarousel.dropfilterpill.modal;

import android.view.ViewGroup;

import kotlin.Unit;

import filteroptions.FilterOptionsListener;

import com.uber.dropfiltercard.DropFilterCardScope;
import com.uber.dropfiltercard.DropFilterCardScopeImpl;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import dropfilter.DropFilterListener;

import io.reactivex.Observable;

import sentinel.UninitializedSentinel;

public class DropFilterModalScopeImpl implements DropFilterModalScope {

    /**
     * Module instance supplying the view factory and the position value; NoOpScope adds nothing to
     * DropFilterModalModule.
     */
    private final DropFilterModalScope.DropFilterModalModule placeholder = new NoOpScope();
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    /**
     * Holds a boxed Integer once built; a boxed value is never the sentinel, so the same check
     * works for this int.
     */
    private volatile Object position = UninitializedSentinel.INSTANCE;
    private volatile Object dataSource = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private final DropFilterModalScopeImpl.Dependencies dependencies;

    public DropFilterModalScopeImpl(DropFilterModalScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DropFilterModalRouter router() {
        return provideRouter();
    }

    DropFilterModalRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Argument order matters: provideInteractor builds view, listener and
                    // interactor, providePosition reads the module, then provideDataSource returns
                    // the cached interactor. The router therefore receives the interactor twice,
                    // once as itself and once as a DropFilterListener.
                    this.router = new DropFilterModalRouter(provideInteractor(), getParentView(),
                            providePosition(), provideDataSource(), getScope());
                }
            }
        }
        return (DropFilterModalRouter)router;
    }

    @Override
    public DropFilterCardScope createDropFilterCardScope(ViewGroup parentViewGroup, DropFilterCard dropFilterCard, DropFilter dropFilter, int position_, DropFilterListener listener_, Observable<Unit> filterEvents) {
        return new DropFilterCardScopeImpl(new DropFilterCardScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return parentViewGroup;
            }

            @Override
            public DropFilterListener getTabBarCallbacks() {
                // The card's tab bar callbacks are the caller-supplied listener_.
                return listener_;
            }

            @Override
            public DropFilter getDropFilter() {
                return dropFilter;
            }

            @Override
            public DropFilterCard getDropFilterCard() {
                return dropFilterCard;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                // Read from this modal scope's dependencies each time the card scope asks.
                return DropFilterModalScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public int getFilterCount() {
                // The card scope's filter count is the position_ argument, e.g. passing 2 makes
                // getFilterCount() return 2.
                return position_;
            }

            @Override
            public Observable<Unit> getFilterEvents() {
                return filterEvents;
            }
        });
    }

    DropFilterModalInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // provideListener runs first and builds the view if needed; the theme arrives
                    // through getStyle.
                    this.interactor = new DropFilterModalInteractor(provideListener(),
                            getDropFilterCard(), getDropFilter(), getStyle(), getAnalyticsClient());
                }
            }
        }
        return (DropFilterModalInteractor)interactor;
    }

    DropFilterModalInteractor.DropFilterModalPresenter provideListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    // Same object as view; the cast on return requires
                    // DropFilterConfirmationBuilder to implement DropFilterModalPresenter.
                    this.listener = provideView();
                }
            }
        }
        return (DropFilterModalInteractor.DropFilterModalPresenter)listener;
    }

    int providePosition() {
        if (position == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (position == UninitializedSentinel.INSTANCE) {
                    // Read once from the module, autoboxed into the Object field and unboxed by
                    // the (int) cast. Example: if getMaxVisibleDrops returns 3, the field holds
                    // Integer 3 and later calls return 3 without asking the module again.
                    this.position = placeholder.getMaxVisibleDrops();
                }
            }
        }
        return (int)position;
    }

    DropFilterListener provideDataSource() {
        if (dataSource == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (dataSource == UninitializedSentinel.INSTANCE) {
                    // Reuses the interactor; the cast on return requires DropFilterModalInteractor
                    // to implement DropFilterListener. If called before the interactor exists, it
                    // builds it here under the same reentrant lock.
                    this.dataSource = provideInteractor();
                }
            }
        }
        return (DropFilterListener)dataSource;
    }

    DropFilterConfirmationBuilder provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The module builds the view from the parent view alone, so it is the first
                    // object created.
                    this.view = placeholder.createPresenter(getParentView());
                }
            }
        }
        return (DropFilterConfirmationBuilder)view;
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    /**
     * Forwards dependencies.getTheme(); the interactor receives this FilterOptionsListener.
     */
    FilterOptionsListener getStyle() {
        return dependencies.getTheme();
    }

    DropFilter getDropFilter() {
        return dependencies.getDropFilter();
    }

    DropFilterCard getDropFilterCard() {
        return dependencies.getDropFilterCard();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    DropFilterModalScope getScope() {
        return this;
    }

    private static class NoOpScope extends DropFilterModalScope.DropFilterModalModule {
    }

    /**
     * Five inputs from whoever creates this modal, such as the pill scope's createModalScope,
     * which passes its arguments plus its own theme and analytics client.
     */
    public interface Dependencies {

        ViewGroup getParentView();

        FilterOptionsListener getTheme();

        DropFilter getDropFilter();

        DropFilterCard getDropFilterCard();

        AnalyticsTracker getAnalyticsClient();
    }
}
