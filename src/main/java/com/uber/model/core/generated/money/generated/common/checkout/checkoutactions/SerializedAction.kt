/*
 * Wraps one nullable string as an immutable value that a Gson type adapter serializes. Equality,
 * hashing, toString, toBuilder and destructuring all read the field through the open value(), so a
 * subclass override changes each of them. builderWithDefaults and stub fill the field with a
 * random nullable string.
 */
package com.uber.model.core.generated.money.generated.common.checkout.checkoutactions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SerializedAction_GsonTypeAdapter::class)
open class SerializedAction @JvmOverloads constructor(private val value: String? = null) {

    open fun value(): String? = value

    open fun toBuilder(): Builder = Builder(value())

    operator fun component1(): String? = value()

    fun copy(value: String? = this.value()): SerializedAction = SerializedAction(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializedAction) return false
        return value() == other.value()
    }

    /**
     * A null value hashes to 0, so two null-valued instances are equal and also hash alike.
     */
    override fun hashCode(): Int = value()?.hashCode() ?: 0

    override fun toString(): String = "SerializedAction(value=" + value() + ")"

    /**
     * Because the constructor is internal, code outside the module gets builders only through
     * builder() or toBuilder().
     */
    open class Builder internal constructor(private var value: String? = null) {
        open fun value(value: String?): Builder = apply { this.value = value }
        open fun build(): SerializedAction = SerializedAction(value)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Builder pre-filled with random values.
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .value(RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun stub(): SerializedAction = builderWithDefaults().build()
    }
}
