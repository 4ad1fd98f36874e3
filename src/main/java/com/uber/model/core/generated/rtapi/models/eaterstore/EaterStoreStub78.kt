/*
 * Wraps TimeWindowPickerViewModel.Companion as a no-argument function, so callers expecting a ()
 * -> TimeWindowPickerViewModel generator receive the companion's stub() result.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.models.time_window_picker.TimeWindowPickerViewModel

internal class EaterStoreStub78(
  private val receiver: TimeWindowPickerViewModel.Companion,
) : () -> TimeWindowPickerViewModel {
  override operator fun invoke() = receiver.stub()
}
