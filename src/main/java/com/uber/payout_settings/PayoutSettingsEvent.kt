/*
 * Defines the closed set of user actions on the payout settings screen. Card, list-action and
 * banner clicks carry the item that was clicked, while the impression, header, navigation and
 * refresh events carry no data and exist as single instances.
 */
package com.uber.payout_settings

import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCardAction

/**
 * Event that can be triggered in the payout settings screen
 */
sealed class PayoutSettingsEvent {
  /**
   * This is a plain class, so two clicks on the same card are never equal to each other.
   */
  class PayoutListCardClick(val card: PayoutListContentCard) : PayoutSettingsEvent()
  data object BannerCardImpression : PayoutSettingsEvent()
  class PayoutListActionClick(val action: PayoutListContentCardAction) : PayoutSettingsEvent()
  class ActionableBannerClick(val action: ActionableBannerCardAction) : PayoutSettingsEvent()
  data object HeaderActionClick : PayoutSettingsEvent()
  data object NavigationClick : PayoutSettingsEvent()
  data object RefreshActionClick : PayoutSettingsEvent()
}
