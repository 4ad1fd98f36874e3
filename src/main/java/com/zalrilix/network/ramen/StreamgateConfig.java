package com.zalrilix.network.ramen;

/**
 * Marks that the channel also talks to the streamgate endpoint; the endpoint and its settings go
 * to the channel builder.
 */
public final class StreamgateConfig {}
