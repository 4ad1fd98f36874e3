/*
 * Function object whose every call returns the catalog PurchaseInfo produced by
 * PurchaseInfo.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.itempurchaseinfo.PurchaseInfo

private class PurchaseInfoStub : () -> PurchaseInfo {
  override fun invoke() = PurchaseInfo.stub()
}
