/*
 * Function object whose every call returns the CustomizationV2 produced by CustomizationV2.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class CustomizationV2Stub : () -> CustomizationV2 {
  override fun invoke() = CustomizationV2.stub()
}
