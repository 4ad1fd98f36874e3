/*
 * Builds and caches the agree-to-agreement action's router, interactor, presenter, metadata and
 * inflated action view. Each is made once per scope on first request via double-checked locking on
 * volatile fields that start as UninitializedSentinel.INSTANCE. getRouter inflates the action view
 * into the parent's ViewGroup, then builds the interactor. The interactor takes the parent's
 * action, listener, education client and analytics tracker, plus metadata derived from the action
 * and a presenter wrapping the action view. The action is read from the parent each time it is
 * needed, so the metadata captures whichever action the parent returns at first use.
 */
package com.uber.ctaAgreeToAgreement;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.freightui.footer.AgreementActionView;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AgreeToAgreementMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementAction;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class AgreeToAgreementActionScopeImpl implements AgreeToAgreementActionScope {

    private final AgreeToAgreementActionScope.AgreeToAgreementActionModule defaultParent = new DefaultParent();
    private final AgreeToAgreementActionScopeImpl.Parent2 parent;
    /**
     * Object-typed so the shared sentinel can mark each field as unbuilt; each getter casts its
     * field on return.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object metadata;
    private volatile Object presenter;
    private volatile Object actionView;

    public AgreeToAgreementActionScopeImpl(AgreeToAgreementActionScopeImpl.Parent2 parent) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.metadata = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.actionView = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    @Override
    public AgreeToAgreementActionRouter getRouter() {
        return this.getOrCreateRouter();
    }

    AgreeToAgreementActionRouter getOrCreateRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // Every nested getter locks this again while the router is built; reentrant monitors
            // make that safe from self-deadlock.
            synchronized(this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getActionView runs before getInteractor, so getPresenter inside it wraps
                    // this same inflated view.
                    this.router = new AgreeToAgreementActionRouter(this.getActionView(), this.getInteractor());
                }
            }
        }

        return (AgreeToAgreementActionRouter)this.router;
    }

    AgreeToAgreementInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // getAction is called here and again inside getMetadata on the first build;
                    // each call goes to the parent separately.
                    this.interactor = new AgreeToAgreementInteractor(this.getAction(), this.getMetadata(), this.getClient(), this.getListener(), this.getPresenter(), this.getAnalytics());
                }
            }
        }

        return (AgreeToAgreementInteractor)this.interactor;
    }

    AgreeToAgreementMetadata getMetadata() {
        if (this.metadata == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.metadata == UninitializedSentinel.INSTANCE) {
                    // Metadata is derived once from the action; actions the parent returns later
                    // do not update it.
                    this.metadata = this.defaultParent.provideMetadata(this.getAction());
                }
            }
        }

        return (AgreeToAgreementMetadata)this.metadata;
    }

    AgreementActionPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is a distinct object made by the module from the action view,
                    // not the view cast to an interface.
                    this.presenter = this.defaultParent.providePresenter(this.getActionView());
                }
            }
        }

        return (AgreementActionPresenter)this.presenter;
    }

    AgreementActionView getActionView() {
        if (this.actionView == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.actionView == UninitializedSentinel.INSTANCE) {
                    // Inflation happens once, so the parent's ViewGroup is read only on this first
                    // call.
                    this.actionView = this.defaultParent.inflateAgreementView(this.getParentView());
                }
            }
        }

        return (AgreementActionView)this.actionView;
    }

    ViewGroup getParentView() {
        return this.parent.getParentView();
    }

    AgreeToAgreementInteractor.Listener getListener() {
        return this.parent.getListener();
    }

    EducationDetailsClient<CarrierEarningsData> getClient() {
        // Passed straight through; the type parameter ties the client to CarrierEarningsData
        // responses.
        return this.parent.getClient();
    }

    AgreeToAgreementAction getAction() {
        return this.parent.getAction();
    }

    AnalyticsTracker getAnalytics() {
        return this.parent.getAnalytics();
    }

    public interface Parent2 {
        ViewGroup getParentView();

        AgreeToAgreementInteractor.Listener getListener();

        EducationDetailsClient<CarrierEarningsData> getClient();

        AgreeToAgreementAction getAction();

        AnalyticsTracker getAnalytics();
    }

    /**
     * DefaultParent declares nothing, so every provide and inflate call runs the module's own
     * implementation.
     */
    private static class DefaultParent extends AgreeToAgreementActionModule { }
}
