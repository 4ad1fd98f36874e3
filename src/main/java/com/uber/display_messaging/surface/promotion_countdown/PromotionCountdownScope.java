/*
 * Declares the promotion countdown Motif scope, whose empty parent component needs no inputs from
 * its parent.
 */
package com.uber.display_messaging.surface.promotion_countdown;

import motif.Creatable;
import motif.Scope;

@Scope
public interface PromotionCountdownScope extends Creatable<PromotionCountdownScope.ParentComponent> {
    abstract class Builder {
    }

    interface ParentComponent
    {
    }
}
