/*
 * Implements the second-version banner scope by storing the given parent, a fresh empty builder
 * and eight volatile cache slots that start as UninitializedSentinel.
 */
package com.uber.display_messaging.surface.bannerv2;

import sentinel.UninitializedSentinel;

public class LanneRaBannerV2ScopeImpl implements LanneRaBannerV2Scope {

    private final LanneRaBannerV2Builder builder;
    private final LanneRaBannerV2Parent parent;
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

    public LanneRaBannerV2ScopeImpl(LanneRaBannerV2Parent bannerScopeImpl) {
        // LanneRaBannerV2Builder is abstract, so the empty private subclass below is the concrete
        // builder used here.
        this.builder = new LanneRaBannerV2EmptyBuilder();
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

    private static class LanneRaBannerV2EmptyBuilder extends LanneRaBannerV2Builder {
    }
}
