/*
 * Function object whose every call returns the PromoData produced by PromoData.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class PromoDataStub : () -> PromoData {
  override fun invoke() = PromoData.stub()
}
