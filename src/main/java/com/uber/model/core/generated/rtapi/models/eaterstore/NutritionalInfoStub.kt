/*
 * Function object whose every call returns the NutritionalInfo produced by NutritionalInfo.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class NutritionalInfoStub : () -> NutritionalInfo {
  override fun invoke() = NutritionalInfo.stub()
}
