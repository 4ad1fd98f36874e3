/*
 * Declares the bidding modal's dependency scope, which also serves as the dependencies of
 * CardPluginGroup. It adds a module whose two methods read the bidding flag and build the plugin
 * group.
 */
package com.uber.bidding_modal;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import freight.parameters.FreightParameters;

import app.confirmation.plugins.CardPluginGroup;

public interface BiddingModalScope extends CardPluginGroup.Dependencies {
	BiddingModalRouter getRibHost();

	abstract class BiddingModalModule {
		boolean provideBiddingFlag(final FreightParameters freightParameters) {
			return freightParameters.getCarrierBiddingDifferentiation().getCachedValue();
		}

		CardPluginGroup provideModalInteractor(
				final CachedExperiments networkStream,
				final FeatureGate viewDataSource,
				final BiddingModalScope scope
		) {
			// The scope passes itself in as the group's dependencies.
			return new CardPluginGroup(networkStream, viewDataSource, scope);
		}
	}
}
