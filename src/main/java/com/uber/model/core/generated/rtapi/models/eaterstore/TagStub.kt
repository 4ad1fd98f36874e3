/*
 * Function object whose every call returns the Tag produced by Tag.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eats_common.Tag

private class TagStub : () -> Tag {
  override fun invoke() = Tag.stub()
}
