/*
 * Function object whose every call returns the VendorInfo produced by VendorInfo.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class VendorInfoStub : () -> VendorInfo {
  override fun invoke() = VendorInfo.stub()
}
