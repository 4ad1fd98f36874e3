/*
 * Pairs a list row's display content with the GiftDeliveryScheduleSetBy value it stands for;
 * equality compares both.
 */
package com.uber.gifting.preferences.viewmodel

import com.uber.model.core.generated.finprod.gifting.GiftDeliveryScheduleSetBy
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel

data class GiftPreferenceItemViewModel(
  val type: GiftDeliveryScheduleSetBy,
  val viewModel: ListContentViewModel
)
