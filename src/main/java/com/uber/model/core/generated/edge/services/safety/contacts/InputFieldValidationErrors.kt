/*
 * Holds an immutable validation result: one error code plus a Guava ImmutableList of per-field
 * errors, with Kotlin-style copy, destructuring and equality over both values. Instances come from
 * three places. The constructor takes both values directly. Builder.build() copies any List into
 * an ImmutableList and rejects a missing list. stub() fills both values through RandomUtil.
 * toBuilder() and builderWithDefaults() seed a Builder from an existing instance, so single fields
 * can be changed before building again.
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(InputFieldValidationErrors_GsonTypeAdapter::class)
open class InputFieldValidationErrors(
    private val code: InputFieldValidationErrorCode = InputFieldValidationErrorCode._UNKNOWN_FALLBACK,
    private val errors: ImmutableList<InputFieldValidationError>,
) {
    open fun code(): InputFieldValidationErrorCode = code

    open fun errors(): ImmutableList<InputFieldValidationError> = errors

    operator fun component1(): InputFieldValidationErrorCode = code()

    operator fun component2(): ImmutableList<InputFieldValidationError> = errors()

    fun copy(code: InputFieldValidationErrorCode = code(),
    errors: ImmutableList<InputFieldValidationError> = errors()): InputFieldValidationErrors =
            InputFieldValidationErrors(code, errors)

    /**
     * Equality reads both values through the open accessors, so a subclass overriding code() or
     * errors() changes what is compared. The lists are compared element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputFieldValidationErrors) {
            return false
        }
        if (code() != other.code()) {
            return false
        }
        if (errors() != other.errors()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = code().hashCode() * 31 + errors().hashCode()

    override fun toString(): String = "InputFieldValidationErrors(code=" + code() + ", errors=" + errors() + ")"

    /**
     * Unlike the constructor, the Builder starts with errors unset, so builder().build() throws
     * unless errors(...) is called first, while code starts at _UNKNOWN_FALLBACK.
     */
    open class Builder(private var code: InputFieldValidationErrorCode? = InputFieldValidationErrorCode._UNKNOWN_FALLBACK,
    private var errors: List<InputFieldValidationError>? = null) {
        open fun code(code: InputFieldValidationErrorCode): Builder = apply { this.code = code }
        open fun errors(errors: List<InputFieldValidationError>): Builder = apply { this.errors = errors }
        open fun build(): InputFieldValidationErrors {
            val code = this.code ?: throw NullPointerException("code is null!")
            // Copying here means later changes to the caller's mutable list do not reach the built
            // object.
            val errors = this.errors?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("errors is null!")
            return InputFieldValidationErrors(
                    code = code,
                    errors = errors)
        }
    }

    open fun toBuilder(): Builder = Builder(code(), errors())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InputFieldValidationErrors(
                code = RandomUtil.randomMemberOf(InputFieldValidationErrorCode::class.java),
                errors = ImmutableList.copyOf(RandomUtil.randomListOf(InputFieldValidationError.Companion::stub)))
    }
}
