/*
 * Holds a notification-setting state with no data of its own. builder().build() and stub() produce
 * equal instances because both leave the only field null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SavedSearchNotificationSettingOnEnabled_GsonTypeAdapter::class)
data class SavedSearchNotificationSettingOnEnabled(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    open class Builder {
        open fun build(): SavedSearchNotificationSettingOnEnabled {
            return SavedSearchNotificationSettingOnEnabled()
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): SavedSearchNotificationSettingOnEnabled {
            return SavedSearchNotificationSettingOnEnabled()
        }
    }
}
