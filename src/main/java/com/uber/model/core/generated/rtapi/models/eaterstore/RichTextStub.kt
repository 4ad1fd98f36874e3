/*
 * Function object whose every call returns the RichText produced by RichText.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.types.common.ui_component.RichText

private class RichTextStub : () -> RichText {
  override fun invoke() = RichText.stub()
}
