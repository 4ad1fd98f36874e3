/*
 * Wraps one optional map from an order-verify cart identifier to that cart's file upload context.
 * It is read through pickPackFileUploadContext() and built through the Builder or stub(). equals,
 * hashCode and toString all depend on that map alone.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackFileUploadContext_GsonTypeAdapter::class)
open class PickPackFileUploadContext(
    private val pickPackFileUploadContext: ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>? = null
) {
    /**
     * Null means no map was set. When present, each cart identifier maps to at most one context,
     * and looking up an unknown cart returns null.
     */
    open fun pickPackFileUploadContext(): ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>? = pickPackFileUploadContext

    override fun equals(other: Any?): Boolean = other is PickPackFileUploadContext && pickPackFileUploadContext == other.pickPackFileUploadContext

    /**
     * Objects.hash over one field gives 31 plus the map's hash, or just 31 when the map is null.
     */
    override fun hashCode(): Int = java.util.Objects.hash(pickPackFileUploadContext)

    override fun toString(): String = "PickPackFileUploadContext(pickPackFileUploadContext=$pickPackFileUploadContext)"

    open class Builder(
        private var pickPackFileUploadContext: ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>? = null
    ) {
        open fun pickPackFileUploadContext(pickPackFileUploadContext: ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>?) = apply { this.pickPackFileUploadContext = pickPackFileUploadContext }
        open fun build(): PickPackFileUploadContext = PickPackFileUploadContext(pickPackFileUploadContext)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackFileUploadContext = PickPackFileUploadContext()
    }
}
