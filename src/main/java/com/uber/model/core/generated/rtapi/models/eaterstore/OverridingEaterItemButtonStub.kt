/*
 * Function object whose every call returns the OverridingEaterItemButton produced by
 * OverridingEaterItemButton.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class OverridingEaterItemButtonStub : () -> OverridingEaterItemButton {
  override fun invoke() = OverridingEaterItemButton.stub()
}
