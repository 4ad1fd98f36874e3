/*
 * Represents an action that carries no data. Kotlin requires a data class to have at least one
 * constructor parameter. Because the single field is @Transient, Gson neither writes nor reads it,
 * and instances built through the builder or stub compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutSettingsInfoAction_GsonTypeAdapter::class)
data class PayoutSettingsInfoAction(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {
    open class Builder {
        open fun build(): PayoutSettingsInfoAction {
            return PayoutSettingsInfoAction()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PayoutSettingsInfoAction {
            return PayoutSettingsInfoAction()
        }
    }
}
