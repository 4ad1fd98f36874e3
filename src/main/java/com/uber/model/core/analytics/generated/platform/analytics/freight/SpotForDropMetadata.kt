package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil
import com.google.gson.GsonBuilder

/**
 * Spot for Drop data
 */
data class SpotForDropMetadata(
    @get:JvmName("filtersSelected") val filtersSelected: ImmutableList<String>? = null,
) : BaseEvent() {

  /**
   * Create a SpotForDropMetadata Builder populated with the values of this object. 
   */
  fun toBuilder(): Builder = Builder(filtersSelected = filtersSelected)

  /**
   * Only a null list omits the key; an empty list is still written. The whole list is stored as
   * one JSON string under prefix + "filtersSelected".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    filtersSelected?.let {
      map[prefix + "filtersSelected"] = GsonBuilder().create().toJson(it)
    }
  }

  /**
   * Return the simple Java class name of this SpotForDropMetadata
   */
  override fun schemaName(): String? = this::class.java.simpleName

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Create a SpotForDropMetadata Builder populated with pseudo-random test data. 
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Create a random SpotForDropMetadata object. 
     */
    @JvmStatic
    fun stub(): SpotForDropMetadata = SpotForDropMetadata(
        filtersSelected = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let {
          ImmutableList.copyOf(it)
        },
    )
  }

  /**
   * Every field is optional, so build never fails, and a null list stays null in the result.
   */
  class Builder(
    private var filtersSelected: MutableList<String>? = null,
  ) {

    /**
     * Passing null clears the filters, so addToMap then writes no key for them.
     */
    fun filtersSelected(filtersSelected: MutableList<String>?) =
        apply { this.filtersSelected = filtersSelected }

    fun build(): SpotForDropMetadata = SpotForDropMetadata(
        filtersSelected = filtersSelected?.let { ImmutableList.copyOf(it) },
    )
  }
}
