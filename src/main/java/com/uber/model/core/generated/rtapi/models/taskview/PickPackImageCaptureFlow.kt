/*
 * Models a tagged union for a pick-pack image capture flow: the type tag says which of two
 * optional payloads, viewless or frame capture data, is meant to be read, and UNKNOWN names
 * neither. Instances come from the create factories, the constructor, copy or a Builder, and
 * toBuilder hands an instance's fields back to a Builder for edits. Gson handling goes to the
 * adapter named in the annotation. Equality, hashing and destructuring cover all three fields,
 * while the cached text form shows the tag and one payload.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackImageCaptureFlow_GsonTypeAdapter::class)
open class PickPackImageCaptureFlow(
    @get:JvmName("viewlessImageCaptureData") open val viewlessImageCaptureData: ImageCaptureData? = null,
    @get:JvmName("frameImageCaptureData") open val frameImageCaptureData: FrameImageCaptureData? = null,
    @get:JvmName("type") open val type: PickPackImageCaptureFlowUnionType = PickPackImageCaptureFlowUnionType.UNKNOWN
) {

    /**
     * Builder for [PickPackImageCaptureFlow].
     */
    open class Builder(
        private var viewlessImageCaptureData: ImageCaptureData? = null,
        private var frameImageCaptureData: FrameImageCaptureData? = null,
        private var type: PickPackImageCaptureFlowUnionType? = PickPackImageCaptureFlowUnionType.UNKNOWN
    ) {
        open fun viewlessImageCaptureData(viewlessImageCaptureData: ImageCaptureData?): Builder = apply {
            this.viewlessImageCaptureData = viewlessImageCaptureData
        }

        open fun frameImageCaptureData(frameImageCaptureData: FrameImageCaptureData?): Builder = apply {
            this.frameImageCaptureData = frameImageCaptureData
        }

        open fun type(type: PickPackImageCaptureFlowUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): PickPackImageCaptureFlow {
            // type is nullable here only because the Builder constructor accepts null; the default
            // and the type setter never store null, so this throw fires only for Builder(type =
            // null).
            val type = type ?: throw NullPointerException("type is null!")
            return PickPackImageCaptureFlow(
                viewlessImageCaptureData = viewlessImageCaptureData,
                frameImageCaptureData = frameImageCaptureData,
                type = type
            )
        }
    }

    /**
     * Internal, so only code in the same module can reopen an instance as a Builder;
     * builderWithDefaults depends on it.
     */
    internal open fun toBuilder(): Builder = Builder(
        viewlessImageCaptureData = viewlessImageCaptureData,
        frameImageCaptureData = frameImageCaptureData,
        type = type
    )

    /**
     * Built on the first toString call and reused for every later call.
     */
    internal open val _toString: String by lazy {
        val b = StringBuilder()
        b.append("PickPackImageCaptureFlow(")

        b.append("type=")
        b.append(type)
        b.append(", ")

        // The payload is chosen by whether viewlessImageCaptureData is null, not by type, so
        // createUnknown() prints PickPackImageCaptureFlow(type=UNKNOWN,
        // frameImageCaptureData=null).
        b.append(if (viewlessImageCaptureData != null) {
            val data = viewlessImageCaptureData
            "viewlessImageCaptureData=$data"
        } else {
            val data = frameImageCaptureData
            "frameImageCaptureData=$data"
        })

        b.append(")")
        b.toString()
    }

    override fun toString(): String = _toString

    /**
     * These checks read only the tag; a true result does not mean the matching payload is
     * non-null, since the factories accept null data.
     */
    open val isViewlessImageCaptureData: Boolean
        get() = type == PickPackImageCaptureFlowUnionType.VIEWLESS_IMAGE_CAPTURE_DATA
    open val isFrameImageCaptureData: Boolean
        get() = type == PickPackImageCaptureFlowUnionType.FRAME_IMAGE_CAPTURE_DATA
    open val isUnknown: Boolean
        get() = type == PickPackImageCaptureFlowUnionType.UNKNOWN

    operator fun component1(): ImageCaptureData? = viewlessImageCaptureData

    operator fun component2(): FrameImageCaptureData? = frameImageCaptureData

    operator fun component3(): PickPackImageCaptureFlowUnionType = type

    /**
     * Unlike the factories, copy keeps every field not passed, so changing only type leaves the
     * old payloads in place.
     */
    fun copy(
        viewlessImageCaptureData: ImageCaptureData? = this.viewlessImageCaptureData,
        frameImageCaptureData: FrameImageCaptureData? = this.frameImageCaptureData,
        type: PickPackImageCaptureFlowUnionType = this.type
    ): PickPackImageCaptureFlow = PickPackImageCaptureFlow(viewlessImageCaptureData, frameImageCaptureData, type)

    /**
     * Two flows with the same tag but different payloads are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickPackImageCaptureFlow) return false
        if (viewlessImageCaptureData != other.viewlessImageCaptureData) return false
        if (frameImageCaptureData != other.frameImageCaptureData) return false
        return type == other.type
    }

    /**
     * Same 31-multiplier scheme as a data class, with null payloads counting as 0; with both
     * payloads null the result is just type.hashCode().
     */
    override fun hashCode(): Int =
        ((viewlessImageCaptureData?.hashCode() ?: 0) * 31 + (frameImageCaptureData?.hashCode() ?: 0)) * 31 +
            type.hashCode()

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from a random stub, so the Builder's initial values differ from call to call.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each create factory sets the tag and only its own payload, leaving the other payload
        // null.
        @JvmStatic
        fun createViewlessImageCaptureData(data: ImageCaptureData?) = PickPackImageCaptureFlow(
            viewlessImageCaptureData = data,
            type = PickPackImageCaptureFlowUnionType.VIEWLESS_IMAGE_CAPTURE_DATA
        )

        @JvmStatic
        fun createFrameImageCaptureData(data: FrameImageCaptureData?) = PickPackImageCaptureFlow(
            frameImageCaptureData = data,
            type = PickPackImageCaptureFlowUnionType.FRAME_IMAGE_CAPTURE_DATA
        )

        @JvmStatic
        fun createUnknown() = PickPackImageCaptureFlow(
            type = PickPackImageCaptureFlowUnionType.UNKNOWN
        )

        // Each payload is independently null or a stub and the tag is random, so a stub's tag need
        // not match which payload is set.
        @JvmStatic
        fun stub() = PickPackImageCaptureFlow(
            viewlessImageCaptureData = RandomUtil.nullableOf { ImageCaptureData.stub() },
            frameImageCaptureData = RandomUtil.nullableOf { FrameImageCaptureData.stub() },
            type = RandomUtil.randomMemberOf(PickPackImageCaptureFlowUnionType::class.java)
        )
    }
}
