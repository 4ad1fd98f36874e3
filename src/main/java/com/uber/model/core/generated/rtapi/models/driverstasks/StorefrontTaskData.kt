/*
 * Carries an optional list of StorefrontImage values as an immutable value, with a Builder that
 * accepts any List and freezes it on build(). builderWithDefaults() fills the list through
 * RandomUtil.nullableRandomListOf, creating each element with StorefrontImage.stub(), so this stub
 * depends on that class's stub.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StorefrontTaskData_GsonTypeAdapter::class)
@ThriftElement
data class StorefrontTaskData(
  @Property
  @get:JvmName("images")
  val images: ImmutableList<StorefrontImage>? = null
) {

  fun toBuilder(): Builder {
    return Builder(images)
  }

  /**
   * The builder holds a plain List. build() converts it with ImmutableList.copyOf, so the stored type differs
   * from what images() accepts.
   */
  @ThriftElement.Builder
  open class Builder constructor(
    private var images: List<StorefrontImage>? = null
  ) {
    open fun images(images: List<StorefrontImage>?): Builder {
      this.images = images
      return this
    }

    /**
     * A null list stays null. A non-null one is copied, so later changes to the list given to
     * images() do not reach the built object, and Guava's copyOf throws NullPointerException on a
     * null element.
     */
    open fun build(): StorefrontTaskData {
      return StorefrontTaskData(
        images = images?.let { ImmutableList.copyOf(it) }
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
      return builder()
        .images(RandomUtil.nullableRandomListOf { StorefrontImage.stub() })
    }
    @JvmStatic
    fun stub(): StorefrontTaskData {
      return builderWithDefaults().build()
    }
  }
}
