/*
 * A Motif scope with no accessors; its empty Parent2 and Builder supply no dependencies of their
 * own.
 */
package com.uber.display_messaging.surface.campaign_banner;

import motif.Scope;

@Scope
public interface LanneRaCampaignBannerScope extends motif.Creatable<LanneRaCampaignBannerScope.Parent2> {

    public interface Parent2 {
    }

    abstract class Builder {
    }
}
