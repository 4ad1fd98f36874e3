/*
 * Function object whose every call returns the ItemAttributeInfo produced by
 * ItemAttributeInfo.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class ItemAttributeInfoStub : () -> ItemAttributeInfo {
  override fun invoke() = ItemAttributeInfo.stub()
}
