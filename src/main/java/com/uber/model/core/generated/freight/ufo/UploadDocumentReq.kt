/*
 * Holds a seven-field request in which every field is nullable and defaults to null, and exposes
 * the fields only through open accessor methods. Instances are built either through the
 * constructor or through Builder, which gathers the same seven values in mutable slots and copies
 * them into a new instance on build. Equality, hash and text form all cover exactly these seven
 * fields.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UploadDocumentReq_GsonTypeAdapter::class)
open class UploadDocumentReq(
    private val documentUuid: String? = null,
    private val loadUuid: String? = null,
    private val uploaderUuid: String? = null,
    private val type: DocumentType? = null,
    private val blob: DocumentBlob? = null,
    private val immediatelyApprove: Boolean? = null,
    private val precedingDocumentUuid: String? = null
) {
    /**
     * Each accessor returns the constructor value unchanged, so a field that was never set reads
     * back as null.
     */
    open fun documentUuid(): String? = documentUuid
    open fun loadUuid(): String? = loadUuid
    open fun uploaderUuid(): String? = uploaderUuid
    open fun type(): DocumentType? = type
    open fun blob(): DocumentBlob? = blob
    open fun immediatelyApprove(): Boolean? = immediatelyApprove
    open fun precedingDocumentUuid(): String? = precedingDocumentUuid

    /**
     * Compares all seven fields with Kotlin ==, which is null-aware, so two stub() instances are
     * equal. Because the class is open, the `is` check also accepts subclass instances.
     */
    override fun equals(other: Any?): Boolean = other is UploadDocumentReq && documentUuid == other.documentUuid && loadUuid == other.loadUuid && uploaderUuid == other.uploaderUuid && type == other.type && blob == other.blob && immediatelyApprove == other.immediatelyApprove && precedingDocumentUuid == other.precedingDocumentUuid

    /**
     * Hashes the same seven fields that equals compares, so equal requests always produce equal
     * hashes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(documentUuid, loadUuid, uploaderUuid, type, blob, immediatelyApprove, precedingDocumentUuid)

    override fun toString(): String = "UploadDocumentReq(documentUuid=$documentUuid, loadUuid=$loadUuid, uploaderUuid=$uploaderUuid, type=$type, blob=$blob, immediatelyApprove=$immediatelyApprove, precedingDocumentUuid=$precedingDocumentUuid)"

    /**
     * Setters return the same builder through apply, so calls chain. build can be called again
     * after more setters, and each call produces a new request with the values current at that
     * moment. For example, builder().loadUuid("a").build() equals UploadDocumentReq(loadUuid =
     * "a").
     */
    open class Builder(
        private var documentUuid: String? = null,
        private var loadUuid: String? = null,
        private var uploaderUuid: String? = null,
        private var type: DocumentType? = null,
        private var blob: DocumentBlob? = null,
        private var immediatelyApprove: Boolean? = null,
        private var precedingDocumentUuid: String? = null
    ) {
        open fun documentUuid(documentUuid: String?) = apply { this.documentUuid = documentUuid }
        open fun loadUuid(loadUuid: String?) = apply { this.loadUuid = loadUuid }
        open fun uploaderUuid(uploaderUuid: String?) = apply { this.uploaderUuid = uploaderUuid }
        open fun type(type: DocumentType?) = apply { this.type = type }
        open fun blob(blob: DocumentBlob?) = apply { this.blob = blob }
        open fun immediatelyApprove(immediatelyApprove: Boolean?) = apply { this.immediatelyApprove = immediatelyApprove }
        open fun precedingDocumentUuid(precedingDocumentUuid: String?) = apply { this.precedingDocumentUuid = precedingDocumentUuid }
        /**
         * Passes the fields positionally in the constructor's order. Swapping two String arguments
         * here would still compile but would put the values in the wrong fields.
         */
        open fun build(): UploadDocumentReq = UploadDocumentReq(documentUuid, loadUuid, uploaderUuid, type, blob, immediatelyApprove, precedingDocumentUuid)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UploadDocumentReq = UploadDocumentReq()
    }
}
