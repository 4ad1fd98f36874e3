/*
 * Function object whose every call returns the ProductDetailsItem produced by
 * ProductDetailsItem.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class ProductDetailsItemStub : () -> ProductDetailsItem {
  override fun invoke() = ProductDetailsItem.stub()
}
