/*
 * Wraps a required list of EducationType values in a response. Builder keeps a nullable plain
 * List, and only build() turns it into an ImmutableList. build() throws NullPointerException if no
 * list was ever set. toBuilder passes the current list back, so a later build() takes a fresh
 * snapshot of it. Equality and hash delegate to the list, so element order and duplicates matter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPendingEducationsRes_GsonTypeAdapter::class)
open class GetPendingEducationsRes(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("pendingEducations") open val pendingEducations: ImmutableList<EducationType>
) {

    open class Builder(
        private var pendingEducations: List<EducationType>? = null
    ) {
        /**
         * Stores the caller's list by reference. Changes made to that list before build() are
         * still captured, because the copy happens only in build().
         */
        open fun pendingEducations(pendingEducations: List<EducationType>): Builder = apply { this.pendingEducations = pendingEducations }
        /**
         * ImmutableList.copyOf takes the snapshot and rejects null elements. An unset list fails
         * with the message below, while an empty list is accepted.
         */
        open fun build(): GetPendingEducationsRes = GetPendingEducationsRes(
                pendingEducations = pendingEducations?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("pendingEducations is null!")
        )
    }

    open fun toBuilder(): Builder = Builder(
            pendingEducations = pendingEducations
    )

    operator fun component1(): ImmutableList<EducationType> = pendingEducations

    fun copy(pendingEducations: ImmutableList<EducationType> = this.pendingEducations): GetPendingEducationsRes =
            GetPendingEducationsRes(pendingEducations)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPendingEducationsRes) return false
        return pendingEducations == other.pendingEducations
    }

    override fun hashCode(): Int = pendingEducations.hashCode()

    override fun toString(): String = "GetPendingEducationsRes(pendingEducations=$pendingEducations)"

    companion object {
        /**
         * The builder starts empty, so pendingEducations must be set before build() or it throws.
         */
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills the list with a random number of randomly chosen EducationType constants.
         */
        @JvmStatic
        fun stub(): GetPendingEducationsRes = GetPendingEducationsRes(
                pendingEducations = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(EducationType::class.java) })
        )
    }
}
