/*
 * Assembles the inactive screen's router, interactor and view from the parent's dependencies. It
 * also creates child scopes for email verification, carrier agreement, compliance violations and
 * the generic inactive screen. Asking for router() first inflates the view through the module's
 * inflateView. It then builds the interactor, which takes that same view as its presenter and a
 * plugin manager that the module builds from this scope. Each built object is cached in a volatile
 * field behind double-checked locking on this instance, and the plain dependency getters read the
 * parent's dependencies on every call.
 */
package com.uber.inactive;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;

import app.hub.PostOnboardingPluginManager;

import app.plugin.factory.FeatureGate;

import sentinel.UninitializedSentinel;

import com.uber.carrier_agreement.CarrierAgreementInteractor;
import com.uber.carrier_agreement.CarrierAgreementScope;
import com.uber.carrier_agreement.CarrierAgreementScopeImpl;
import com.uber.compliance_violations.ComplianceViolationsScope;
import com.uber.compliance_violations.ComplianceViolationsScopeImpl;
import com.uber.email_verification.EmailVerificationScope;
import com.uber.email_verification.EmailVerificationScopeImpl;
import com.uber.inactive_generic.InactiveGenericScope;
import com.uber.inactive_generic.InactiveGenericScopeImpl;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient;
import com.uber.model.core.generated.freight.ufc.CarrierAgreementStep;
import com.uber.model.core.generated.freight.ufc.ComplianceViolationStep;
import com.uber.model.core.generated.freight.ufc.PendingEmailStep;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import driver.state.DriverStateStreams;

/**
 * Builds the InactiveRouter, InactiveInteractor and InactiveView on first request, at most once
 * per instance, and makes a new child scope on every call to one of the child-scope factories.
 */
public class InactiveScopeImpl implements InactiveScope {

    /**
     * Module instance whose inherited provider methods build the plugin manager and inflate the
     * view; the nested subclass adds no members of its own.
     */
    private final InactiveScope.Dependencies emptyDependencies = new EmptyInactiveScopeDependencies();
    private final InactiveScopeDependencies dependencies;
    // Lazily created values; UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object carrierAgreementListener = UninitializedSentinel.INSTANCE;
    private volatile Object dataStream = UninitializedSentinel.INSTANCE;
    private volatile Object inactiveView = UninitializedSentinel.INSTANCE;
    private static class EmptyInactiveScopeDependencies extends InactiveScope.Dependencies {
    }

    /**
     * Values the parent supplies; the pass-through getters below read these on every call rather
     * than caching them.
     */
    public interface InactiveScopeDependencies {
        ViewGroup getParentView();

        InactiveInteractor.Listener getInteractorDependencies();

        CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient();

        FleetClient<CarrierEarningsData> getFleetClient();

        ActivityStarter getRibScope();

        AnalyticsTracker getAnalyticsClient();

        CachedExperiments getFlowDataProvider();

        DriverStateStreams getFormatter();

        FeatureGate getScheduler();
    }

    public InactiveScopeImpl(InactiveScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Public accessor for the parent's container view, read anew on each call.
     */
    @Override
    public ViewGroup parentView() {
        return getParentView();
    }

    @Override
    public CarrierAgreementInteractor.Listener carrierAgreementListener() {
        return getCarrierAgreementListener();
    }

    /**
     * Entry point for the parent: the first call builds the view, the plugin manager and the
     * interactor, and later calls return the same router.
     */
    @Override
    public InactiveRouter router() {
        return getRouter();
    }

    @Override
    public EmailVerificationScope emailVerificationScope(final ViewGroup viewGroup, final PendingEmailStep pendingEmailStep) {
        // A new scope is built on every call, and its analytics getter asks this scope's
        // dependencies each time it is read rather than capturing a value now.
        return new EmailVerificationScopeImpl(new EmailVerificationScopeImpl.Dependencies() {

            @Override
            public ViewGroup viewGroup() {
                return viewGroup;
            }

            @Override
            public PendingEmailStep pendingEmailStep() {
                return pendingEmailStep;
            }

            @Override
            public AnalyticsTracker analytics() {
                return getAnalyticsClient();
            }
        });
    }

    /**
     * The listener argument is passed through as given and is independent of carrierAgreementListener(). The status
     * client, ActivityStarter and analytics come from this scope's dependencies.
     */
    @Override
    public CarrierAgreementScope carrierAgreementScope(final ViewGroup viewGroup, final CarrierAgreementInteractor.Listener listener, final CarrierAgreementStep carrierAgreementStep, final ConfirmAgreementAction confirmAgreementAction) {
        return new CarrierAgreementScopeImpl(new CarrierAgreementScopeImpl.CarrierAgreementDependencies() {

            @Override
            public ViewGroup container() {
                return viewGroup;
            }

            @Override
            public CarrierAgreementInteractor.Listener confirmPresenterDep() {
                return listener;
            }

            @Override
            public CarrierStatusClient<CarrierEarningsData> carrierStatusClient() {
                return getCarrierStatusClient();
            }

            @Override
            public CarrierAgreementStep carrierStep() {
                return carrierAgreementStep;
            }

            @Override
            public ConfirmAgreementAction confirmAction() {
                return confirmAgreementAction;
            }

            @Override
            public ActivityStarter ribRouter() {
                return getRibScope();
            }

            @Override
            public AnalyticsTracker analytics() {
                return getAnalyticsClient();
            }
        });
    }

    @Override
    public ComplianceViolationsScope complianceViolationsScope(final ViewGroup viewGroup, final ComplianceViolationStep complianceViolationStep) {
        // Inside this anonymous class, getParentView() is its own override, so the child sees the
        // viewGroup argument and not this scope's parent view.
        return new ComplianceViolationsScopeImpl(new ComplianceViolationsScopeImpl.Parent2() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public ComplianceViolationStep getStep() {
                return complianceViolationStep;
            }

            @Override
            public ActivityStarter getRibActivity() {
                return getRibScope();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsClient();
            }
        });
    }

