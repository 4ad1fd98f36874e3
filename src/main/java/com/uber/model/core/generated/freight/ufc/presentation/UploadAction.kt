/*
 * Describes an upload action as button text plus the document type being uploaded, serialized via
 * the annotated Gson adapter. It offers the same constructor, Builder, stub() and toBuilder()
 * routes as the other request models.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.DocumentType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UploadAction_GsonTypeAdapter::class)
data class UploadAction(
        @get:JvmName("uploadButtonText") val uploadButtonText: String,
        @get:JvmName("documentType") val documentType: DocumentType = DocumentType.UNKNOWN) {

    /**
     * documentType starts at DocumentType.UNKNOWN here and in the constructor, so a Builder given
     * only uploadButtonText still builds.
     */
    open class Builder(
        private var uploadButtonText: String? = null,
        private var documentType: DocumentType? = DocumentType.UNKNOWN
    ) {

        open fun uploadButtonText(uploadButtonText: String) = apply {
            this.uploadButtonText = uploadButtonText
        }

        open fun documentType(documentType: DocumentType) = apply {
            this.documentType = documentType
        }

        /**
         * The documentType check can only fail when null was passed straight to the Builder
         * constructor, because the setter takes a non-null DocumentType.
         */
        open fun build(): UploadAction {
            return UploadAction(
                    uploadButtonText = uploadButtonText ?: throw NullPointerException("uploadButtonText is null!"),
                    documentType = documentType ?: throw NullPointerException("documentType is null!"))
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            uploadButtonText = uploadButtonText,
            documentType = documentType)
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): UploadAction {
            // Picks any DocumentType member at random rather than keeping the UNKNOWN default, and
            // a random string for the button text.
            return UploadAction(
                    uploadButtonText = RandomUtil.randomString(),
                    documentType = RandomUtil.randomMemberOf(DocumentType::class.java))
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
