/*
 * Holds a single required message string in an immutable data class. The Builder defers the null
 * check to build(), which throws NullPointerException when message is unset. builderWithDefaults()
 * avoids that error by starting from a random stub, and toBuilder() starts from an existing
 * instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DailyNoData_GsonTypeAdapter::class)
data class DailyNoData(
    @get:JvmName("message") val message: String
) {

    fun toBuilder(): Builder = Builder(message)

    class Builder(
        private var message: String? = null
    ) {
        fun message(message: String) = apply { this.message = message }
        fun build(): DailyNoData =
            DailyNoData(
                message = message ?: throw NullPointerException("message is null!")
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DailyNoData =
            DailyNoData(
                message = RandomUtil.randomString()
            )
    }
}
