/*
 * Function object whose every call returns the BottomSheet produced by BottomSheet.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet

private class BottomSheetStub : () -> BottomSheet {
  override fun invoke() = BottomSheet.stub()
}
