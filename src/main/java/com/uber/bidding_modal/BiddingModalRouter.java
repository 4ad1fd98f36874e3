/*
 * Router for the bidding modal; it holds its scope and hands back-press handling to the
 * interactor.
 */
package com.uber.bidding_modal;

import com.uber.rib.core.Router;

/**
 * the router for the bidding modal feature.
 */
public class BiddingModalRouter extends Router<BiddingModalInteractor> {

	private final BiddingModalScope scope;

	BiddingModalRouter(final BiddingModalScope scope, final BiddingModalInteractor interactor) {
		super(interactor);
		this.scope = scope;
	}

	@Override
	public boolean handleBackPress() {
		// The interactor's return value decides whether the press counts as consumed.
		return getInteractor().handleBackPress();
	}
}
