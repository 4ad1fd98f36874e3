/*
 * Function object whose every call returns the Customization produced by Customization.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class CustomizationStub : () -> Customization {
  override fun invoke() = Customization.stub()
}
