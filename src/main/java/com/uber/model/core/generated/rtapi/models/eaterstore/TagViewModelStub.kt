/*
 * Function object whose every call returns the TagViewModel produced by TagViewModel.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.types.common.ui_component.TagViewModel

private class TagViewModelStub : () -> TagViewModel {
  override fun invoke() = TagViewModel.stub()
}
