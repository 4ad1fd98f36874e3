/*
 * Models a document blob as an immutable value of four optional fields, each null unless given.
 * toBuilder copies a value into a mutable Builder, whose chained setters change fields before
 * build makes a fresh instance and leaves the original untouched. The companion offers an empty
 * builder, a randomly filled builder and a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DocumentBlob_GsonTypeAdapter::class)
data class DocumentBlob(
    @get:JvmName("b64Content") val b64Content: String? = null,
    @get:JvmName("fileFormat") val fileFormat: BlobFileFormat? = null,
    @get:JvmName("s3Key") val s3Key: String? = null,
    @get:JvmName("s3Bucket") val s3Bucket: String? = null
) {
    /**
     * Fields are passed by position, so this call must keep the same order as Builder's
     * constructor parameters.
     */
    fun toBuilder(): DocumentBlob.Builder {
        return Builder(b64Content, fileFormat, s3Key, s3Bucket)
    }

    class Builder(
        private var b64Content: String? = null,
        private var fileFormat: BlobFileFormat? = null,
        private var s3Key: String? = null,
        private var s3Bucket: String? = null
    ) {

        /**
         * apply returns this same builder so setters chain, and passing null clears the field.
         */
        fun b64Content(b64Content: String?): DocumentBlob.Builder = apply {
            this.b64Content = b64Content
        }

        fun fileFormat(fileFormat: BlobFileFormat?): DocumentBlob.Builder = apply {
            this.fileFormat = fileFormat
        }

        fun s3Key(s3Key: String?): DocumentBlob.Builder = apply {
            this.s3Key = s3Key
        }

        fun s3Bucket(s3Bucket: String?): DocumentBlob.Builder = apply {
            this.s3Bucket = s3Bucket
        }

        /**
         * Each call makes a new instance from the current state, so one builder can produce
         * several values.
         */
        fun build(): DocumentBlob {
            return DocumentBlob(
                b64Content = b64Content,
                fileFormat = fileFormat,
                s3Key = s3Key,
                s3Bucket = s3Bucket
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): DocumentBlob.Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): DocumentBlob.Builder {
            // Every field is set through its own RandomUtil call, and stub builds the result.
            return builder()
                .b64Content(RandomUtil.nullableRandomString())
                .fileFormat(RandomUtil.nullableRandomMemberOf(BlobFileFormat::class.java))
                .s3Key(RandomUtil.nullableRandomString())
                .s3Bucket(RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun stub(): DocumentBlob {
            return builderWithDefaults().build()
        }
    }
}
