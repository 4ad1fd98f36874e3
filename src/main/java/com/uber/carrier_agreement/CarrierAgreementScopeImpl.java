/*
 * A dependency scope for the carrier agreement flow: it lazily builds and caches a view, an
 * interactor, a router and a grid adapter, and forwards everything else to the parent
 * dependencies. Every cached member uses a volatile field guarded by a sentinel and double-checked
 * locking on this object, so each one is built at most once even across threads. The router is the
 * entry point; building it pulls in the view and the interactor. A child confirm-agreement scope
 * can be created on demand and is wired back to this scope's container, interactor and action.
 */
package com.uber.carrier_agreement;

import android.view.ViewGroup;

import realtime.CarrierEarningsData;

import com.uber.confirm_agreement.ConfirmAgreementInteractor;
import com.uber.confirm_agreement.ConfirmAgreementScope;
import com.uber.confirm_agreement.ConfirmAgreementScopeImpl;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.model.core.generated.freight.ufc.CarrierAgreementStep;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import sentinel.UninitializedSentinel;

import ui.grid.GridAdapter;

public class CarrierAgreementScopeImpl implements CarrierAgreementScope {
    /**
     * A concrete subclass of Factory that supplies the inflateView and createAdapter calls used
     * below.
     */
    private final Factory builder = new EmptyBuilder();
    // Each dependency is created once on first use (double-checked against the sentinel).
    private volatile Object carrierView = UninitializedSentinel.INSTANCE;
    private volatile Object confirmListener = UninitializedSentinel.INSTANCE;
    private volatile Object confirmPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private final CarrierAgreementDependencies parentComponent;
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object stepsPlugin = UninitializedSentinel.INSTANCE;

    public CarrierAgreementScopeImpl(CarrierAgreementDependencies component) {
        this.parentComponent = component;
    }

    @Override
    public ConfirmAgreementScope getConfirmAgreementScope() {
        // Each call creates a new child scope that is not cached; the child receives this scope's
        // container, the shared interactor as both its analytics listener and its confirm
        // listener, and the parent's confirm action.
        return new ConfirmAgreementScopeImpl(new ConfirmAgreementScopeImpl.Parent2() {
            @Override
            public ViewGroup getParentView() {
                return CarrierAgreementScopeImpl.this.container();
            }

            @Override
            public ConfirmAgreementInteractor.AnalyticsListener getAgreementParams() {
                return CarrierAgreementScopeImpl.this.provideConfirmPresenter();
            }

            @Override
            public ConfirmAgreementInteractor.ConfirmAgreementListener getDependencies() {
                return CarrierAgreementScopeImpl.this.provideConfirmListener();
            }

            @Override
            public ConfirmAgreementAction getAction() {
                return CarrierAgreementScopeImpl.this.confirmAction();
            }
        });
    }

    @Override
    public CarrierAgreementRouter getRouter() {
        return provideRouter();
    }

    CarrierAgreementRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Build order for a first call: provideCarrierView inflates the view into the
                    // container, then provideInteractor builds the interactor, which reaches the
                    // view again through provideListener and gets the cached instance. The lock on
                    // this is reentrant, so the nested provide calls inside it do not deadlock.
                    this.router = new CarrierAgreementRouter(provideCarrierView(), provideInteractor(), self(), ribRouter());
                }
            }
        }
        return (CarrierAgreementRouter) this.router;
    }

    CarrierAgreementInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The interactor receives the parent's data client, step, listener and
                    // analytics, read once at construction.
                    this.interactor = new CarrierAgreementInteractor(provideListener(), provideStepsPlugin(), carrierStep(), carrierStatusClient(), parentListener(), analytics());
                }
            }
        }
        return (CarrierAgreementInteractor) this.interactor;
    }

    CarrierAgreementInteractor.Presenter provideListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    // The presenter is the same object as the view, so CarrierAgreementView must
                    // implement CarrierAgreementInteractor.Presenter or the cast below throws
                    // ClassCastException.
                    this.listener = provideCarrierView();
                }
            }
        }
        return (CarrierAgreementInteractor.Presenter) this.listener;
    }

    ConfirmAgreementInteractor.ConfirmAgreementListener provideConfirmListener() {
        if (this.confirmListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.confirmListener == UninitializedSentinel.INSTANCE) {
                    // This field and confirmPresenter cache the same interactor instance under two
                    // interface types; the interactor must implement both or the casts fail.
                    this.confirmListener = provideInteractor();
                }
            }
        }
        return (ConfirmAgreementInteractor.ConfirmAgreementListener) this.confirmListener;
    }

    ConfirmAgreementInteractor.AnalyticsListener provideConfirmPresenter() {
        if (this.confirmPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.confirmPresenter == UninitializedSentinel.INSTANCE) {
                    this.confirmPresenter = provideInteractor();
                }
            }
        }
        return (ConfirmAgreementInteractor.AnalyticsListener) this.confirmPresenter;
    }

    GridAdapter provideStepsPlugin() {
        if (this.stepsPlugin == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stepsPlugin == UninitializedSentinel.INSTANCE) {
                    // The adapter comes from the inherited Factory method and is handed to the
                    // interactor, which then owns its contents.
                    this.stepsPlugin = this.builder.createAdapter();
                }
            }
        }
        return (GridAdapter) this.stepsPlugin;
    }

    CarrierAgreementView provideCarrierView() {
        if (this.carrierView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierView == UninitializedSentinel.INSTANCE) {
                    // The view is inflated against the parent's container; this scope caches it
                    // but does not itself add it to the container.
                    this.carrierView = this.builder.inflateView(container());
                }
            }
        }
        return (CarrierAgreementView) this.carrierView;
    }

    /**
     * The forwarders below are not cached, so each call goes back to the parent component.
     */
    ViewGroup container() {
        return this.parentComponent.container();
    }

    CarrierAgreementInteractor.Listener parentListener() {
        // The listener the interactor reports to comes from the parent's confirmPresenterDep.
        return this.parentComponent.confirmPresenterDep();
    }

    CarrierStatusClient<CarrierEarningsData> carrierStatusClient() {
        return this.parentComponent.carrierStatusClient();
    }

    CarrierAgreementStep carrierStep() {
        return this.parentComponent.carrierStep();
    }

    ConfirmAgreementAction confirmAction() {
        return this.parentComponent.confirmAction();
    }

    ActivityStarter ribRouter() {
        return this.parentComponent.ribRouter();
    }

    AnalyticsTracker analytics() {
        return this.parentComponent.analytics();
    }

    CarrierAgreementScope self() {
        // Passed to the router so it can create child scopes such as the confirm-agreement scope.
        return this;
    }

    private static class EmptyBuilder extends Factory {
        private EmptyBuilder() {
        }
    }

    /**
     * Everything this scope needs from its parent; each value is read when a cached member is
     * first built or when a forwarder is called.
     */
    public interface CarrierAgreementDependencies {
        AnalyticsTracker analytics();

        CarrierStatusClient<CarrierEarningsData> carrierStatusClient();

        CarrierAgreementStep carrierStep();

        ViewGroup container();

        ConfirmAgreementAction confirmAction();

        CarrierAgreementInteractor.Listener confirmPresenterDep();

        ActivityStarter ribRouter();
    }
}
