/*
 * Function object whose every call returns the ProductInfo from the shared product-info package's
 * ProductInfo.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.productinfo.ProductInfo

private class ProductInfoStub : () -> ProductInfo {
  override fun invoke() = ProductInfo.stub()
}
