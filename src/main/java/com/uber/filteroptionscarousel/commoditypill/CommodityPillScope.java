/*
 * Declares a Motif scope whose only exposed object is the commodity pill router.
 */
package com.uber.filteroptionscarousel.commoditypill;

import motif.Scope;

@Scope
public interface CommodityPillScope {

    CommodityPillRouter getRouter();

    abstract class ScopeBase {
    }
}
