package com.zalrilix.card_offercard;

/**
 * Scope of one offer card; only the router is exposed.
 */
public interface OfferCardScope {

    OfferCardRouter getRouter();
}
