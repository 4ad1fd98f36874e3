/*
 * Models a shadow as a two-member union: either a predefined PlatformShadowType or a custom
 * PlatformShadowData, with type recording which one is meant. Members and type are stored
 * independently, and neither the constructor nor the Builder checks that they agree; the create
 * factories set the matching type. Only the members go on the wire, under tags 1 and 2. decode
 * rebuilds type from whichever of those tags it saw last, so type is derived on the way in rather
 * than transmitted.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PlatformShadow_GsonTypeAdapter::class)
class PlatformShadow(
        @get:JvmName("predefinedShadow") val predefinedShadow: PlatformShadowType? = null,
        @get:JvmName("customShadow") val customShadow: PlatformShadowData? = null,
        @get:JvmName("type") val type: PlatformShadowUnionType = PlatformShadowUnionType.UNKNOWN
    )
{

    /**
     * These read type only, not the members, so a value from createPredefinedShadow(null) still
     * reports isPredefinedShadow() as true.
     */
    fun isPredefinedShadow() : Boolean = type == PlatformShadowUnionType.PREDEFINED_SHADOW
    fun isCustomShadow() : Boolean = type == PlatformShadowUnionType.CUSTOM_SHADOW

    /**
     * Copies all three fields, including type. builderWithDefaults reaches it through stub().
     */
    internal fun toBuilder(): Builder = Builder (
                predefinedShadow = predefinedShadow,
                customShadow = customShadow,
        type = type
    )

    /**
     * Returns the lazily built string. All fields are vals, so the cached text matches the
     * instance for its whole life.
     */
    override fun toString(): String = _toString

    // Names whichever member is set; built once on first use.
    internal val _toString: String by lazy {
            // The branch tests predefinedShadow, not type. When predefinedShadow is null the
            // customShadow branch runs, so an UNKNOWN value with both members null prints
            // customShadow=null.
            var shadowValue = ""
            var shadowName = ""
            if (predefinedShadow != null) {
                shadowValue = predefinedShadow.toString()
                shadowName = "predefinedShadow"
            } else {
                shadowValue = customShadow.toString()
                shadowName = "customShadow"
            }
        "PlatformShadow(type=$type, $shadowName=$shadowValue)"
    }

    /**
     * True for createUnknown() and for any decoded message that carried neither tag 1 nor tag 2.
     */
    fun isUnknown(): Boolean = type == PlatformShadowUnionType.UNKNOWN

    operator fun component1(): PlatformShadowType? = predefinedShadow

    operator fun component2(): PlatformShadowData? = customShadow

    operator fun component3(): PlatformShadowUnionType = type

    fun copy(
        predefinedShadow: PlatformShadowType? = this.predefinedShadow,
        customShadow: PlatformShadowData? = this.customShadow,
        type: PlatformShadowUnionType = this.type
    ): PlatformShadow = PlatformShadow(predefinedShadow, customShadow, type)

    /**
     * type is part of equality, so two values holding the same member but different type are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformShadow) return false
        return predefinedShadow == other.predefinedShadow &&
        customShadow == other.customShadow &&
        type == other.type
    }

    /**
     * Null members hash as 0, so for createUnknown() the first two steps give 0 and the result is
     * just type.hashCode().
     */
    override fun hashCode(): Int {
        var hash = if (predefinedShadow == null) 0 else predefinedShadow.hashCode()
        hash = 31 * hash + if (customShadow == null) 0 else customShadow.hashCode()
        hash = 31 * hash + type.hashCode()
        return hash
    }

    /**
     * Unlike the constructor, type is nullable here, but it starts at UNKNOWN. The member setters
     * accept null.
     */
    class Builder internal constructor(
        private var predefinedShadow: PlatformShadowType? = null,
        private var customShadow: PlatformShadowData? = null,
        private var type: PlatformShadowUnionType? = PlatformShadowUnionType.UNKNOWN)
    {

        fun predefinedShadow(predefinedShadow: PlatformShadowType?): Builder = apply {
        this.predefinedShadow = predefinedShadow }

        fun customShadow(customShadow: PlatformShadowData?): Builder = apply {
            this.customShadow = customShadow
        }

        fun type(type: PlatformShadowUnionType): Builder = apply {
            this.type = type
        }

        /**
         * Passes the members through unchecked. Setting customShadow alone leaves type at UNKNOWN
         * unless type() is also called.
         */
        fun build(): PlatformShadow = PlatformShadow(
            predefinedShadow = predefinedShadow,
            customShadow = customShadow,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformShadow> = object : ProtoAdapter<PlatformShadow>(FieldEncoding.LENGTH_DELIMITED, PlatformShadow::class) {
            // Tags follow the field order, 1 to 2; a null field is not written.
            override fun encodedSize(value: PlatformShadow): Int {
                // Absent members add nothing, so a value with both members null has an encoded
                // size of zero.
                var size = 0
                size += PlatformShadowType.ADAPTER.encodedSizeWithTag(1, value.predefinedShadow)
                size += PlatformShadowData.ADAPTER.encodedSizeWithTag(2, value.customShadow)
                return size
            }
            // type is not written. A value whose type disagrees with its members comes back with
            // the type implied by the member tags.
            override fun encode(writer: ProtoWriter, value: PlatformShadow) {
                PlatformShadowType.ADAPTER.encodeWithTag(writer, 1, value.predefinedShadow)
                PlatformShadowData.ADAPTER.encodeWithTag(writer, 2, value.customShadow)
            }
            override fun decode(reader: ProtoReader): PlatformShadow {
                var predefinedShadow: PlatformShadowType? = null
                var customShadow: PlatformShadowData? = null
                // Starts as UNKNOWN, so a message containing neither tag yields an unknown shadow
                // instead of failing.
                var type = PlatformShadowUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If both tags appear, both members are kept and type follows the later
                        // one: tag 2 then tag 1 gives PREDEFINED_SHADOW with customShadow still
                        // set.
                        1 -> { predefinedShadow = PlatformShadowType.ADAPTER.decode(reader); type = PlatformShadowUnionType.PREDEFINED_SHADOW }
                        2 -> { customShadow = PlatformShadowData.ADAPTER.decode(reader); type = PlatformShadowUnionType.CUSTOM_SHADOW }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields returned here are not stored, so they are lost on
                // re-encoding.
                reader.endMessageAndGetUnknownFields(token)
                return PlatformShadow(
                    predefinedShadow = predefinedShadow,
                    customShadow = customShadow,
                    type = type
                )
            }
            override fun redact(value: PlatformShadow): PlatformShadow = value
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The members and type come from separate RandomUtil calls, and nothing ties type to
         * whichever member is set.
         */
        @JvmStatic
        fun stub(): PlatformShadow = PlatformShadow(
            predefinedShadow = RandomUtil.nullableRandomMemberOf(PlatformShadowType::class.java),
            customShadow = RandomUtil.nullableOf(PlatformShadowData.Companion::stub),
            type = RandomUtil.randomMemberOf(PlatformShadowUnionType::class.java))

        /**
         * Sets only predefinedShadow and type; customShadow takes the constructor default of null.
         */
        @JvmStatic
        fun createPredefinedShadow (predefinedShadow: PlatformShadowType?): PlatformShadow = PlatformShadow(
            predefinedShadow = predefinedShadow,
            type = PlatformShadowUnionType.PREDEFINED_SHADOW
        )
        @JvmStatic
        fun createCustomShadow (customShadow: PlatformShadowData?): PlatformShadow = PlatformShadow(
            customShadow = customShadow,
            type = PlatformShadowUnionType.CUSTOM_SHADOW
        )

        /**
         * Both members are null, so this encodes to an empty message, which decodes back to
         * UNKNOWN.
         */
        @JvmStatic
        fun createUnknown(): PlatformShadow = PlatformShadow(type = PlatformShadowUnionType.UNKNOWN)
    }

}
