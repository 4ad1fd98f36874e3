/*
 * Function object whose every call returns the EaterItemImage produced by EaterItemImage.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class EaterItemImageStub : () -> EaterItemImage {
  override fun invoke() = EaterItemImage.stub()
}
