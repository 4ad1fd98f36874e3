/*
 * Holds two optional UUIDs, for a workflow and a store, that make up a request for an AV info
 * view. Instances are immutable, and changes go through toBuilder or copy, which read the current
 * values through the open accessors and construct a new object. equals, hashCode and toString also
 * read through those accessors, so a subclass that overrides an accessor changes their results
 * too.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Request for av info view. */
@GsonSerializable(GetAVInfoViewRequest_GsonTypeAdapter::class)
open class GetAVInfoViewRequest(
        private val workflowUUID: UUID? = null,
        private val storeUUID: UUID? = null
) {
    open fun workflowUUID(): UUID? = workflowUUID

    open fun storeUUID(): UUID? = storeUUID

    /**
     * The builder starts from this instance's values, so building it unchanged gives an object
     * equal to this one.
     */
    open fun toBuilder(): Builder = Builder(workflowUUID(), storeUUID())

    operator fun component1(): UUID? = workflowUUID()

    operator fun component2(): UUID? = storeUUID()

    fun copy(
        workflowUUID: UUID? = workflowUUID(),
        storeUUID: UUID? = storeUUID()
    ): GetAVInfoViewRequest = GetAVInfoViewRequest(workflowUUID, storeUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAVInfoViewRequest) return false
        if (workflowUUID() != other.workflowUUID()) return false
        if (storeUUID() != other.storeUUID()) return false
        return true
    }

    /**
     * A null field counts as 0. For example, a null workflowUUID with a storeUUID hashing to 5
     * gives 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int =
        (workflowUUID()?.hashCode() ?: 0) * 31 + (storeUUID()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetAVInfoViewRequest(workflowUUID=" + workflowUUID() + ", storeUUID=" + storeUUID() + ")"

    open class Builder(private var workflowUUID: UUID? = null, private var storeUUID: UUID? = null) {
        open fun workflowUUID(workflowUUID: UUID?): Builder = apply { this.workflowUUID = workflowUUID }
        open fun storeUUID(storeUUID: UUID?): Builder = apply { this.storeUUID = storeUUID }
        open fun build(): GetAVInfoViewRequest = GetAVInfoViewRequest(workflowUUID, storeUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each UUID is independently either null or a random wrapped UUID, so stub values vary
         * between calls. builderWithDefaults starts from such a stub, not from nulls.
         */
        @JvmStatic fun stub() = GetAVInfoViewRequest(
            workflowUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            storeUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
