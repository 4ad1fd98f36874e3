/*
 * Holds an optional immutable list of IntroMetaData values as a value type, with a builder, a
 * random stub, copy, destructuring and equality. The Builder accepts any List, and build() wraps
 * it with ImmutableList.copyOf, so a built object never holds the caller's own list. toBuilder()
 * and builderWithDefaults() start a builder from an existing instance or from a stub. The
 * annotation routes Gson serialization to TitlesMetaData_GsonTypeAdapter.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.money.generated.common.checkout.safety

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

// Accessors keep the property names and stay open for subclasses.
@GsonSerializable(TitlesMetaData_GsonTypeAdapter::class)
open class TitlesMetaData(
    @get:JvmName("localizedIntroMeta") open val localizedIntroMeta: ImmutableList<IntroMetaData>? = null) {

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the builder's starting values vary from call to call
            // instead of being null.
            return stub().toBuilder()
        }
    
        @JvmStatic
        fun stub(): TitlesMetaData {
            return TitlesMetaData(
                localizedIntroMeta = RandomUtil.nullableRandomListOf { IntroMetaData.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(
            localizedIntroMeta = localizedIntroMeta
        )
    }

    operator fun component1(): ImmutableList<IntroMetaData>? {
        return localizedIntroMeta
    }

    fun copy(localizedIntroMeta: ImmutableList<IntroMetaData>? = this.localizedIntroMeta): TitlesMetaData {
        return TitlesMetaData(localizedIntroMeta)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TitlesMetaData) {
            return false
        }
        return localizedIntroMeta == other.localizedIntroMeta
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return localizedIntroMeta?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TitlesMetaData(localizedIntroMeta=$localizedIntroMeta)"
    }

    open class Builder(
        private var localizedIntroMeta: List<IntroMetaData>? = null) {
    
        open fun localizedIntroMeta(localizedIntroMeta: List<IntroMetaData>?): Builder {
            this.localizedIntroMeta = localizedIntroMeta
    
            return this
        }
    
        open fun build(): TitlesMetaData {
            return TitlesMetaData(
                localizedIntroMeta = localizedIntroMeta?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
