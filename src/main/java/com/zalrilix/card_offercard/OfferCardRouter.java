package com.zalrilix.card_offercard;

import app.router.plugin.RouterPluginProvider;

import com.uber.rib.core.Router;

import ui.grid.GridAdapter;

/**
 * Router of one offer card. The presenter itself is the grid item the card is shown through.
 */
public class OfferCardRouter extends Router<OfferCardInteractor> implements RouterPluginProvider {

    private final OfferCardRouter2 presenter;

    public OfferCardRouter(OfferCardInteractor interactor, OfferCardRouter2 presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public GridAdapter.GridItem getPlugin() {
        return presenter;
    }
}
