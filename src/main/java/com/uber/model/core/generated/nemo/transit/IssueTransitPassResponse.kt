/*
 * Holds an optional provider card UUID as an immutable response value that a Gson type adapter
 * serializes. Builder, copy and toBuilder all pass that single field along. Equality, hashing and
 * toString read it through the open providerCardUUID(), so a subclass override changes each of
 * them.
 */
package com.uber.model.core.generated.nemo.transit

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IssueTransitPassResponse_GsonTypeAdapter::class)
open class IssueTransitPassResponse @JvmOverloads constructor(private val providerCardUUID: UUID? = null) {

    open fun providerCardUUID(): UUID? = providerCardUUID

    open fun toBuilder(): Builder = Builder(providerCardUUID())

    operator fun component1(): UUID? = providerCardUUID()

    /**
     * Leaving out the argument keeps the current UUID, while passing null explicitly produces a
     * copy without one.
     */
    fun copy(providerCardUUID: UUID? = this.providerCardUUID()): IssueTransitPassResponse =
        IssueTransitPassResponse(providerCardUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueTransitPassResponse) return false
        return providerCardUUID() == other.providerCardUUID()
    }

    override fun hashCode(): Int = providerCardUUID()?.hashCode() ?: 0

    override fun toString(): String = "IssueTransitPassResponse(providerCardUUID=" + providerCardUUID() + ")"

    open class Builder internal constructor(private var providerCardUUID: UUID? = null) {
        /**
         * Returns the same builder, so setter calls can be chained before build().
         */
        open fun providerCardUUID(providerCardUUID: UUID?): Builder = apply { this.providerCardUUID = providerCardUUID }
        open fun build(): IssueTransitPassResponse = IssueTransitPassResponse(providerCardUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Builder pre-filled with random values.
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // RandomUtil builds the random card UUID for sample data and uses UUID.Companion::wrap
            // as the factory for the typed value.
            return builder()
                .providerCardUUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
        }

        @JvmStatic
        fun stub(): IssueTransitPassResponse = builderWithDefaults().build()
    }
}
