/*
 * Immutable pair of optional fields, a string-to-string pspData map and a message, that its Gson
 * adapter reads and writes. Builder and toBuilder() copy values in and out, and stub() leaves both
 * null.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.common.collect.ImmutableMap

@GsonSerializable(PSPSpecificData_GsonTypeAdapter::class)
data class PSPSpecificData(
  @get:JvmName("pspData")
  val pspData: ImmutableMap<String, String>? = null,
  @get:JvmName("message")
  val message: String? = null
) {

    class Builder(
        private var pspData: ImmutableMap<String, String>? = null,
        private var message: String? = null
    ) {

        fun pspData(pspData: ImmutableMap<String, String>?) = apply { this.pspData = pspData }
        fun message(message: String?) = apply { this.message = message }

        /**
         * Data-class equality compares pspData by map content, so two instances built from equal
         * maps and the same message are equal.
         */
        fun build(): PSPSpecificData {
            return PSPSpecificData(
                pspData = this.pspData,
                message = this.message
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            pspData = this.pspData,
            message = this.message
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PSPSpecificData = PSPSpecificData()
    }
}
