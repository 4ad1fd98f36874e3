/*
 * Models a tagged union for a collection card's animation style: a type tag plus either a fixed
 * flag or a points-per-second rate. Values are immutable once built. The create functions set one
 * payload with its matching tag, while the Builder gathers fields for build. toBuilder and copy
 * carry existing values into new instances. equals, hashCode and the component functions read
 * through the open accessors, so a subclass that overrides them changes those results too. stub
 * and builderWithDefaults fill every field with random values.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CollectionCardAnimationStyle_GsonTypeAdapter::class)
open class CollectionCardAnimationStyle (
    private val fixed: Boolean? = null,
    private val ptsPerSecond: Int? = null,
    private val type: CollectionCardAnimationStyleUnionType = CollectionCardAnimationStyleUnionType.UNKNOWN
) {
    open fun fixed(): Boolean? = fixed

    open fun ptsPerSecond(): Int? = ptsPerSecond

    open fun type(): CollectionCardAnimationStyleUnionType = type

    /**
     * The is-checks look only at the tag, not at which payload is non-null, so createFixed(null)
     * still reports isFixed as true.
     */
    open val isFixed: Boolean
        get() = type() == CollectionCardAnimationStyleUnionType.FIXED
    open val isPtsPerSecond: Boolean
        get() = type() == CollectionCardAnimationStyleUnionType.PTS_PER_SECOND
    open val isUnknown: Boolean
        get() = type() == CollectionCardAnimationStyleUnionType.UNKNOWN

    /**
     * Internal, yet builderWithDefaults relies on it to seed a Builder from a random stub.
     */
    internal open fun toBuilder(): Builder = Builder(fixed(), ptsPerSecond(), type())

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): Boolean? {
        return fixed()
    }

    operator fun component2(): Int? {
        return ptsPerSecond()
    }

    operator fun component3(): CollectionCardAnimationStyleUnionType {
        return type()
    }

    /**
     * Each omitted argument keeps this instance's value, so copy(type = FIXED) on a PTS_PER_SECOND
     * value keeps its ptsPerSecond and changes only the tag.
     */
    fun copy(fixed: Boolean? = this.fixed(), ptsPerSecond: Int? = this.ptsPerSecond(), type: CollectionCardAnimationStyleUnionType = this.type()): CollectionCardAnimationStyle {
        return CollectionCardAnimationStyle(fixed = fixed, ptsPerSecond = ptsPerSecond, type = type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets a subclass instance compare equal when all three accessors return
        // matching values.
        if (other !is CollectionCardAnimationStyle) return false
        if (fixed() != other.fixed()) return false
        if (ptsPerSecond() != other.ptsPerSecond()) return false
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // Null payloads hash as 0 and the enum tag contributes its identity hash; for fixed = null
        // and ptsPerSecond = 5 the result is (0 * 31 + 5) * 31 = 155 plus the tag's hash.
        return ((fixed()?.hashCode() ?: 0) * 31 + (ptsPerSecond()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    // Cached string form; shows fixed when set, otherwise ptsPerSecond.
    internal open val _toString: String by lazy {
        "CollectionCardAnimationStyle(type=${type()}, ${if (fixed() != null) "fixed=${fixed()}" else "ptsPerSecond=${ptsPerSecond()}"})"
    }

    open class Builder(
        private var fixed: Boolean? = null,
        private var ptsPerSecond: Int? = null,
        private var type: CollectionCardAnimationStyleUnionType? = CollectionCardAnimationStyleUnionType.UNKNOWN
    ) {
        open fun fixed(fixed: Boolean?): Builder = apply {
            this.fixed = fixed
        }

        open fun ptsPerSecond(ptsPerSecond: Int?): Builder = apply {
            this.ptsPerSecond = ptsPerSecond
        }

        open fun type(type: CollectionCardAnimationStyleUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): CollectionCardAnimationStyle {
            return CollectionCardAnimationStyle(
                    fixed = fixed,
                    ptsPerSecond = ptsPerSecond,
                    type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn on its own, so the tag need not agree with which payload is set.
         */
        @JvmStatic
        fun stub() = CollectionCardAnimationStyle(
            fixed = RandomUtil.nullableRandomBoolean(),
            ptsPerSecond = RandomUtil.nullableRandomInt(),
            type = RandomUtil.randomMemberOf(CollectionCardAnimationStyleUnionType::class.java)
        )

        @JvmStatic
        fun createFixed(value: Boolean?) = CollectionCardAnimationStyle(
            fixed = value,
            type = CollectionCardAnimationStyleUnionType.FIXED
        )

        @JvmStatic
        fun createPtsPerSecond(value: Int?) = CollectionCardAnimationStyle(
            ptsPerSecond = value,
            type = CollectionCardAnimationStyleUnionType.PTS_PER_SECOND
        )

        /**
         * Both payloads stay null, so only the tag distinguishes this value.
         */
        @JvmStatic
        fun createUnknown() = CollectionCardAnimationStyle(
            type = CollectionCardAnimationStyleUnionType.UNKNOWN
        )
    }
}
