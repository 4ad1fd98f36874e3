/*
 * Wraps an optional list of AccessPoint values as one immutable, Gson-serializable value. Its
 * Builder takes any List, and build snapshots it with ImmutableList.copyOf; toBuilder, copy,
 * equals, hashCode and stub mirror those of AccessPoint for this single field.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.geolocation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccessPoints_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class AccessPoints(
    @get:JvmName("accessPoints") open val accessPoints: ImmutableList<AccessPoint>? = null
) {
    open fun toBuilder() = Builder(
        accessPoints = accessPoints
    )

    operator fun component1(): ImmutableList<AccessPoint>? = accessPoints

    fun copy(
        accessPoints: ImmutableList<AccessPoint>? = this.accessPoints
    ): AccessPoints = AccessPoints(accessPoints)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessPoints) return false
        if (accessPoints != other.accessPoints) return false
        return true
    }

    /**
     * A null list hashes to 0; a non-null list follows the List hashCode contract, so element
     * order changes the result.
     */
    override fun hashCode(): Int = accessPoints?.hashCode() ?: 0

    override fun toString(): String = "AccessPoints(accessPoints=$accessPoints)"

    open class Builder(
        private var accessPoints: List<AccessPoint>? = null
    ) {
        open fun accessPoints(accessPoints: List<AccessPoint>?): Builder = apply { this.accessPoints = accessPoints }
        /**
         * copyOf keeps list order and throws on a null element, and later edits to the caller's
         * list do not reach the built value.
         */
        open fun build(): AccessPoints = AccessPoints(
            accessPoints = accessPoints?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = AccessPoints(
            accessPoints = RandomUtil.nullableRandomListOf { AccessPoint.stub() }
                ?.let { ImmutableList.copyOf(it) }
        )
    }
}
