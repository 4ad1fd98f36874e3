/*
 * Holds one optional ErrorInfo in a read-only field, built through Builder or stub(), and compared
 * and hashed by that one value.
 */
package com.uber.model.core.generated.edge.models.eats.common

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Unauthorized_GsonTypeAdapter::class)
open class Unauthorized(
    private val info: ErrorInfo? = null
) {
    open fun info(): ErrorInfo? = info

    /**
     * ErrorInfo itself declares no equals, so unless a subclass adds one, separately created infos
     * make unequal Unauthorized objects.
     */
    override fun equals(other: Any?): Boolean = other is Unauthorized && info == other.info

    /**
     * Objects.hash over one field: a null info hashes to 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(info)

    override fun toString(): String = "Unauthorized(info=$info)"

    open class Builder(
        private var info: ErrorInfo? = null
    ) {
        open fun info(info: ErrorInfo?) = apply { this.info = info }
        open fun build(): Unauthorized = Unauthorized(info)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Unauthorized = Unauthorized()
    }
}
