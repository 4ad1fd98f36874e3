/*
 * Holds one optional timestamp string for migration info, read and written by the adapter in the
 * annotation. Equality, hashing and toString depend only on that string. A Builder sets it, and
 * stub() leaves it null.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MigrationInfo_GsonTypeAdapter::class)
open class MigrationInfo(
    private val timestamp: String? = null
) {
    /**
     * The string is kept exactly as given; nothing here parses or checks it as a time.
     */
    open fun timestamp(): String? = timestamp

    /**
     * Two instances are equal when their strings are equal or both null.
     */
    override fun equals(other: Any?): Boolean = other is MigrationInfo && timestamp == other.timestamp

    override fun hashCode(): Int = java.util.Objects.hash(timestamp)

    override fun toString(): String = "MigrationInfo(timestamp=$timestamp)"

    open class Builder(
        private var timestamp: String? = null
    ) {
        open fun timestamp(timestamp: String?) = apply { this.timestamp = timestamp }
        open fun build(): MigrationInfo = MigrationInfo(timestamp)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MigrationInfo = MigrationInfo()
    }
}
