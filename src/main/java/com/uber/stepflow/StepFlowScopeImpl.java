/*
 * Implements StepFlowScope by taking every external object from a Dependencies instance given to
 * the constructor. The router and interactor are each built once, on first request, and then
 * cached. provideRouter calls provideInteractor first because the router's constructor takes the
 * interactor, along with the screen stack, navbar and this scope. createEducationDetailsScope
 * caches nothing: each call wraps its arguments and this scope's provide methods in a new
 * anonymous ParentComponent for a fresh EducationDetailsScopeImpl. The remaining provide methods
 * read straight through to dependencies on every call.
 */
package com.uber.stepflow;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.plugin.factory.FeatureGate;
import app.experiment2.CachedExperiments;
import app.snackbar.SnackbarPresenter;
import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

public class StepFlowScopeImpl implements StepFlowScope {

    /**
     * Source of every external object; apart from router and interactor nothing taken from it is
     * cached, so each provide call reaches the matching getter again.
     */
    private final StepFlowScopeImpl.Dependencies dependencies;
    // Created lazily with double-checked locking; the sentinel marks "not yet created".
    private volatile Object router;
    /**
     * Same lazy scheme as router: holds UninitializedSentinel until provideInteractor first stores
     * a StepFlowInteractor.
     */
    private volatile Object interactor;

    /**
     * Holds an EmptyBuilder, since StepFlowScope.Builder declares nothing to configure.
     */
    private final StepFlowScope.Builder builder = new StepFlowScopeImpl.EmptyBuilder();


    /**
     * Starts both caches at the sentinel rather than null so the first provideRouter or
     * provideInteractor call builds the object; dependencies is only stored here and none of its
     * getters run.
     */
    public StepFlowScopeImpl(StepFlowScopeImpl.Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    @Override
    public StepFlowRouter getRouter() {
        // After the first call this returns the same cached StepFlowRouter every time.
        return this.provideRouter();
    }

    /**
     * The anonymous ParentComponent returns this call's arguments directly and forwards the shared
     * services to this scope's provide methods. Those services are therefore looked up in
     * dependencies each time the child asks for them, not captured at creation.
     */
    @Override
    public EducationDetailsScope createEducationDetailsScope(
            final ViewGroup viewGroup,
            final EducationType educationType,
            final EducationDetailsPresentationContext presentationContext,
            final EducationDetailsInteractor.Listener listener,
            final PageContextV2 pageContext,
            final ScreenStack screenStack,
            final Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType,
            final Optional<Integer> integerOptional) {

        return new EducationDetailsScopeImpl(
                new EducationDetailsScopeImpl.ParentComponent() {

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                        return thirdPartyStepType;
                    }

                    @Override
                    public Optional<Integer> getIntegerOptional() {
                        return integerOptional;
                    }

                    @Override
                    public EducationDetailsInteractor.Listener getCallbacks() {
                        return listener;
                    }

                    @Override
                    public PageContextV2 getPageContext() {
                        return pageContext;
                    }

                    // The client, web view router, analytics, experiments, snackbar presenter, web
                    // page launcher and feature gate come from this scope, not from the call's
                    // arguments.
                    @Override
                    public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                        return StepFlowScopeImpl.this.provideClient();
                    }

                    @Override
                    public EducationDetailsPresentationContext getPresentationContext() {
                        return presentationContext;
                    }

                    @Override
                    public EducationType getEducationType() {
                        return educationType;
                    }

                    @Override
                    public ActivityStarter getWebViewRouter() {
                        return StepFlowScopeImpl.this.provideRib();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return StepFlowScopeImpl.this.provideAnalytics();
                    }

                    // The getter names differ from the provide methods; each one supplies the
                    // object of its declared return type.
                    @Override
                    public CachedExperiments getAgreementDependency() {
                        return StepFlowScopeImpl.this.provideService();
                    }

                    @Override
                    public SnackbarPresenter getDeeplinkDependency() {
                        return StepFlowScopeImpl.this.provideHost();
                    }

                    @Override
                    public WebPageLauncher getWebViewDependency() {
                        return StepFlowScopeImpl.this.provideWebView();
                    }

                    @Override
                    public FeatureGate getRibDependency() {
                        return StepFlowScopeImpl.this.provideDependency();
                    }

                }
        );
    }

    /**
     * Double-checked locking: the outer test skips the lock once the router exists, and the inner
     * test inside synchronized(this) stops a second build. For example, if threads A and B both
     * pass the outer check, A enters, builds and stores; B then enters, sees a StepFlowRouter and
     * skips construction.
     */
    StepFlowRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // provideInteractor runs while this monitor is held and synchronizes on the
                    // same object; Java monitors are re-entrant, so the nested lock does not
                    // block.
                    this.router = new StepFlowRouter(
                            this.provideInteractor(),
                            this.provideScreenStack(),
                            this.provideNavbar(),
                            this.getScope());
                }
            }
        }

        // The volatile write makes the finished router visible to threads that skip the lock; the
        // cast holds because the field leaves the sentinel only through the assignment above.
        return (StepFlowRouter) this.router;
    }

    /**
     * Uses the same double-checked scheme as provideRouter; on first use the interactor is built
     * from the context, step flow and listener read from dependencies.
     */
    StepFlowInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new StepFlowInteractor(
                            this.provideContext(),
                            this.provideStepFlow(),
                            this.provideListener()
                    );
                }
            }
        }

        return (StepFlowInteractor) this.interactor;
    }

    /**
     * This and the following provide methods are plain pass-throughs with no caching, so repeated
     * calls query dependencies again.
     */
    Context provideContext() {
        return this.dependencies.getContext();
    }

    EducationDetailsClient<CarrierEarningsData> provideClient() {
        return this.dependencies.getClient();
    }

    StepFlow provideStepFlow() {
        return this.dependencies.getStepFlow();
    }

    ActivityStarter provideRib() {
        return this.dependencies.getRib();
    }

    ScreenStack provideScreenStack() {
        return this.dependencies.getScreenStack();
    }

    StepFlowInteractor.Listener provideListener() {
        return this.dependencies.getListener();
    }

    AnalyticsTracker provideAnalytics() {
        return this.dependencies.getAnalytics();
    }

    CachedExperiments provideService() {
        return this.dependencies.getService();
    }

    NavbarScreenStack provideNavbar() {
        return this.dependencies.getNavbar();
    }

    SnackbarPresenter provideHost() {
        return this.dependencies.getHost();
    }

    WebPageLauncher provideWebView() {
        return this.dependencies.getWebView();
    }

    FeatureGate provideDependency() {
        return this.dependencies.getDependency();
    }

    /**
     * Passes this object itself to the router as its StepFlowScope.
     */
    StepFlowScope getScope() {
        return this;
    }

    /**
     * Implemented by the parent. Each getter supplies one object the scope uses, and the
     * constructor calls none of them, so they are first read when a provide method needs them.
     */
    public interface Dependencies {
        AnalyticsTracker getAnalytics();

        CachedExperiments getService();

        NavbarScreenStack getNavbar();

        SnackbarPresenter getHost();

        WebPageLauncher getWebView();

        FeatureGate getDependency();

        Context getContext();

        EducationDetailsClient<CarrierEarningsData> getClient();

        StepFlow getStepFlow();

        ActivityStarter getRib();

        ScreenStack getScreenStack();

        StepFlowInteractor.Listener getListener();
    }


    /**
     * Concrete subclass with no members, used only to fill the builder field.
     */
    private static class EmptyBuilder extends Builder {
        private EmptyBuilder() {
        }
    }

}
