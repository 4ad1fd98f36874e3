/*
 * Models a request to upload a document for a load. It has a required load UUID and type string,
 * an optional document UUID, and the document content as optional lists of raw byte chunks or
 * base64 strings. The built object is immutable, and Builder holds the mutable state until build()
 * checks the required fields and turns the lists into ImmutableList. toBuilder() returns to a
 * Builder so a modified copy can be made. stub() fills every field with random data, and Gson
 * handles serialization through the adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(UploadDocumentV2Req_GsonTypeAdapter::class)
data class UploadDocumentV2Req(
    @get:JvmName("loadUUID") val loadUUID: UUID,
    @get:JvmName("documentUUID") val documentUUID: UUID? = null,
    @get:JvmName("documentChunks") val documentChunks: ImmutableList<ByteString>? = null,
    @get:JvmName("type") val type: String,
    @get:JvmName("documentChunksBase64") val documentChunksBase64: ImmutableList<String>? = null
) {
    /**
     * Copies each current value into a new Builder, so setting one field and calling build() gives
     * a changed copy and leaves this instance as it was.
     */
    fun toBuilder(): Builder = Builder(
        loadUUID = loadUUID,
        documentUUID = documentUUID,
        documentChunks = documentChunks,
        type = type,
        documentChunksBase64 = documentChunksBase64
    )

    /**
     * Every field starts as null, including the required ones, so a plain builder() must get
     * loadUUID and type set before build().
     */
    open class Builder(
        private var loadUUID: UUID? = null,
        private var documentUUID: UUID? = null,
        private var documentChunks: List<out ByteString>? = null,
        private var type: String? = null,
        private var documentChunksBase64: List<String>? = null
    ) {
        open fun loadUUID(loadUUID: UUID) = apply { this.loadUUID = loadUUID }
        open fun documentUUID(documentUUID: UUID?) = apply { this.documentUUID = documentUUID }
        open fun documentChunks(documentChunks: List<out ByteString>?) = apply { this.documentChunks = documentChunks }
        open fun type(type: String) = apply { this.type = type }
        open fun documentChunksBase64(documentChunksBase64: List<String>?) = apply { this.documentChunksBase64 = documentChunksBase64 }
        // Throws NullPointerException naming the first missing required field:
        // builder().loadUUID(id).build() fails with "type is null!". ImmutableList.copyOf keeps
        // the caller's list from changing the result later, and it throws if the list holds a null
        // element.
        open fun build(): UploadDocumentV2Req = UploadDocumentV2Req(
            loadUUID = loadUUID ?: throw NullPointerException("loadUUID is null!"),
            documentUUID = documentUUID,
            documentChunks = documentChunks?.let { ImmutableList.copyOf(it) },
            type = type ?: throw NullPointerException("type is null!"),
            documentChunksBase64 = documentChunksBase64?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = UploadDocumentV2Req(
            loadUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            documentUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            documentChunks = RandomUtil.nullableRandomListOf { RandomUtil.randomByteString() }?.let { ImmutableList.copyOf(it) },
            type = RandomUtil.randomString(),
            documentChunksBase64 = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
        )
    }

}
