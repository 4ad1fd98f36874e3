/*
 * Represents a one-case tagged union: type names the member in use, and modalActionDeepLinkPayload
 * holds that member's value. The create factories keep the tag and the value in step. The
 * constructor and Builder accept any pairing, so a value can carry the deep link tag with a null
 * payload. stub and builderWithDefaults fill both fields at random through RandomUtil for tests.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskModalActionPayload_GsonTypeAdapter::class)
data class TaskModalActionPayload(
    @get:JvmName("modalActionDeepLinkPayload")
    val modalActionDeepLinkPayload: TaskModalActionDeepLinkPayload? = null,
    @get:JvmName("type")
    val type: TaskModalActionPayloadUnionType = TaskModalActionPayloadUnionType.UNKNOWN
) {

    // Built once, on first use.
    internal val _toString: String by lazy {
        "TaskModalActionPayload(type=$type, modalActionDeepLinkPayload=$modalActionDeepLinkPayload)"
    }

    /**
     * Returns the cached text; caching holds because both properties are val, so the text never
     * goes stale.
     */
    override fun toString(): String = _toString

    internal fun toBuilder(): Builder {
        return Builder(
            modalActionDeepLinkPayload = modalActionDeepLinkPayload,
            type = type
        )
    }

    /**
     * type is nullable here so that build can reject a missing tag; the type setter takes only
     * non-null values, so build sees a null only when one is passed to this constructor.
     */
    open class Builder(
        private var modalActionDeepLinkPayload: TaskModalActionDeepLinkPayload? = null,
        private var type: TaskModalActionPayloadUnionType? = TaskModalActionPayloadUnionType.UNKNOWN
    ) {
        open fun modalActionDeepLinkPayload(modalActionDeepLinkPayload: TaskModalActionDeepLinkPayload?): Builder {
            this.modalActionDeepLinkPayload = modalActionDeepLinkPayload
            return this
        }

        open fun type(type: TaskModalActionPayloadUnionType) = apply {
            this.type = type
        }

        /**
         * Throws NullPointerException when type is null rather than falling back to UNKNOWN; the
         * payload may stay null.
         */
        open fun build(): TaskModalActionPayload {
            return TaskModalActionPayload(
                modalActionDeepLinkPayload = modalActionDeepLinkPayload,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Starts from a random stub, so the builder's starting values differ between calls.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): TaskModalActionPayload {
            return TaskModalActionPayload(
                modalActionDeepLinkPayload = RandomUtil.nullableOf(TaskModalActionDeepLinkPayload.Companion::stub),
                type = RandomUtil.randomMemberOf(TaskModalActionPayloadUnionType::class.java)
            )
        }

        /**
         * Sets the tag to MODAL_ACTION_DEEP_LINK_PAYLOAD even when payload is null.
         */
        @JvmStatic fun createModalActionDeepLinkPayload(payload: TaskModalActionDeepLinkPayload?): TaskModalActionPayload {
            return TaskModalActionPayload(
                modalActionDeepLinkPayload = payload,
                type = TaskModalActionPayloadUnionType.MODAL_ACTION_DEEP_LINK_PAYLOAD
            )
        }

        @JvmStatic fun createUnknown(): TaskModalActionPayload {
            return TaskModalActionPayload(
                type = TaskModalActionPayloadUnionType.UNKNOWN
            )
        }
    }

    /**
     * Checks only the tag, so a true result does not mean modalActionDeepLinkPayload is non-null.
     */
    fun isModalActionDeepLinkPayload(): Boolean {
        return type == TaskModalActionPayloadUnionType.MODAL_ACTION_DEEP_LINK_PAYLOAD
    }

    fun isUnknown(): Boolean {
        return type == TaskModalActionPayloadUnionType.UNKNOWN
    }

}
