/*
 * Carries one optional fuel card status as analytics data. A Builder allows chained construction,
 * toBuilder copies the value back into one, and addToMap writes the status into a string map when
 * it is set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FuelCardMetadata(
    @get:JvmName("fuelCardStatus") val fuelCardStatus: String? = null,
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(fuelCardStatus)
    }

    open class Builder(
        private var fuelCardStatus: String? = null,
    ) {

        open fun fuelCardStatus(fuelCardStatus: String?): Builder = apply { this.fuelCardStatus = fuelCardStatus }

        open fun build(): FuelCardMetadata {
            return FuelCardMetadata(fuelCardStatus)
        }
    }

    /**
     * Adds a key only for a non-null status; for example, prefix "fc." and status "ACTIVE" give
     * "fc.fuelCardStatus" -> "ACTIVE".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        fuelCardStatus?.let {
            map.put(prefix + "fuelCardStatus", it.toString())
        }
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): FuelCardMetadata {
            return FuelCardMetadata(fuelCardStatus = RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts with the stub's status instead of null.
            return stub().toBuilder()
        }
    }
}
