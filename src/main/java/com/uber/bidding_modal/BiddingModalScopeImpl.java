/*
 * Builds the bidding modal's object graph on demand. The router, its interactor, a
 * BiddingModalFactory, the bidding flag and the CardPluginGroup are each created at most once and
 * cached in volatile fields guarded by double-checked locking. Raw inputs are not cached: they
 * come from ImplDependencies on every call. Asking for the router builds the interactor, which in
 * turn builds the factory, reads the flag and creates the plugin group, and this scope itself is
 * handed to the plugin group as its dependencies.
 */
package com.uber.bidding_modal;

import android.content.Context;

import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import freight.parameters.FreightParameters;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;

import app.navigation.events.ScreenCallbacks;

import app.confirmation.plugins.CardPluginGroup;

import sentinel.UninitializedSentinel;

import app.snackbar2.SnackbarManager;

import realtime.CarrierEarningsData;

public class BiddingModalScopeImpl implements BiddingModalScope {

	/**
	 * Everything this scope cannot build itself; each method is read through a same-named
	 * pass-through getter below.
	 */
	public interface ImplDependencies {
		Context getContext();

		HomeMetadataProvider getPricingClient();

		ProductProvider getPricingConfig();

		BiddingModalInteractor.BiddingModalListener getBiddingListener();

		FreightParameters getExperiments();

		SnackbarManager getDataStore();

		BiddingEdgeClient<CarrierEarningsData> getEdgeClient();

		OfferBidAction getOfferBidAction();

		ActivityStarter getParentComponent();

		AnalyticsTracker getAnalytics();

		CachedExperiments getNetworkStream();

		ScreenCallbacks getPresentationDeps();

		FeatureGate getViewDataSource();
	}

	/**
	 * BiddingModalModule is abstract but declares no abstract methods, so this empty subclass
	 * gives an instance whose provider methods are used as written.
	 */
	private final BiddingModalScope.BiddingModalModule stubBuilder = new EmptyBiddingModalModule();
	/**
	 * UninitializedSentinel.INSTANCE marks "not yet built", so even a null result would be cached.
	 * volatile is required by the double-checked locking below: without it, another thread could
	 * see a half-built object.
	 */
	private volatile Object router = UninitializedSentinel.INSTANCE;
	private volatile Object interactor = UninitializedSentinel.INSTANCE;
	private volatile Object bidHelper = UninitializedSentinel.INSTANCE;
	private volatile Object bidHelper2 = UninitializedSentinel.INSTANCE;
	private volatile Object enabledFlag = UninitializedSentinel.INSTANCE;
	private volatile Object subComponent = UninitializedSentinel.INSTANCE;
	private final BiddingModalScopeImpl.ImplDependencies dependencies;

	public BiddingModalScopeImpl(final BiddingModalScopeImpl.ImplDependencies
			implDependencies) {
		dependencies = implDependencies;
	}

	BiddingModalRouter getRouter() {
		if (router == UninitializedSentinel.INSTANCE) {
			// The lock is this scope, and nested getters take it again while it is held; Java
			// monitors are reentrant, so building the interactor inside this block does not
			// deadlock.
			synchronized (this) {
				if (router == UninitializedSentinel.INSTANCE) {
					router = new BiddingModalRouter(
						getSelf(),
						getInteractor());
				}
			}
		}
		return (BiddingModalRouter) router;
	}

	BiddingModalInteractor getInteractor() {
		if (interactor == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (interactor == UninitializedSentinel.INSTANCE) {
					// Each argument is resolved through its own getter, so the cached ones are
					// built on first need and reused afterwards.
					interactor = new BiddingModalInteractor(
						getBidHelper(),
						getOfferBidAction(),
						getBiddingListener(),
						getEdgeClient(),
						getDataStore(),
						getAnalytics(),
						getPresentationDeps(),
						getPricingConfig(),
						isEnabled(),
						getExperiments(),
						getSubComponent(),
						getPricingClient());
				}
			}
		}
		return (BiddingModalInteractor) interactor;
	}

	BiddingModalFactory getBidHelper() {
		if (bidHelper == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (bidHelper == UninitializedSentinel.INSTANCE) {
					bidHelper = new BiddingModalFactory(
							getContext(),
							getAnalytics(),
							getDataStore());
				}
			}
		}
		return (BiddingModalFactory) bidHelper;
	}

	boolean isEnabled() {
		if (enabledFlag == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (enabledFlag == UninitializedSentinel.INSTANCE) {
					// The flag is boxed into the Object field and unboxed by the cast on return;
					// it is read once, so later parameter changes do not reach this scope.
					enabledFlag = stubBuilder.provideBiddingFlag(getExperiments());
				}
			}
		}
		return (boolean) enabledFlag;
	}

	CardPluginGroup getSubComponent() {
		if (subComponent == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (subComponent == UninitializedSentinel.INSTANCE) {
					// getSelf hands over this scope, typed as BiddingModalScope, as the plugin
					// group's dependencies.
					subComponent=stubBuilder.provideModalInteractor(
							getNetworkStream(),
							getViewDataSource(),
							getSelf());
				}
			}
		}
		return (CardPluginGroup) subComponent;
	}

	/**
	 * Pass-through getters: each call asks ImplDependencies again.
	 */
	Context getContext() {
		return dependencies.getContext();
	}

	HomeMetadataProvider getPricingClient() {
		return dependencies.getPricingClient();
	}

	ProductProvider getPricingConfig() {
		return dependencies.getPricingConfig();
	}

	BiddingModalInteractor.BiddingModalListener getBiddingListener() {
		return dependencies.getBiddingListener();
	}

	FreightParameters getExperiments() {
		return dependencies.getExperiments();
	}

	SnackbarManager getDataStore() {
		return dependencies.getDataStore();
	}

	BiddingEdgeClient<CarrierEarningsData> getEdgeClient() {
		return dependencies.getEdgeClient();
	}

	OfferBidAction getOfferBidAction() {
		return dependencies.getOfferBidAction();
	}

	ActivityStarter getParentComponent() {
		return dependencies.getParentComponent();
	}

	AnalyticsTracker getAnalytics() {
		return dependencies.getAnalytics();
	}

	CachedExperiments getNetworkStream() {
		return dependencies.getNetworkStream();
	}

	ScreenCallbacks getPresentationDeps() {
		return dependencies.getPresentationDeps();
	}

	FeatureGate getViewDataSource() {
		return dependencies.getViewDataSource();
	}

	BiddingModalScope getSelf() {
		return this;
	}

	@Override
	public AnalyticsTracker presidioAnalytics() {
		return getAnalytics();
	}

	@Override
	public ActivityStarter ribHost() {
		return getParentComponent();
	}

	@Override
	public BiddingModalRouter getRibHost() {
		// Returns the lazily built, cached router.
		return getRouter();
	}

	private static class EmptyBiddingModalModule extends BiddingModalModule {
	}
}
