/*
 * Models an animation style as a tagged union: the type tag says which of the two optional values,
 * fixed or ptsPerSecond, is meant, and the is* checks compare only that tag. Neither the
 * constructor nor Builder.build checks that the tag and the set value agree. The create* factories
 * are the paths that pair each tag with its matching value, while stub fills every field at
 * random.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CollectionCardAnimationStyle_GsonTypeAdapter::class)
data class CollectionCardAnimationStyle(
    @get:JvmName("fixed") val fixed: Boolean? = null,
    @get:JvmName("ptsPerSecond") val ptsPerSecond: Int? = null,
    @get:JvmName("type") val type: CollectionCardAnimationStyleUnionType = CollectionCardAnimationStyleUnionType.UNKNOWN
) {

    fun isFixed(): Boolean {
        return type === CollectionCardAnimationStyleUnionType.FIXED
    }

    fun isPtsPerSecond(): Boolean {
        return type === CollectionCardAnimationStyleUnionType.PTS_PER_SECOND
    }
    
    // Shows only the member that is set: fixed if present, otherwise ptsPerSecond.
    internal val _toString: String by lazy { 
        // Runs once, on the first toString call. The choice depends on whether fixed is null, not
        // on type, so createPtsPerSecond(30) prints "type=PTS_PER_SECOND, ptsPerSecond=30", and an
        // instance with neither value set prints "ptsPerSecond=null".
        val (valueName, valueString) = if (fixed != null) {
            "fixed" to fixed.toString()
        } else {
            "ptsPerSecond" to ptsPerSecond.toString()
        }
        "CollectionCardAnimationStyle(type=$type, $valueName=$valueString)"
    }
    
    override fun toString() = _toString

    /**
     * Copies all three fields, so a modified build yields a new instance and leaves this one
     * unchanged.
     */
    internal fun toBuilder() = Builder(fixed, ptsPerSecond, type)

    fun isUnknown(): Boolean {
        return type === CollectionCardAnimationStyleUnionType.UNKNOWN
    }

    /**
     * Here type is nullable, unlike in the data class; the type setter accepts only non-null
     * values, so a null can come only from this constructor.
     */
    class Builder(
        private var fixed: Boolean? = null,
        private var ptsPerSecond: Int? = null,
        private var type: CollectionCardAnimationStyleUnionType? = CollectionCardAnimationStyleUnionType.UNKNOWN
    ) {

        fun fixed(fixed: Boolean?) = apply { this.fixed = fixed }

        fun ptsPerSecond(ptsPerSecond: Int?) = apply { this.ptsPerSecond = ptsPerSecond }
        fun type(type: CollectionCardAnimationStyleUnionType) = apply { this.type = type }
        /**
         * A null type fails here with NullPointerException rather than falling back to UNKNOWN.
         */
        fun build(): CollectionCardAnimationStyle {
            return CollectionCardAnimationStyle(
                    fixed = fixed,
                    ptsPerSecond = ptsPerSecond,
                    type = type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn independently, so the tag need not match whichever value happens to
         * be non-null.
         */
        @JvmStatic
        fun stub() = CollectionCardAnimationStyle(
                fixed = RandomUtil.nullableRandomBoolean(),
                ptsPerSecond = RandomUtil.nullableRandomInt(),
                type = RandomUtil.randomMemberOf(CollectionCardAnimationStyleUnionType::class.java))

        /**
         * Factory method for creating a CollectionCardAnimationStyle object of FIXED type.
         */
        @JvmStatic
        fun createFixed(fixed: Boolean?) = CollectionCardAnimationStyle(fixed = fixed, type = CollectionCardAnimationStyleUnionType.FIXED)

        /**
         * Factory method for creating a CollectionCardAnimationStyle object of PTS_PER_SECOND type.
         */
        @JvmStatic
        fun createPtsPerSecond(ptsPerSecond: Int?) = CollectionCardAnimationStyle(ptsPerSecond = ptsPerSecond, type = CollectionCardAnimationStyleUnionType.PTS_PER_SECOND)

        /**
         * Both values stay null, so isUnknown is true and toString prints "ptsPerSecond=null".
         */
        @JvmStatic
        fun createUnknown() = CollectionCardAnimationStyle(type = CollectionCardAnimationStyleUnionType.UNKNOWN)

    }

}
