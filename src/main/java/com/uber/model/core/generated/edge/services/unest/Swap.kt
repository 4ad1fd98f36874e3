/*
 * Holds an immutable pair of integer indexes that is serialized through a Gson type adapter.
 * Callers assemble one through the mutable Builder, turn an existing value back into a builder
 * with toBuilder, or get a randomly filled instance from stub.
 */
package com.uber.model.core.generated.edge.services.unest

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Swap_GsonTypeAdapter::class)
data class Swap(
  @get:JvmName("leftIndex") val leftIndex: Int,
  @get:JvmName("rightIndex") val rightIndex: Int
) {

  open class Builder(
    private var leftIndex: Int? = null,
    private var rightIndex: Int? = null
  ) {

    open fun leftIndex(leftIndex: Int) = apply { this.leftIndex = leftIndex }
    open fun rightIndex(rightIndex: Int) = apply { this.rightIndex = rightIndex }
    /**
     * Both indexes must have been set; a missing one throws NullPointerException naming that field
     * instead of defaulting to zero.
     */
    open fun build(): Swap {
      return Swap(
          leftIndex = leftIndex ?: throw NullPointerException("leftIndex is null!"),
          rightIndex = rightIndex ?: throw NullPointerException("rightIndex is null!")
      )
    }

  }

  fun toBuilder(): Builder {
      return Builder(leftIndex, rightIndex)
  }
  
  companion object {
    @JvmStatic
    fun builder(): Builder {
        return Builder()
    }
    @JvmStatic
    fun builderWithDefaults(): Builder {
        // Each index takes its own RandomUtil.randomInt call, and stub builds straight from this
        // builder.
        return builder().leftIndex(RandomUtil.randomInt()).rightIndex(RandomUtil.randomInt())
    }
    @JvmStatic
    fun stub(): Swap {
        return builderWithDefaults().build()
    }
  }
}