    @Override
    public InactiveGenericScope inactiveGenericScope(final ViewGroup viewGroup) {
        return new InactiveGenericScopeImpl(new InactiveGenericScopeImpl.InactiveGenericScopeDependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public ActivityStarter getRibScope() {
                // The qualified call is needed because an unqualified getRibScope() here would
                // resolve to this override and recurse until the stack overflows.
                return InactiveScopeImpl.this.getRibScope();
            }
        });
    }

    /**
     * The volatile read skips the lock once the router is built, and the second check inside
     * synchronized(this) stops two threads from both building it. The lock is reentrant, so the
     * nested getInactiveView() and getInteractor() calls, which lock the same monitor, do not
     * deadlock.
     */
    InactiveRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so the view is inflated before the
                    // interactor. The interactor's getInteractorListener() then finds that view
                    // cached, and both share one instance.
                    router = new InactiveRouter(getInactiveView(), getInteractor());
                }
            }
        }
        return (InactiveRouter) router;
    }

    /**
     * Each argument comes from its own cached getter or a fresh dependency read, and
     * getDataStream() builds the plugin manager here on its first use.
     */
    InactiveInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new InactiveInteractor(getInteractorListener(), getInteractorDependencies(), getFleetClient(), getFormatter(), getDataStream());
                }
            }
        }
        return (InactiveInteractor) interactor;
    }

    /**
     * Returns the inflated view itself, typed as the interactor's presenter; no separate presenter
     * object exists.
     */
    InactiveInteractor.Presenter getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = getInactiveView();
                }
            }
        }
        return (InactiveInteractor.Presenter) interactorListener;
    }

    /**
     * Same object as the cached interactor, so carrierAgreementListener() and router() share one
     * interactor. Asking for this listener first builds the view and the interactor as a side
     * effect.
     */
    CarrierAgreementInteractor.Listener getCarrierAgreementListener() {
        if (carrierAgreementListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (carrierAgreementListener == UninitializedSentinel.INSTANCE) {
                    carrierAgreementListener = getInteractor();
                }
            }
        }
        return (CarrierAgreementInteractor.Listener) carrierAgreementListener;
    }

    PostOnboardingPluginManager getDataStream() {
        if (dataStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataStream == UninitializedSentinel.INSTANCE) {
                    // getScope() hands this scope itself to the module, along with the experiments
                    // and the feature gate read fresh from the dependencies.
                    dataStream = emptyDependencies.providePostOnboardingPluginManager(getFlowDataProvider(), getScheduler(), getScope());
                }
            }
        }
        return (PostOnboardingPluginManager) dataStream;
    }

    InactiveView getInactiveView() {
        if (inactiveView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (inactiveView == UninitializedSentinel.INSTANCE) {
                    // A null returned by inflateView would be stored and returned as is without
                    // another attempt, since only the sentinel triggers creation.
                    inactiveView = emptyDependencies.inflateView(getParentView());
                }
            }
        }
        return (InactiveView) inactiveView;
    }

    /**
     * This pass-through getter and those below read the dependencies on every call and keep
     * nothing.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    InactiveInteractor.Listener getInteractorDependencies() {
        return this.dependencies.getInteractorDependencies();
    }

    CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
        return this.dependencies.getCarrierStatusClient();
    }

    FleetClient<CarrierEarningsData> getFleetClient() {
        return this.dependencies.getFleetClient();
    }

    ActivityStarter getRibScope() {
        return this.dependencies.getRibScope();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    CachedExperiments getFlowDataProvider() {
        return this.dependencies.getFlowDataProvider();
    }

    DriverStateStreams getFormatter() {
        return this.dependencies.getFormatter();
    }

    FeatureGate getScheduler() {
        return this.dependencies.getScheduler();
    }

    /**
     * Returns this instance typed as InactiveScope, for the module call that takes the scope as an
     * argument.
     */
    InactiveScope getScope() {
        return this;
    }
}
