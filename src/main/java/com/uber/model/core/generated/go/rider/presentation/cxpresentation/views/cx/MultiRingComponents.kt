/*
 * Wraps one optional list of RingComponent values as an immutable value object. Builder holds a
 * plain List until build(), while the constructor and copy() take a list already typed as
 * ImmutableList.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The property is typed ImmutableList while the Builder takes a plain List. build() and stub() are the only
 * places that convert between them.
 */
@GsonSerializable(MultiRingComponents_GsonTypeAdapter::class)
open class MultiRingComponents(
    @get:JvmName("ringComponents")
    open val ringComponents: ImmutableList<RingComponent>? = null
) {

    open fun toBuilder(): Builder {
        return Builder(ringComponents)
    }

    operator fun component1(): ImmutableList<RingComponent>? = ringComponents

    /**
     * Unlike build(), copy() converts nothing and stores the list it is given.
     */
    fun copy(ringComponents: ImmutableList<RingComponent>? = this.ringComponents): MultiRingComponents {
        return MultiRingComponents(ringComponents)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiRingComponents) return false
        // The lists are compared element by element in order, so two instances built from
        // different list objects with the same elements are equal.
        if (ringComponents != other.ringComponents) return false
        return true
    }

    override fun hashCode(): Int {
        return ringComponents?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MultiRingComponents(ringComponents=" + ringComponents + ")"
    }

    open class Builder(
        private var ringComponents: List<RingComponent>? = null
    ) {

        /**
         * Keeps the caller's list reference; since the copy happens only in build(), changes made
         * to that list before build() show up in the result.
         */
        open fun ringComponents(ringComponents: List<RingComponent>?): Builder = apply { this.ringComponents = ringComponents }

        /**
         * ImmutableList.copyOf rejects null elements, so a list holding a null RingComponent makes
         * build() throw NullPointerException, while a null list is accepted.
         */
        open fun build(): MultiRingComponents {
            // A null list stays null. A non-null list is passed through ImmutableList.a before it is stored.
            return MultiRingComponents(
                ringComponents = ringComponents?.let { ImmutableList.copyOf(it) }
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

        @JvmStatic
        fun stub(): MultiRingComponents {
            return MultiRingComponents(
                ringComponents = RandomUtil.nullableRandomListOf(RingComponent.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
