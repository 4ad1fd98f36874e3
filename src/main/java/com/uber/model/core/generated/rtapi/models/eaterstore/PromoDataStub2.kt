/*
 * Function object whose every call returns the PromoData produced by PromoData.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class PromoDataStub2 : () -> PromoData {
  override fun invoke() = PromoData.stub()
}
