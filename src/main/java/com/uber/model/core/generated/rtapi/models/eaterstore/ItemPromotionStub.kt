/*
 * Function object whose every call returns the ItemPromotion from the catalog item-promotion
 * package's ItemPromotion.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemPromotion

private class ItemPromotionStub : () -> ItemPromotion {
  override fun invoke() = ItemPromotion.stub()
}
