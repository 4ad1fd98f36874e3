/*
 * Bundles three optional string identifiers, for a fare session, flow and request, into one
 * immutable value serialized through the Gson adapter named in the annotation. A Builder carries
 * the same three fields. toBuilder() seeds it from an existing value, and each setter replaces one
 * field and returns the same Builder for chaining. build() copies the fields into a new FareRef
 * without checks, so any of them may be null. stub() fills each string through RandomUtil, and
 * builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FareRef_GsonTypeAdapter::class)
data class FareRef(
    @get:JvmName("fareSessionUUID") val fareSessionUUID: String? = null,
    @get:JvmName("fareFlowUUID") val fareFlowUUID: String? = null,
    @get:JvmName("fareRequestUUID") val fareRequestUUID: String? = null
) {

    fun toBuilder(): Builder { return Builder(fareSessionUUID, fareFlowUUID, fareRequestUUID) }

    open class Builder(
            private var fareSessionUUID: String? = null,
            private var fareFlowUUID: String? = null,
            private var fareRequestUUID: String? = null) {

        open fun fareSessionUUID(fareSessionUUID: String?): Builder {
            this.fareSessionUUID = fareSessionUUID
            return this
        }

        open fun fareFlowUUID(fareFlowUUID: String?): Builder {
            this.fareFlowUUID = fareFlowUUID
            return this
        }

        open fun fareRequestUUID(fareRequestUUID: String?): Builder {
            this.fareRequestUUID = fareRequestUUID
            return this
        }

        /**
         * Each call makes a fresh instance, so one Builder can produce several FareRefs that
         * differ only in the fields changed between calls.
         */
        open fun build(): FareRef {
            return FareRef(
                fareSessionUUID = fareSessionUUID,
                fareFlowUUID = fareFlowUUID,
                fareRequestUUID = fareRequestUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FareRef {
            return FareRef(
                fareSessionUUID = RandomUtil.nullableRandomString(),
                fareFlowUUID = RandomUtil.nullableRandomString(),
                fareRequestUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
