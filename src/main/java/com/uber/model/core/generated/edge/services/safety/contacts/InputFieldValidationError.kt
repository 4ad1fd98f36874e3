/*
 * Pairs a validation message with the InputField it concerns, with the field defaulting to
 * UNKNOWN. A builder supports step-by-step construction, and stub fills both values at random
 * through RandomUtil.
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InputFieldValidationError_GsonTypeAdapter::class)
data class InputFieldValidationError(
    private val message: String,
    private val field: InputField = InputField.UNKNOWN
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InputFieldValidationError(
            message = RandomUtil.randomString(),
            field = RandomUtil.randomMemberOf(InputField::class.java)
        )
    }


    fun message(): String {
        return message
    }

    fun field(): InputField {
        return field
    }


    fun toBuilder(): Builder {
        return Builder(message(), field())
    }

    class Builder(
        private var message: String? = null,
        private var field: InputField? = InputField.UNKNOWN
    ) {
        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun field(field: InputField): Builder {
            this.field = field
            return this
        }

        /**
         * Throws NullPointerException naming the missing value; for example builder().build()
         * fails on message. The field check can only trip if the builder was constructed with an
         * explicit null field, because the setter accepts only a non-null InputField.
         */
        fun build(): InputFieldValidationError {
            return InputFieldValidationError(
                message = message ?: throw NullPointerException("message is null!"),
                field = field ?: throw NullPointerException("field is null!")
            )
        }
    }
}
