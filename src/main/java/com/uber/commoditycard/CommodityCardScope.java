/*
 * Motif scope whose single exposed object is the commodity card router.
 */
package com.uber.commoditycard;

import motif.Scope;

@Scope
public interface CommodityCardScope {

    abstract class CommodityCardBuilder {
    }

    CommodityCardRouter router();
}
