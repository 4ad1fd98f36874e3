/*
 * Wraps one payout settings card so that it can be held in the screen state's list.
 */
package com.uber.payout_settings

import com.uber.model.core.generated.freight.ufc.presentation.PayoutSettingsCard

data class PayoutSettingsViewModel(val card: PayoutSettingsCard)
