/*
 * Models a union in which a type enum names one of four cases, each with its own nullable payload
 * field. The create* factories set one payload together with its matching type. The is* properties
 * read only type and ignore which payload is non-null. The Builder and toBuilder copy all five
 * fields as given. The text form is built once on first use because every field is read-only.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ELEFeatureFlag_GsonTypeAdapter::class)
data class ELEFeatureFlag(
    @get:JvmName("ccTopOfFunnelFlag") val ccTopOfFunnelFlag: CCTopOfFunnelFlag? = null,
    @get:JvmName("pchFlag") val pchFlag: PCHFlag? = null,
    @get:JvmName("cobFlag") val cobFlag: COBFlag? = null,
    @get:JvmName("homeFeedFlag") val homeFeedFlag: HomeFeedFlag? = null,
    @get:JvmName("type") val type: ELEFeatureFlagUnionType = ELEFeatureFlagUnionType.UNKNOWN
) {
    // Built on first use and cached
    internal val _toString: String by lazy {
        // For example, createPchFlag(p) renders as "ELEFeatureFlag(type=PCH_FLAG, pchFlag="
        // followed by p's text and ")".
        buildString {
            append("ELEFeatureFlag(")

            append("type=$type, ")

            // The tag comes from the first non-null payload in declaration order, not from type.
            // When all payloads are null, as after createUnknown(), the else branch runs and
            // prints "homeFeedFlag=null".
            val (tag, value) = when {
                ccTopOfFunnelFlag != null -> "ccTopOfFunnelFlag" to ccTopOfFunnelFlag.toString()
                pchFlag != null -> "pchFlag" to pchFlag.toString()
                cobFlag != null -> "cobFlag" to cobFlag.toString()
                else -> "homeFeedFlag" to homeFeedFlag.toString()
            }

            append("$tag=$value")

            append(")")
        }
    }

    /**
     * Because only type is checked, createCcTopOfFunnelFlag(null) still reports true here even
     * though its payload is null.
     */
    val isCcTopOfFunnelFlag: Boolean
        get() = type == ELEFeatureFlagUnionType.CC_TOP_OF_FUNNEL_FLAG

    val isPchFlag: Boolean
        get() = type == ELEFeatureFlagUnionType.PCH_FLAG

    val isCobFlag: Boolean
        get() = type == ELEFeatureFlagUnionType.COB_FLAG

    val isHomeFeedFlag: Boolean
        get() = type == ELEFeatureFlagUnionType.HOME_FEED_FLAG

    val isUnknown: Boolean
        get() = type == ELEFeatureFlagUnionType.UNKNOWN

    /**
     * Carries over all five fields unchanged; builderWithDefaults uses it to turn a random stub
     * into a builder.
     */
    internal fun toBuilder(): Builder = Builder(
        ccTopOfFunnelFlag = ccTopOfFunnelFlag,
        pchFlag = pchFlag,
        cobFlag = cobFlag,
        homeFeedFlag = homeFeedFlag,
        type = type
    )

    /**
     * type starts as UNKNOWN, so a fresh builder builds an unknown case with no payloads.
     */
    class Builder(
        private var ccTopOfFunnelFlag: CCTopOfFunnelFlag? = null,
        private var pchFlag: PCHFlag? = null,
        private var cobFlag: COBFlag? = null,
        private var homeFeedFlag: HomeFeedFlag? = null,
        private var type: ELEFeatureFlagUnionType? = ELEFeatureFlagUnionType.UNKNOWN
    ) {
        fun ccTopOfFunnelFlag(ccTopOfFunnelFlag: CCTopOfFunnelFlag?): Builder = apply {
            this.ccTopOfFunnelFlag = ccTopOfFunnelFlag
        }

        fun pchFlag(pchFlag: PCHFlag?): Builder = apply {
            this.pchFlag = pchFlag
        }

        fun cobFlag(cobFlag: COBFlag?): Builder = apply {
            this.cobFlag = cobFlag
        }

        fun homeFeedFlag(homeFeedFlag: HomeFeedFlag?): Builder = apply {
            this.homeFeedFlag = homeFeedFlag
        }

        fun type(type: ELEFeatureFlagUnionType): Builder = apply {
            this.type = type
        }

        // Payloads pass through exactly as set. A NullPointerException is thrown only for a null
        // type, which can come only from the Builder's constructor argument, since type() accepts
        // non-null values.
        fun build(): ELEFeatureFlag {
            return ELEFeatureFlag(
                ccTopOfFunnelFlag = ccTopOfFunnelFlag,
                pchFlag = pchFlag,
                cobFlag = cobFlag,
                homeFeedFlag = homeFeedFlag,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each payload is independently either a random stub or null, and type is a random enum
         * member, so the type of a stub need not match its payloads.
         */
        @JvmStatic
        fun stub(): ELEFeatureFlag = ELEFeatureFlag(
            ccTopOfFunnelFlag = RandomUtil.nullableOf { CCTopOfFunnelFlag.stub() },
            pchFlag = RandomUtil.nullableOf { PCHFlag.stub() },
            cobFlag = RandomUtil.nullableOf { COBFlag.stub() },
            homeFeedFlag = RandomUtil.nullableOf { HomeFeedFlag.stub() },
            type = RandomUtil.randomMemberOf(ELEFeatureFlagUnionType::class.java),
        )

        /**
         * Each factory in this group sets one payload and its type, leaving the other three
         * payloads null; the payload argument itself may be null.
         */
        @JvmStatic
        fun createCcTopOfFunnelFlag(flag: CCTopOfFunnelFlag?) = ELEFeatureFlag(
            ccTopOfFunnelFlag = flag,
            type = ELEFeatureFlagUnionType.CC_TOP_OF_FUNNEL_FLAG
        )

        @JvmStatic
        fun createPchFlag(flag: PCHFlag?) = ELEFeatureFlag(
            pchFlag = flag,
            type = ELEFeatureFlagUnionType.PCH_FLAG
        )

        @JvmStatic
        fun createCobFlag(flag: COBFlag?) = ELEFeatureFlag(
            cobFlag = flag,
            type = ELEFeatureFlagUnionType.COB_FLAG
        )

        @JvmStatic
        fun createHomeFeedFlag(flag: HomeFeedFlag?) = ELEFeatureFlag(
            homeFeedFlag = flag,
            type = ELEFeatureFlagUnionType.HOME_FEED_FLAG
        )

        /**
         * All four payloads are left null here.
         */
        @JvmStatic
        fun createUnknown() = ELEFeatureFlag(type = ELEFeatureFlagUnionType.UNKNOWN)
    }

    /**
     * Returns the cached text, built on the first call. Equality and hashing still come from the
     * data class and cover all five fields.
     */
    override fun toString(): String = _toString
}
