/*
 * Holds a file URL and its decryption key as an immutable value that Gson serializes through
 * FileMetadata_GsonTypeAdapter. A mutable Builder creates or copies instances, and toBuilder seeds
 * one from an existing object. The companion hands out empty builders, builders filled from
 * RandomUtil.randomString(), and stub, which builds one directly.
 */
package com.uber.model.core.generated.rtapi.services.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FileMetadata_GsonTypeAdapter::class)
data class FileMetadata(
    @get:JvmName("fileUrl") open val fileUrl: String,
    @get:JvmName("decryptionKey") open val decryptionKey: String
) {
    /**
     * Both values are copied into the new Builder, so later setter calls change only the builder
     * and never this instance.
     */
    open fun toBuilder(): Builder = Builder(
        fileUrl = fileUrl,
        decryptionKey = decryptionKey
    )

    /**
     * Because the constructor is internal, code outside the module can get a Builder only through
     * builder() or toBuilder().
     */
    open class Builder internal constructor(
        private var fileUrl: String? = null,
        private var decryptionKey: String? = null
    ) {
        open fun fileUrl(fileUrl: String): Builder = this.apply { this.fileUrl = fileUrl }
        open fun decryptionKey(decryptionKey: String): Builder = this.apply { this.decryptionKey = decryptionKey }
        // fileUrl is checked first, so if both fields are unset the NullPointerException names
        // fileUrl.
        open fun build(): FileMetadata = FileMetadata(
            fileUrl = fileUrl ?: throw NullPointerException("fileUrl is null!"),
            decryptionKey = decryptionKey ?: throw NullPointerException("decryptionKey is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .fileUrl(RandomUtil.randomString())
            .decryptionKey(RandomUtil.randomString())
        /**
         * builderWithDefaults sets both fields, so build here never reaches its null checks.
         */
        @JvmStatic
        @JvmName("stub")
        fun stub() = builderWithDefaults().build()
    }
}
