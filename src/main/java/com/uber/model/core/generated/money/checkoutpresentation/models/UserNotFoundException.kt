/*
 * Holds one optional message string with value semantics: equals and hashCode depend only on
 * message, and toString prints it. It extends no exception type. Builder and stub are the other
 * ways to create an instance.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UserNotFoundException_GsonTypeAdapter::class)
open class UserNotFoundException(
    private val message: String? = null
) {
    open fun message(): String? = message

    /**
     * Because the class is open, the is check also accepts subclass instances, so a subclass with
     * the same message compares equal.
     */
    override fun equals(other: Any?): Boolean = other is UserNotFoundException && message == other.message

    /**
     * Objects.hash wraps message in a one-element array, so a null message hashes to 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(message)

    override fun toString(): String = "UserNotFoundException(message=$message)"

    open class Builder(
        private var message: String? = null
    ) {
        /**
         * apply returns the Builder itself, so setter calls chain before build.
         */
        open fun message(message: String?) = apply { this.message = message }
        open fun build(): UserNotFoundException = UserNotFoundException(message)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UserNotFoundException = UserNotFoundException()
    }
}
