/*
 * Carries four optional fields for delivery instructions as an immutable value: a title, the
 * instructions text, an integer inputLimit and a placeholder. It comes with a Builder, copy,
 * destructuring and value equality. An instance is made either by Builder setters followed by
 * build, or from an existing instance through toBuilder or copy; each path produces a new object
 * and leaves the source untouched. Every method reads fields through the open accessors, so
 * overriding an accessor in a subclass also changes equality, hashing and copies. No field is
 * validated, and inputLimit is stored as given, whether null, zero or negative.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryInstructions_GsonTypeAdapter::class)
open class DeliveryInstructions(
    private val title: String? = null,
    private val instructions: String? = null,
    private val inputLimit: Int? = null,
    private val placeholder: String? = null
) {

    open fun title(): String? {
        return title
    }

    open fun instructions(): String? {
        return instructions
    }

    open fun inputLimit(): Int? {
        return inputLimit
    }

    open fun placeholder(): String? {
        return placeholder
    }

    /**
     * Mutable staging area. Each setter replaces one field and returns the same Builder for
     * chaining, and passing null clears that field.
     */
    open class Builder(
        private var title: String? = null,
        private var instructions: String? = null,
        private var inputLimit: Int? = null,
        private var placeholder: String? = null
    ) {

        open fun title(title: String?): Builder {
            this.title = title
            return this
        }

        open fun instructions(instructions: String?): Builder {
            this.instructions = instructions
            return this
        }

        open fun inputLimit(inputLimit: Int?): Builder {
            this.inputLimit = inputLimit
            return this
        }

        open fun placeholder(placeholder: String?): Builder {
            this.placeholder = placeholder
            return this
        }

        open fun build(): DeliveryInstructions {
            return DeliveryInstructions(
                title = title,
                instructions = instructions,
                inputLimit = inputLimit,
                placeholder = placeholder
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

        /**
         * Fills all four fields from RandomUtil helpers, so the Builder from builderWithDefaults
         * may already hold values. Set every field explicitly when the exact content matters.
         */
        @JvmStatic
        fun stub(): DeliveryInstructions {
            return DeliveryInstructions(
                title = RandomUtil.nullableRandomString(),
                instructions = RandomUtil.nullableRandomString(),
                inputLimit = RandomUtil.nullableRandomInt(),
                placeholder = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Passes the accessor values by position in constructor order. Adding a field means updating
     * this call, copy and the component functions together.
     */
    open fun toBuilder(): Builder {
        return Builder(title(), instructions(), inputLimit(), placeholder())
    }

    /**
     * The componentN functions let callers write val (title, instructions, limit, placeholder) =
     * x, in constructor order.
     */
    operator fun component1(): String? {
        return title()
    }

    operator fun component2(): String? {
        return instructions()
    }

    operator fun component3(): Int? {
        return inputLimit()
    }

    operator fun component4(): String? {
        return placeholder()
    }

    fun copy(
        title: String? = this.title(),
        instructions: String? = this.instructions(),
        inputLimit: Int? = this.inputLimit(),
        placeholder: String? = this.placeholder()
    ): DeliveryInstructions {
        return DeliveryInstructions(title, instructions, inputLimit, placeholder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliveryInstructions) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (instructions() != other.instructions()) {
            return false
        }
        // Int? values are compared with equals on the boxed values, so two nulls match and null
        // never equals 0.
        if (inputLimit() != other.inputLimit()) {
            return false
        }
        if (placeholder() != other.placeholder()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A 31-based fold with null as 0. For example, with only inputLimit = 5 set, the result is
        // ((0*31+0)*31+5)*31+0 = 155. Int arithmetic wraps silently on overflow.
        return (((title()?.hashCode() ?: 0) * 31 +
            (instructions()?.hashCode() ?: 0)) * 31 +
            (inputLimit()?.hashCode() ?: 0)) * 31 +
            (placeholder()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeliveryInstructions(title=" + title() + ", instructions=" + instructions() + ", inputLimit=" +
            inputLimit() + ", placeholder=" + placeholder() + ")"
    }

}
