/*
 * Declares the promotional banner Motif scope; the empty parent component lists no dependencies to
 * supply.
 */
package com.uber.display_messaging.surface.promotional_banner;

import motif.Creatable;
import motif.Scope;

@Scope
public interface LanneRaPromotionalBannerScope extends Creatable<LanneRaPromotionalBannerScope.ParentComponent> {
    abstract class Builder {
    }

    interface ParentComponent
    {
    }
}
