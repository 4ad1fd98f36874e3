/*
 * Wraps one optional url string as an immutable value with a Builder; since url is the only field
 * and it may be null, build() never throws, and builder().build() yields an instance whose url is
 * null.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StorefrontImage_GsonTypeAdapter::class)
@ThriftElement
data class StorefrontImage(
  @Property
  @get:JvmName("url")
  val url: String? = null
) {

  fun toBuilder(): Builder {
    return Builder(url)
  }

  @ThriftElement.Builder
  open class Builder constructor(
    private var url: String? = null
  ) {
    open fun url(url: String?): Builder {
      this.url = url
      return this
    }

    open fun build(): StorefrontImage {
      return StorefrontImage(
        url = url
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
      // Fills url from RandomUtil.nullableRandomString; stub() builds from this Builder.
      return builder()
        .url(RandomUtil.nullableRandomString())
    }
    @JvmStatic
    fun stub(): StorefrontImage {
      return builderWithDefaults().build()
    }
  }
}
