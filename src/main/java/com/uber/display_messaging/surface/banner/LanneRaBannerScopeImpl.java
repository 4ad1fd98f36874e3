/*
 * Implements the banner scope by storing the given parent, a fresh empty builder and eight
 * volatile cache slots that start as UninitializedSentinel.
 */
package com.uber.display_messaging.surface.banner;

import sentinel.UninitializedSentinel;

public class LanneRaBannerScopeImpl implements LanneRaBannerScope {

    private final LanneRaBannerBuilder builder;
    private final LanneRaBannerParent parent;
    /**
     * Each slot begins as UninitializedSentinel, the not-yet-built marker that the lazy providers
     * in DestinationConfigurationScopeImpl compare against.
     */
    private volatile Object cachedC;
    private volatile Object cachedD;
    private volatile Object cachedE;
    private volatile Object cachedF;
    private volatile Object cachedG;
    private volatile Object cachedH;
    private volatile Object cachedI;
    private volatile Object cachedJ;

    public LanneRaBannerScopeImpl(LanneRaBannerParent bannerScopeImpl) {
        // LanneRaBannerBuilder is abstract, so the empty private subclass below is the concrete
        // builder used here.
        this.builder = new LanneRaBannerEmptyBuilder();
        this.cachedC = UninitializedSentinel.INSTANCE;
        this.cachedD = UninitializedSentinel.INSTANCE;
        this.cachedE = UninitializedSentinel.INSTANCE;
        this.cachedF = UninitializedSentinel.INSTANCE;
        this.cachedG = UninitializedSentinel.INSTANCE;
        this.cachedH = UninitializedSentinel.INSTANCE;
        this.cachedI = UninitializedSentinel.INSTANCE;
        this.cachedJ = UninitializedSentinel.INSTANCE;
        this.parent = bannerScopeImpl;
    }

    private static class LanneRaBannerEmptyBuilder extends LanneRaBannerBuilder {
    }
}
