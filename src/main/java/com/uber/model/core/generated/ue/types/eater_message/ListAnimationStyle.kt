/*
 * Models a tagged union of list animation styles: type says whether fixed or ptsPerSecond is
 * meant. The isFixed, isPtsPerSecond and isUnknown checks read only type, never the value fields.
 * Each createX factory sets type and its matching field and nulls the other field. The
 * constructor, Builder and stub() accept any mix, so a value field and type can disagree.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListAnimationStyle_GsonTypeAdapter::class)
data class ListAnimationStyle(
    @get:JvmName("fixed") val fixed: Boolean? = null,
    @get:JvmName("ptsPerSecond") val ptsPerSecond: Int? = null,
    @get:JvmName("type") val type: ListAnimationStyleUnionType = ListAnimationStyleUnionType.UNKNOWN
) {

    class Builder(
        private var fixed: Boolean? = null,
        private var ptsPerSecond: Int? = null,
        private var type: ListAnimationStyleUnionType? = ListAnimationStyleUnionType.UNKNOWN
    ) {
        fun fixed(fixed: Boolean?) = apply { this.fixed = fixed }
        fun ptsPerSecond(ptsPerSecond: Int?) = apply { this.ptsPerSecond = ptsPerSecond }
        fun type(type: ListAnimationStyleUnionType) = apply { this.type = type }
        /**
         * build() throws NullPointerException only when type is null. The Builder field defaults
         * to UNKNOWN and the type() setter takes a non-null value, so the shown calls keep it set.
         */
        fun build(): ListAnimationStyle = ListAnimationStyle(
            fixed = fixed,
            ptsPerSecond = ptsPerSecond,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    val isFixed: Boolean
        get() = type == ListAnimationStyleUnionType.FIXED

    val isPtsPerSecond: Boolean
        get() = type == ListAnimationStyleUnionType.PTS_PER_SECOND

    val isUnknown: Boolean
        get() = type == ListAnimationStyleUnionType.UNKNOWN

    companion object {

        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic fun createFixed(fixed: Boolean?): ListAnimationStyle {
            return ListAnimationStyle(fixed = fixed, ptsPerSecond = null, type = ListAnimationStyleUnionType.FIXED)
        }

        @JvmStatic fun createPtsPerSecond(ptsPerSecond: Int?): ListAnimationStyle {
            return ListAnimationStyle(fixed = null, ptsPerSecond = ptsPerSecond, type = ListAnimationStyleUnionType.PTS_PER_SECOND)
        }

        @JvmStatic fun createUnknown(): ListAnimationStyle {
            return ListAnimationStyle(fixed = null, ptsPerSecond = null, type = ListAnimationStyleUnionType.UNKNOWN)
        }

        /**
         * Here type is chosen by its own RandomUtil call, separately from the value fields, so the
         * tag need not match whichever field is non-null.
         */
        @JvmStatic fun stub(): ListAnimationStyle {
            return ListAnimationStyle(
                fixed = RandomUtil.nullableRandomBoolean(),
                ptsPerSecond = RandomUtil.nullableRandomInt(),
                type = RandomUtil.randomMemberOf(ListAnimationStyleUnionType::class.java)
            )
        }
    }

    /**
     * Reports fixed when it is non-null, else ptsPerSecond. For example, createPtsPerSecond(30)
     * gives "ListAnimationStyle(type=PTS_PER_SECOND, ptsPerSecond=30)", and with both fields null
     * the text ends "ptsPerSecond=null". Because it is lazy, the text is built once per instance,
     * on the first toString() call.
     */
    internal val _toString: String by lazy {
        val value = fixed?.toString() ?: ptsPerSecond?.toString()
        val key = if (fixed != null) "fixed" else "ptsPerSecond"
        "ListAnimationStyle(type=$type, $key=$value)"
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * This is internal, so callers outside the module get a Builder only through builder() or
     * builderWithDefaults().
     */
    internal fun toBuilder(): Builder = Builder(
        fixed = fixed,
        ptsPerSecond = ptsPerSecond,
        type = type
    )
}
