/*
 * Holds an optional file URL and an optional string-to-string map as one immutable value. A
 * mutable Builder collects both fields and creates the instance on build, and toBuilder turns an
 * instance back into a builder. stub fills both fields with random values that may be null, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FileUploadContext_GsonTypeAdapter::class)
data class FileUploadContext(
    @get:JvmName("fileURL") val fileURL: String? = null,
    @get:JvmName("uploadContext") val uploadContext: ImmutableMap<String, String>? = null,
) {
    fun toBuilder(): Builder {
        return Builder(fileURL = fileURL, uploadContext = uploadContext)
    }

    class Builder(
        private var fileURL: String? = null,
        private var uploadContext: Map<String, String>? = null

    ) {
        fun fileURL(fileURL: String?): Builder {
            this.fileURL = fileURL
            return this
        }

        fun uploadContext(uploadContext: Map<String, String>?): Builder {
            this.uploadContext = uploadContext
            return this
        }


        /**
         * ImmutableMap.copyOf keeps later changes to the caller's map from reaching the built
         * value, and a null map stays null.
         */
        fun build(): FileUploadContext {
            return FileUploadContext(
          fileURL = this.fileURL, 
          uploadContext = this.uploadContext?.let { ImmutableMap.copyOf(it) }
        )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The defaults come from stub, so two calls generally start with different field
            // values.
            return FileUploadContext.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FileUploadContext {
            return FileUploadContext(
          fileURL = RandomUtil.nullableRandomString(), 
          uploadContext = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) }
        )
        }
    }
}
