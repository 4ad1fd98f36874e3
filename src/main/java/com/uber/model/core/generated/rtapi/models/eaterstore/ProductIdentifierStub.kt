/*
 * Function object whose every call returns the ProductIdentifier from the menu-entity package's
 * ProductIdentifier.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.everything.eats.menuentity.ProductIdentifier

private class ProductIdentifierStub : () -> ProductIdentifier {
  override fun invoke() = ProductIdentifier.stub()
}
