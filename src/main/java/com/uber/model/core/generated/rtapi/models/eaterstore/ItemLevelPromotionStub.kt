/*
 * Function object whose every call returns the ItemLevelPromotion from the catalog item-promotion
 * package's ItemLevelPromotion.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemLevelPromotion

private class ItemLevelPromotionStub : () -> ItemLevelPromotion {
  override fun invoke() = ItemLevelPromotion.stub()
}
