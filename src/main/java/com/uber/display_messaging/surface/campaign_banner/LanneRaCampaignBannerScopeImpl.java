/*
 * Implements the campaign banner scope. The constructor creates its own builder, marks all seven
 * lazy slots uninitialized with the shared sentinel, and keeps the parent it is given.
 */
package com.uber.display_messaging.surface.campaign_banner;

import sentinel.UninitializedSentinel;

public class LanneRaCampaignBannerScopeImpl implements LanneRaCampaignBannerScope {

    private final LanneRaCampaignBannerScope.Builder builder;
    private final LanneRaCampaignBannerScope.Parent2 parent;
    /**
     * Each slot starts at UninitializedSentinel.INSTANCE and is volatile, so a value one thread
     * writes is visible to other threads.
     */
    private volatile Object lazyValue1;
    private volatile Object lazyValue2;
    private volatile Object lazyValue3;
    private volatile Object lazyValue4;
    private volatile Object lazyValue5;
    private volatile Object lazyValue6;
    private volatile Object lazyValue7;

    public LanneRaCampaignBannerScopeImpl(LanneRaCampaignBannerScope.Parent2 parent) {
        this.builder = new LanneRaCampaignBannerScopeImpl.BuilderImpl();
        this.lazyValue1 = UninitializedSentinel.INSTANCE;
        this.lazyValue2 = UninitializedSentinel.INSTANCE;
        this.lazyValue3 = UninitializedSentinel.INSTANCE;
        this.lazyValue4 = UninitializedSentinel.INSTANCE;
        this.lazyValue5 = UninitializedSentinel.INSTANCE;
        this.lazyValue6 = UninitializedSentinel.INSTANCE;
        this.lazyValue7 = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    /**
     * A concrete subclass, so the constructor can instantiate the abstract Builder.
     */
    private static class BuilderImpl extends LanneRaCampaignBannerScope.Builder {
    }
}
