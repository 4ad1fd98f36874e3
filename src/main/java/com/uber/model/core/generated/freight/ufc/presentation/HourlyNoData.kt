/*
 * Holds two required strings, buttonText and message, as an immutable value. Builder keeps both as
 * nullable slots so they can be set in any order, and build checks them only at the end. stub and
 * builderWithDefaults fill both with random strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HourlyNoData_GsonTypeAdapter::class)
data class HourlyNoData(
        @get:JvmName("buttonText")
        val buttonText: String,
        @get:JvmName("message")
        val message: String
) {

    fun toBuilder() = Builder(
            buttonText = buttonText,
            message = message
    )

    class Builder(
        private var buttonText: String? = null,
        private var message: String? = null
    ) {

        fun buttonText(buttonText: String) = apply {
            this.buttonText = buttonText
        }
        fun message(message: String) = apply {
            this.message = message
        }
        // A slot that is still null makes build throw NullPointerException naming that field.
        // buttonText is checked first, so when both are unset the message names buttonText.
        fun build(): HourlyNoData {
            return HourlyNoData(
                    buttonText = buttonText ?: throw NullPointerException("buttonText is null!"),
                    message = message ?: throw NullPointerException("message is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = HourlyNoData(
                buttonText = RandomUtil.randomString(),
                message = RandomUtil.randomString()
        )
    }
}
