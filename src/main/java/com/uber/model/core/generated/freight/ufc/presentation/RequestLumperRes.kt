/*
 * Wraps one required lumperCode string, with a Builder that may stay empty until build and a
 * companion that makes Builders or a stub whose code comes from RandomUtil.randomString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequestLumperRes_GsonTypeAdapter::class)
data class RequestLumperRes(@get:JvmName("lumperCode") val lumperCode: String) {

    fun toBuilder(): Builder {
        return Builder(lumperCode)
    }

    class Builder(private var lumperCode: String? = null) {

        fun lumperCode(lumperCode: String): Builder {
            this.lumperCode = lumperCode
            return this
        }

        fun build(): RequestLumperRes {
            // A Builder from builder() with no lumperCode call throws here.
            val lumperCode = this.lumperCode ?: throw NullPointerException("lumperCode is null!")

            return RequestLumperRes(lumperCode = lumperCode)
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
        fun stub(): RequestLumperRes {
            return RequestLumperRes(lumperCode = RandomUtil.randomString())
        }
    }
}
