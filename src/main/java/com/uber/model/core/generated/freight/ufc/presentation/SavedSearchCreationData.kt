/*
 * Wraps a single optional name as an immutable value with a Builder, copy and destructuring.
 * Unlike the types that have required fields, nothing here is required: build never throws, and an
 * empty builder gives an instance whose name is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchCreationData_GsonTypeAdapter::class)
open class SavedSearchCreationData(
        @get:JvmName("name") val name: String? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
                name = name
        )
    }

    operator fun component1(): String? = name

    fun copy(name: String? = this.name): SavedSearchCreationData = SavedSearchCreationData(name)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedSearchCreationData) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so all instances without a name share that hash and are also
        // equal to one another.
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SavedSearchCreationData(name=" + name + ")"
    }

    open class Builder(
        private var name: String? = null
    ) {

        open fun name(name: String?) = apply { this.name = name }
        open fun build(): SavedSearchCreationData = SavedSearchCreationData(name)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchCreationData(name = RandomUtil.nullableRandomString())
    }
}
