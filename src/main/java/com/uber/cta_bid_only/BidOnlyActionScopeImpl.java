/*
 * Wires a bid-only call-to-action footer. It lazily builds one footer view, presenter, interactor
 * and router per scope instance, and builds a bidding modal child scope on demand. The interactor
 * also serves as the bidding modal's listener, so results from any modal created here reach the
 * same interactor that drives the footer. Values the modal needs are not copied: its dependency
 * object calls back into this scope's getters each time it is asked, and those getters read the
 * dependencies supplied by the parent. All lazy builders synchronize on this instance, and Java
 * monitors are reentrant, so nested builds inside one lock do not block.
 */
package com.uber.cta_bid_only;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.experiment2.CachedExperiments;
import app.navigation.events.ScreenCallbacks;
import app.plugin.factory.FeatureGate;
import app.snackbar2.SnackbarManager;
import sentinel.UninitializedSentinel;

import com.uber.bidding_modal.BiddingModalInteractor;
import com.uber.bidding_modal.BiddingModalScope;
import com.uber.bidding_modal.BiddingModalScopeImpl;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BidOnlyAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.DocumentsView;
import freight.parameters.FreightParameters;

public class BidOnlyActionScopeImpl implements BidOnlyActionScope {

    private final BidOnlyActionScope.Module module = new BidOnlyActionModuleImpl();
    private final BidOnlyActionScopeDependencies dependencies;
    // Lazily built objects; UninitializedSentinel.INSTANCE marks one that is not built yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Once built, holds the same object as interactor, typed for the modal's listener interface.
     */
    private volatile Object biddingListener = UninitializedSentinel.INSTANCE;
    private volatile Object footerView = UninitializedSentinel.INSTANCE;

