package com.uber.notificationfrequencysetting

import com.uber.model.core.generated.freight.ufc.presentation.RecommendationsGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingType

/**
 * The setting group the frequency screen is opened for: a saved-search setting or a recommendations
 * setting, each carrying its setting type.
 */
sealed class NotificationFrequencySettingParams {

  class SavedSearch(val settingType: SavedSearchGlobalNotificationSettingType) :
    NotificationFrequencySettingParams()

  class Recommendations(val settingType: RecommendationsGlobalNotificationSettingType) :
    NotificationFrequencySettingParams()
}
