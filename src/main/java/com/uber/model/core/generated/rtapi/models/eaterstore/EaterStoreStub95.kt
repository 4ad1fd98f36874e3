/*
 * Supplies TimeWindowPickerViewModel values by delegating each call to the companion's stub(), the
 * same behaviour as EaterStoreStub78.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.models.time_window_picker.TimeWindowPickerViewModel

internal class EaterStoreStub95(
  private val receiver: TimeWindowPickerViewModel.Companion,
) : () -> TimeWindowPickerViewModel {
  override operator fun invoke() = receiver.stub()
}
