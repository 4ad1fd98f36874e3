/*
 * Implements the scope by lazily building one router, interactor, presenter, view, GridAdapter and
 * metadata per scope instance and caching each one. External objects come from Dependencies. Each
 * provide method uses double-checked locking over a volatile field that starts as
 * UninitializedSentinel, so the first call builds the object and later calls reuse it. Because the
 * interactor and presenter both call provideView and provideRelay, they share a single view and
 * adapter. Child agreement scopes get dependencies that delegate back here, with this scope's
 * interactor as their listener.
 */
package com.uber.trailer_pool_education;

import android.view.ViewGroup;

import realtime.CarrierEarningsData;
import sentinel.UninitializedSentinel;
import ui.grid.GridAdapter;

import app.snackbar.SnackbarPresenter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.rib.core.ActivityStarter;
import com.uber.trailer_use_agreement.TrailerUseAgreementInteractor;
import com.uber.trailer_use_agreement.TrailerUseAgreementScope;
import com.uber.trailer_use_agreement.TrailerUseAgreementScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;

public class TrailerPoolEducationScopeImpl implements TrailerPoolEducationScope {
    private final ScopeHelper defaultHelper = new DefaultScopeHelper();
    private final Dependencies dependencies;
    /**
     * These fields are typed Object so the sentinel can mean "not built yet". They are volatile so
     * that the unsynchronized first check sees a fully published value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object agreementListener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object relay = UninitializedSentinel.INSTANCE;
    private volatile Object metadata = UninitializedSentinel.INSTANCE;

    public TrailerPoolEducationScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public TrailerPoolEducationRouter buildRouter() {
        return provideRouter();
    }

    /**
     * Creates a new child scope on every call. Its dependency getters resolve lazily when the
     * child asks for them, and the listener is this scope's interactor.
     */
    @Override
    public TrailerUseAgreementScope buildTrailerUseAgreementScope(ViewGroup viewGroup,
                                                                  TrailerPoolType trailerPoolType) {
        return new TrailerUseAgreementScopeImpl(
                new TrailerUseAgreementScopeImpl.Dependencies() {
                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public TrailerPoolClient<CarrierEarningsData> getPoolClient() {
                        return getTrailerPoolClient();
                    }

                    @Override
                    public TrailerPoolType getPoolType() {
                        return trailerPoolType;
                    }

                    @Override
                    public TrailerUseAgreementInteractor.Listener getListener() {
                        return provideAgreementListener();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return TrailerPoolEducationScopeImpl.this.getAnalytics();
                    }

                    @Override
                    public SnackbarPresenter getErrorLogger() {
                        return getErrorSource();
                    }
                });
    }

    /**
     * Building the router builds the view and the interactor. The interactor in turn builds the
     * presenter, which reuses that same view and builds the relay and metadata. All of this
     * happens under the same lock, which the thread already holds when it re-enters nested provide
     * calls.
     */
    TrailerPoolEducationRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new TrailerPoolEducationRouter(this.asScope(), this.provideView(), this.provideInteractor(), this.getActivityHost(), this.getNavBar());
                }
            }
        }
        return (TrailerPoolEducationRouter)this.router;
    }

    TrailerPoolEducationInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new TrailerPoolEducationInteractor(this.providePresenter(), this.getTrailerPoolClient(), this.getTrailerPoolType(), this.getInteractorListener(), this.getAnalytics(), this.provideRelay(), this.provideMetadata());
                }
            }
        }
        return (TrailerPoolEducationInteractor)this.interactor;
    }


    TrailerPoolEducationPresenter providePresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new TrailerPoolEducationPresenter(this.provideView(), this.getAnalytics(), this.provideRelay(), this.getErrorSource(), this.provideMetadata());
                }
            }
        }
        return (TrailerPoolEducationPresenter)this.presenter;
    }

    /**
     * The agreement listener is the same interactor instance, so onDismissed and onAgreed land in
     * the interactor that owns this router.
     */
    TrailerUseAgreementInteractor.Listener provideAgreementListener() {
        if (this.agreementListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.agreementListener == UninitializedSentinel.INSTANCE) {
                    this.agreementListener = this.provideInteractor();
                }
            }
        }
        return (TrailerUseAgreementInteractor.Listener)this.agreementListener;
    }


    TrailerPoolEducationView provideView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.defaultHelper.inflateView(this.getParentView());
                }
            }
        }
        return (TrailerPoolEducationView)this.view;
    }

    /**
     * Despite its name, createPresenter returns a GridAdapter. It is stored once so the interactor
     * and the presenter fill the same list.
     */
    GridAdapter provideRelay() {
        if (this.relay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.relay == UninitializedSentinel.INSTANCE) {
                    this.relay = this.defaultHelper.createPresenter();
                }
            }
        }
        return (GridAdapter)this.relay;
    }

    TrailerPoolMetadata provideMetadata() {
        if (this.metadata == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.metadata == UninitializedSentinel.INSTANCE) {
                    this.metadata = ScopeHelper.buildMetadata(this.getTrailerPoolType());
                }
            }
        }
        return (TrailerPoolMetadata)this.metadata;
    }

    /**
     * The get methods below are not cached: each call asks the parent's Dependencies again.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
        return this.dependencies.getTrailerPoolClient();
    }

    TrailerPoolType getTrailerPoolType() {
        return this.dependencies.getTrailerPoolType();
    }

    ActivityStarter getActivityHost() {
        return this.dependencies.getActivityHost();
    }

    TrailerPoolEducationInteractor.InteractorListener getInteractorListener() {
        return this.dependencies.getInteractorListener();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    NavbarScreenStack getNavBar() {
        return this.dependencies.getNavBar();
    }

    SnackbarPresenter getErrorSource() {
        return this.dependencies.getErrorSource();
    }

    TrailerPoolEducationScope asScope() {
        return this;
    }

    private static class DefaultScopeHelper extends ScopeHelper {
    }

    /**
     * The parent supplies these. Every object this scope builds, other than what ScopeHelper
     * creates, comes from here.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient();

        TrailerPoolType getTrailerPoolType();

        ActivityStarter getActivityHost();

        TrailerPoolEducationInteractor.InteractorListener getInteractorListener();

        AnalyticsTracker getAnalytics();

        NavbarScreenStack getNavBar();

        SnackbarPresenter getErrorSource();
    }
}
