/*
 * Holds the settings for a file upload as an immutable value in which every field is optional.
 * These are an endpoint, a size limit in kilobytes, a format, a string-to-string context map, an
 * encryption flag, a file URL, a use case and a context union. A mutable Builder collects the
 * values and accepts any Map for the context, and build() freezes that map into a Guava
 * ImmutableMap. toBuilder() turns an instance back into a builder. The companion's stub() produces
 * randomly filled instances, which builderWithDefaults() turns into a pre-filled builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * equals compares all eight fields by value, with the context map compared by its entries.
 * hashCode folds the same eight fields, so equal instances always hash alike.
 */
@GsonSerializable(FileUploadConfiguration_GsonTypeAdapter::class)
data class FileUploadConfiguration(
  /* endpoint where the file upload will be done to */
  @get:JvmName("fileUploadEndpoint") open val fileUploadEndpoint: String? = null,
  /* the maximum size in KiloBytes for the uploaded file */
  @get:JvmName("fileUploadMaxSizeKB") open val fileUploadMaxSizeKB: Int? = null,
  /* format of the file to be uploaded */
  @get:JvmName("fileFormat") open val fileFormat: FileUploadFormat? = null,
  /* all the attributes names and their values to be uploaded as part of the upload */
  @get:JvmName("uploadContext") open val uploadContext: ImmutableMap<String, String>? = null,
  @get:JvmName("serverSideEncryption") open val serverSideEncryption: Boolean? = null,
  @get:JvmName("fileURL") open val fileURL: String? = null,
  @get:JvmName("useCase") open val useCase: String? = null,
  @get:JvmName("fileUploadContextUnion") open val fileUploadContextUnion: FileUploadContextUnion? = null
) {

  /**
   * The new builder starts from this instance's eight values. Later setter calls on it do not
   * change this instance.
   */
  open fun toBuilder():Builder = Builder(fileUploadEndpoint, fileUploadMaxSizeKB, fileFormat, uploadContext,
      serverSideEncryption, fileURL, useCase, fileUploadContextUnion)


  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is FileUploadConfiguration) {
      return false
    }
    return fileUploadEndpoint == other.fileUploadEndpoint &&
        fileUploadMaxSizeKB == other.fileUploadMaxSizeKB &&
        fileFormat == other.fileFormat &&
        uploadContext == other.uploadContext &&
        serverSideEncryption == other.serverSideEncryption &&
        fileURL == other.fileURL &&
        useCase == other.useCase &&
        fileUploadContextUnion == other.fileUploadContextUnion
  }


  /**
   * Each field contributes its hash times 31^k, where k is the number of fields after it, and a
   * null field contributes 0. For example, if only fileUploadEndpoint is set, with hash h, the
   * result is h * 31^7. An all-null instance hashes to 0.
   */
  override fun hashCode(): Int {
    return (((((((fileUploadEndpoint?.hashCode() ?: 0) * 31 +
    (fileUploadMaxSizeKB?.hashCode() ?: 0)) * 31 +
    (fileFormat?.hashCode() ?: 0)) * 31 +
    (uploadContext?.hashCode() ?: 0)) * 31 +
    (serverSideEncryption?.hashCode() ?: 0)) * 31 +
    (fileURL?.hashCode() ?: 0)) * 31 +
    (useCase?.hashCode() ?: 0)) * 31 +
    (fileUploadContextUnion?.hashCode() ?: 0)
  }


  override fun toString(): String {
    return "FileUploadConfiguration(fileUploadEndpoint=$fileUploadEndpoint, fileUploadMaxSizeKB=$fileUploadMaxSizeKB, fileFormat=$fileFormat, uploadContext=$uploadContext, serverSideEncryption=$serverSideEncryption, fileURL=$fileURL, useCase=$useCase, fileUploadContextUnion=$fileUploadContextUnion)"
  }

  /**
   * Builder state is mutable and holds the context as an arbitrary Map. Nothing is checked or
   * copied until build().
   */
  open class Builder(
    private var fileUploadEndpoint: String? = null,
    private var fileUploadMaxSizeKB: Int? = null,
    private var fileFormat: FileUploadFormat? = null,
    private var uploadContext: Map<String, String>? = null,
    private var serverSideEncryption: Boolean? = null,
    private var fileURL: String? = null,
    private var useCase: String? = null,
    private var fileUploadContextUnion: FileUploadContextUnion? = null
  ) {

    open fun fileUploadEndpoint(fileUploadEndpoint: String?):Builder = apply {
      this.fileUploadEndpoint = fileUploadEndpoint
    }

    open fun fileUploadMaxSizeKB(fileUploadMaxSizeKB: Int?):Builder = apply {
      this.fileUploadMaxSizeKB = fileUploadMaxSizeKB
    }

    open fun fileFormat(fileFormat: FileUploadFormat?):Builder = apply {
      this.fileFormat = fileFormat
    }

    /**
     * The map is stored by reference, so changes the caller makes to it before build() are still
     * picked up. build() takes its copy only at that point.
     */
    open fun uploadContext(uploadContext: Map<String, String>?):Builder = apply {
      this.uploadContext = uploadContext
    }

    open fun serverSideEncryption(serverSideEncryption: Boolean?):Builder = apply {
      this.serverSideEncryption = serverSideEncryption
    }

    open fun fileURL(fileURL: String?):Builder = apply {
      this.fileURL = fileURL
    }

    open fun useCase(useCase: String?):Builder = apply {
      this.useCase = useCase
    }

    open fun fileUploadContextUnion(fileUploadContextUnion: FileUploadContextUnion?):Builder = apply {
      this.fileUploadContextUnion = fileUploadContextUnion
    }


    open fun build(): FileUploadConfiguration {
      return FileUploadConfiguration(
        fileUploadEndpoint = fileUploadEndpoint,
        fileUploadMaxSizeKB = fileUploadMaxSizeKB,
        fileFormat = fileFormat,
        uploadContext = uploadContext?.let { ImmutableMap.copyOf(it) },
        serverSideEncryption = serverSideEncryption,
        fileURL = fileURL,
        useCase = useCase,
        fileUploadContextUnion = fileUploadContextUnion
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each field is independently random or null. The random context map is copied into an
     * ImmutableMap in the same way as in build(), so stubs hold the same map type as built
     * instances.
     */
    @JvmStatic
    fun stub() = FileUploadConfiguration(
      fileUploadEndpoint = RandomUtil.nullableRandomString(),
      fileUploadMaxSizeKB = RandomUtil.nullableRandomInt(),
      fileFormat = RandomUtil.nullableRandomMemberOf(FileUploadFormat::class.java),
      uploadContext = RandomUtil.nullableRandomMapOf(
      RandomUtil::randomString,
      RandomUtil::randomString
    )?.let { ImmutableMap.copyOf(it) },
      serverSideEncryption = RandomUtil.nullableRandomBoolean(),
      fileURL = RandomUtil.nullableRandomString(),
      useCase = RandomUtil.nullableRandomString(),
      fileUploadContextUnion = RandomUtil.nullableOf(FileUploadContextUnion.Companion::stub)
    )
  }
}
