/*
 * ElementAnimationData holds a required animation, a direction that defaults to NORMAL and an
 * optional duration in seconds, plus a ByteString of unknown fields that travels with the value.
 * The companion ADAPTER writes these as protobuf fields 1 to 3 followed by the unknown bytes, and
 * reads them back, throwing when animation is absent. Builder and toBuilder are the mutable route
 * to a new instance, and copy gives an immutable one. stub and builderWithDefaults fill in values
 * from ElementAnimation.stub and RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ElementAnimationData_GsonTypeAdapter::class)
open class ElementAnimationData @JvmOverloads constructor(
    private val animation: ElementAnimation,
    private val direction: AnimationDirection = AnimationDirection.NORMAL,
    private val durationSeconds: Double? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementAnimationData, Nothing>(ADAPTER, unknownItems) {

    open fun animation(): ElementAnimation = animation

    open fun direction(): AnimationDirection = direction

    open fun durationSeconds(): Double? = durationSeconds

    /**
     * newBuilder always throws AssertionError, so callers must use toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only the three fields are compared and unknownItems is ignored, so two values that differ
     * only in retained unknown fields are equal; hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElementAnimationData) return false
        return animation() == other.animation() &&
            direction() == other.direction() &&
            durationSeconds() == other.durationSeconds()
    }

    /**
     * The builder has no slot for unknownItems, so a value rebuilt through toBuilder().build()
     * ends up with EMPTY unknown items.
     */
    open fun toBuilder() = Builder(
        animation = animation(),
        direction = direction(),
        durationSeconds = durationSeconds()
    )

    fun component1(): ElementAnimation = animation()

    fun component2(): AnimationDirection = direction()

    fun component3(): Double? = durationSeconds()

    fun component4(): ByteString = unknownItems

    fun copy(
        animation: ElementAnimation = this.animation(),
        direction: AnimationDirection = this.direction(),
        durationSeconds: Double? = this.durationSeconds(),
        unknownItems: ByteString = this.unknownItems
    ): ElementAnimationData = ElementAnimationData(animation, direction, durationSeconds, unknownItems)

    override fun hashCode(): Int {
        // A null duration counts as 0; for example, hashes of 1 for animation and 2 for direction
        // with a null duration give (1*31+2)*31+0 = 1023.
        return (animation().hashCode() * 31 + direction().hashCode()) * 31 + (durationSeconds()?.hashCode() ?: 0)
    }

    override fun toString(): String = "ElementAnimationData(animation=${animation()}, direction=${direction()}, durationSeconds=${durationSeconds()}, unknownItems=$unknownItems)"

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ElementAnimationData> = object : ProtoAdapter<ElementAnimationData>(
            FieldEncoding.LENGTH_DELIMITED,
            ElementAnimationData::class
        ) {
            // This must count exactly the bytes that encode writes, field for field, or
            // length-delimited output that embeds this message would be framed wrongly.
            override fun encodedSize(value: ElementAnimationData): Int {
                var size = 0
                size += ElementAnimation.ADAPTER.encodedSizeWithTag(1, value.animation())
                size += AnimationDirection.ADAPTER.encodedSizeWithTag(2, value.direction())
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.durationSeconds())
                size += value.unknownItems.size
                return size
            }

            // Fields are written in tag order and the unknown bytes are appended raw, so fields
            // this class does not know survive a decode and re-encode round trip.
            override fun encode(writer: ProtoWriter, value: ElementAnimationData) {
                ElementAnimation.ADAPTER.encodeWithTag(writer, 1, value.animation())
                AnimationDirection.ADAPTER.encodeWithTag(writer, 2, value.direction())
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.durationSeconds())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ElementAnimationData {
                var animation: ElementAnimation? = null
                // Starting direction at NORMAL makes a message without tag 2 decode to the same
                // default the constructor uses.
                var direction: AnimationDirection? = AnimationDirection.NORMAL
                var durationSeconds: Double? = null
                val token = reader.beginMessage()

                // Tags are read until nextTag returns -1 at the end of this message; a repeated
                // tag overwrites the earlier value, and any other tag is passed to
                // readUnknownField so it is kept.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        // animation
                        1 -> animation = ElementAnimation.ADAPTER.decode(reader)
                        // direction
                        2 -> direction = AnimationDirection.ADAPTER.decode(reader)
                        // durationSeconds
                        3 -> durationSeconds = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields skipped in the loop come back here as bytes and become
                // unknownItems.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                return ElementAnimationData(
                    animation = animation ?: throw missingRequiredFields(animation, "animation"),
                    direction = direction ?: throw missingRequiredFields(direction, "direction"),
                    durationSeconds = durationSeconds,
                    unknownItems = unknownItems
                )
            }

            // Only the nested animation is redacted; direction and duration are kept as they are,
            // and the unknown bytes are dropped.
            override fun redact(value: ElementAnimationData): ElementAnimationData = value.copy(
                animation = ElementAnimation.ADAPTER.redact(value.animation()),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder() = Builder()

        /**
         * Because it starts from stub(), each call can give a builder with different random
         * direction and duration.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub() = ElementAnimationData(
            animation = ElementAnimation.stub(),
            direction = RandomUtil.randomMemberOf(AnimationDirection::class.java),
            durationSeconds = RandomUtil.nullableRandomDouble()
        )
    }

    /**
     * animation starts null, so build() throws unless animation(...) was called first, while
     * direction already holds NORMAL.
     */
    open class Builder(
        private var animation: ElementAnimation? = null,
        private var direction: AnimationDirection? = AnimationDirection.NORMAL,
        private var durationSeconds: Double? = null
    ) {
        open fun animation(animation: ElementAnimation) = apply { this.animation = animation }

        open fun direction(direction: AnimationDirection) = apply { this.direction = direction }

        open fun durationSeconds(durationSeconds: Double?) = apply { this.durationSeconds = durationSeconds }

        /**
         * unknownItems is not passed here, so every built instance has EMPTY unknown items.
         */
        open fun build() = ElementAnimationData(
            animation = animation ?: throw NullPointerException("animation is null!"),
            direction = direction ?: throw NullPointerException("direction is null!"),
            durationSeconds = durationSeconds
        )
    }
}
