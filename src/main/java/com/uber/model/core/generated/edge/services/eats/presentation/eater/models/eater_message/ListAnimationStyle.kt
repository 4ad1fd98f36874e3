/*
 * Holds a value that is either a fixed flag or a points-per-second rate, with a type tag naming
 * which of the two applies. The create factories set one member plus its matching tag. The builder
 * accepts any mix of values and rejects only a null type at build time. The stub fills all three
 * fields at random and independently of each other, so a stub's tag may not match the member that
 * is set.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListAnimationStyle_GsonTypeAdapter::class)
data class ListAnimationStyle(
    @get:JvmName("fixed") val fixed: Boolean? = null,
    @get:JvmName("ptsPerSecond") val ptsPerSecond: Int? = null,
    @get:JvmName("type") val type: ListAnimationStyleUnionType = ListAnimationStyleUnionType.UNKNOWN
) {
    
    /**
     * Checks only the tag, so this can return true even when fixed itself is null.
     */
    fun isFixed(): Boolean {
        return type == ListAnimationStyleUnionType.FIXED
    }
    
    fun isPtsPerSecond(): Boolean {
        return type == ListAnimationStyleUnionType.PTS_PER_SECOND
    }
    
    fun isUnknown(): Boolean {
        return type == ListAnimationStyleUnionType.UNKNOWN
    }

    companion object {
        @JvmStatic
     fun builderWithDefaults(): Builder {
            // Seeds the builder from a random stub, so its starting values are random rather than
            // null or UNKNOWN.
            return ListAnimationStyle.stub().toBuilder()
        }
        
        @JvmStatic
     fun stub(): ListAnimationStyle {
            // The nullable generators can return null, so any member of a stub may be absent.
            return ListAnimationStyle(
                { RandomUtil.nullableRandomBoolean() }(),
                { RandomUtil.nullableRandomInt() }(),
                { RandomUtil.randomMemberOf(ListAnimationStyleUnionType::class.java) }()
            )
        }
        
        @JvmStatic
     fun createFixed(fixed: Boolean?): ListAnimationStyle {
            return ListAnimationStyle(
                fixed = fixed,
                type = ListAnimationStyleUnionType.FIXED
            )
        }
        
        @JvmStatic
     fun createPtsPerSecond(ptsPerSecond: Int?): ListAnimationStyle {
            return ListAnimationStyle(
                ptsPerSecond = ptsPerSecond,
                type = ListAnimationStyleUnionType.PTS_PER_SECOND
            )
        }
        
        @JvmStatic
     fun createUnknown(): ListAnimationStyle {
            return ListAnimationStyle(
                type = ListAnimationStyleUnionType.UNKNOWN
            )
        }
        
        @JvmStatic
     fun builder() = Builder()
    }
    
    // Shows the type and whichever member is set, preferring fixed.
    internal val _toString: String by lazy {
        // A non-null fixed wins even when the tag says PTS_PER_SECOND: fixed=true with
        // ptsPerSecond=5 prints "fixed=true". When both are null, the output is
        // "ptsPerSecond=null".
        val valueField = if (fixed != null) {
            fun() = fixed.toString()
        } else {
            fun() = ptsPerSecond.toString()
        }
        val valueName = if (fixed != null) "fixed" else "ptsPerSecond"
        "ListAnimationStyle(type=" + type + ", " + valueName + "=" + valueField() + ")"
    }
    
    override fun toString(): String {
        // Every field is a read-only val, so the text built once by the lazy property stays
        // accurate for the object's whole life.
        return _toString
    }
    
    internal fun toBuilder() = Builder(fixed, ptsPerSecond, type)
    
    open class Builder(
        private var fixed: Boolean? = null,
        private var ptsPerSecond: Int? = null,
        private var type: ListAnimationStyleUnionType? = ListAnimationStyleUnionType.UNKNOWN
    ) {
        
        open fun fixed(fixed: Boolean?) = apply { this.fixed = fixed }
        
        open fun ptsPerSecond(ptsPerSecond: Int?) = apply { this.ptsPerSecond = ptsPerSecond }
        
        open fun type(type: ListAnimationStyleUnionType) = apply { this.type = type }
        
        open fun build(): ListAnimationStyle {
             val fixed = fixed
             val ptsPerSecond = ptsPerSecond
             // The type setter takes only non-null values, so a null type can only come in through
             // the Builder constructor; build then throws NullPointerException.
             val type = type ?: throw NullPointerException("type is null!")
            return ListAnimationStyle(
                fixed = fixed,
                ptsPerSecond = ptsPerSecond,
                type = type
            )
        }
    }
}
