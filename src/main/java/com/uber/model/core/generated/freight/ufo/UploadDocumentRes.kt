/*
 * Holds the optional uuid returned for an uploaded document, serialized through a Gson type
 * adapter. Callers change it through a mutable Builder, and the companion makes randomly seeded
 * instances for tests.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UploadDocumentRes_GsonTypeAdapter::class)
public data class UploadDocumentRes @JvmOverloads constructor(
  @get:JvmName("documentUuid")
  public val documentUuid: String? = null
){
  /**
   * Copies the current value into a new builder, so edits made on it leave this immutable instance
   * unchanged.
   */
  public open fun toBuilder(): UploadDocumentRes.Builder = Builder(documentUuid)

  public open class Builder internal constructor(
    private var documentUuid: String? = null
  ) {
    public open fun documentUuid(documentUuid: String?): UploadDocumentRes.Builder = apply {
      this.documentUuid = documentUuid
    }

    public open fun build(): UploadDocumentRes = UploadDocumentRes(
        documentUuid = documentUuid
    )
  }

  public companion object {
    @JvmStatic
    public fun builder(): UploadDocumentRes.Builder = Builder()

    @JvmStatic
    public fun builderWithDefaults(): UploadDocumentRes.Builder = UploadDocumentRes.builder()
        .documentUuid(RandomUtil.nullableRandomString())

    @JvmStatic
    public fun stub(): UploadDocumentRes = UploadDocumentRes.builderWithDefaults().build()
  }
}