    public BidOnlyActionScopeImpl(BidOnlyActionScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public BidOnlyActionRouter bidOnlyActionRouter() {
        return buildRouter();
    }

    /**
     * Builds a new child scope on every call and nothing here caches it, so two calls give two
     * independent modal scopes that share this scope's dependencies and listener.
     */
    @Override
    public BiddingModalScope biddingModalScope(ViewGroup parentView, OfferBidAction action) {
        // Captured for the anonymous class so the modal sees the action passed to this call, not
        // anything stored on the scope.
        final OfferBidAction offeredBid = action;
        return new BiddingModalScopeImpl(new BiddingModalScopeImpl.ImplDependencies() {
            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public Context getContext() {
                return BidOnlyActionScopeImpl.this.getContext();
            }

            // Overrides here are matched to the enclosing scope's getters by return type, not by
            // name; this one returns the scope's HomeMetadataProvider.
            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public HomeMetadataProvider getPricingClient() {
                return BidOnlyActionScopeImpl.this.getCoreDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public ProductProvider getPricingConfig() {
                return BidOnlyActionScopeImpl.this.getPaymentDependency();
            }

            // Goes through the lazy builder, so the modal gets the cached interactor. If the
            // router has not been built yet, this builds the interactor, presenter and footer
            // view.
            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public BiddingModalInteractor.BiddingModalListener getBiddingListener() {
                return BidOnlyActionScopeImpl.this.buildBiddingListener();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public FreightParameters getExperiments() {
                return BidOnlyActionScopeImpl.this.getFeatureDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public SnackbarManager getDataStore() {
                return BidOnlyActionScopeImpl.this.getSharedDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public BiddingEdgeClient<CarrierEarningsData> getEdgeClient() {
                return BidOnlyActionScopeImpl.this.getEdgeClient();
            }

            // Returns the action given to biddingModalScope, not the scope's BidOnlyAction.
            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public OfferBidAction getOfferBidAction() {
                return offeredBid;
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public ActivityStarter getParentComponent() {
                return BidOnlyActionScopeImpl.this.getRibDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public AnalyticsTracker getAnalytics() {
                return BidOnlyActionScopeImpl.this.getAnalytics();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public CachedExperiments getNetworkStream() {
                return BidOnlyActionScopeImpl.this.getDeeplinkDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public ScreenCallbacks getPresentationDeps() {
                return BidOnlyActionScopeImpl.this.getDocumentDependency();
            }

            @Override // com.uber.bidding_modal.BiddingModalScopeImpl.ImplDependencies
            public FeatureGate getViewDataSource() {
                return BidOnlyActionScopeImpl.this.getBiddingDependency();
            }
        });
    }

    /**
     * The router receives this scope through asScope(), the footer view and the interactor. The
     * arguments are built left to right inside the lock, and a constructor that throws leaves the
     * sentinel so the next call retries.
     */
    BidOnlyActionRouter buildRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new BidOnlyActionRouter(
                            asScope(),
                            getFooterView(),
                            buildInteractor());
                }
            }
        }
        return (BidOnlyActionRouter) router;
    }

    /**
     * Building the interactor builds the presenter first, and through it the footer view. The
     * remaining inputs are read fresh from the dependencies.
     */
    BidOnlyActionInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new BidOnlyActionInteractor(
                            buildPresenter(),
                            getOfferBidAction(),
                            getLoggingDependency(),
                            getAnalytics(),
                            getPaymentDependency(),
                            getCoreDependency());
                }
            }
        }
        return (BidOnlyActionInteractor) interactor;
    }

    BidOnlyActionPresenter buildPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = module.providePresenter(getFooterView());
                }
            }
        }

        return (BidOnlyActionPresenter) presenter;
    }

    /**
     * Creates no new object; it stores the interactor under a second field. The cast on return
     * throws ClassCastException unless the interactor implements
     * BiddingModalInteractor.BiddingModalListener.
     */
    BiddingModalInteractor.BiddingModalListener buildBiddingListener() {
        if (biddingListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (biddingListener == UninitializedSentinel.INSTANCE) {
                    biddingListener = buildInteractor();
                }
            }
        }
        return (BiddingModalInteractor.BiddingModalListener) biddingListener;
    }

    /**
     * Inflated at most once from the parent view, and both the presenter and the router get this
     * instance. If inflation throws, the sentinel stays and the next call retries.
     */
    StickyFooterActionView getFooterView() {
        if (footerView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerView == UninitializedSentinel.INSTANCE) {
                    footerView = module.inflateView(getParentView());
                }
            }
        }
        return (StickyFooterActionView) footerView;
    }

    /**
     * Each getter forwards to the dependencies object on every call; nothing is cached, so a
     * dependency that returns a new object each time gives a new one here too.
     */
    Context getContext() {
        return dependencies.context();
    }

    ViewGroup getParentView() {
        return dependencies.parentView();
    }

    HomeMetadataProvider getCoreDependency() {
        return dependencies.homeMetadataProvider();
    }

    ProductProvider getPaymentDependency() {
        return dependencies.productProvider();
    }

    FreightParameters getFeatureDependency() {
        return dependencies.freightParameters();
    }

    SnackbarManager getSharedDependency() {
        return dependencies.snackbarManager();
    }

    BiddingEdgeClient<CarrierEarningsData> getEdgeClient() {
        return dependencies.biddingEdgeClient();
    }

    BidOnlyAction getOfferBidAction() {
        return dependencies.bidOnlyAction();
    }

    ActivityStarter getRibDependency() {
        return dependencies.ribDependency();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.analytics();
    }

    CachedExperiments getDeeplinkDependency() {
        return dependencies.cachedExperiments();
    }

    DocumentsView getLoggingDependency() {
        return dependencies.documentsView();
    }

    ScreenCallbacks getDocumentDependency() {
        return dependencies.screenCallbacks();
    }

    FeatureGate getBiddingDependency() {
        return dependencies.featureGate();
    }

    /**
     * Returns this scope typed as its interface, for the router constructor.
     */
    BidOnlyActionScope asScope() {
        return this;
    }

    /**
     * Empty subclass that makes the module's default presenter and view factories instantiable.
     */
    private static class BidOnlyActionModuleImpl extends BidOnlyActionScope.Module {}

    /**
     * What the parent must supply. Each method runs every time its matching getter is called, not
     * once.
     */
    public interface BidOnlyActionScopeDependencies {
        Context context();

        ViewGroup parentView();

        HomeMetadataProvider homeMetadataProvider();

        ProductProvider productProvider();

        FreightParameters freightParameters();

        SnackbarManager snackbarManager();

        BiddingEdgeClient<CarrierEarningsData> biddingEdgeClient();

        BidOnlyAction bidOnlyAction();

        ActivityStarter ribDependency();

        AnalyticsTracker analytics();

        CachedExperiments cachedExperiments();

        DocumentsView documentsView();

        ScreenCallbacks screenCallbacks();

        FeatureGate featureGate();
    }

}
