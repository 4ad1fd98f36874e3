/*
 * Holds an optional immutable list of SandboxExperiment values, serialized through the Gson
 * adapter named in the annotation. Instances come from the constructor, from Builder, or from stub
 * as random values; toBuilder and builderWithDefaults start a builder from an existing or random
 * instance.
 */
package com.uber.model.core.generated.delivery.base.sandbox

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(Sandbox_GsonTypeAdapter::class)
data class Sandbox(
  @get:JvmName("experiments") val experiments: ImmutableList<SandboxExperiment>? = null
) {
  /**
   * The builder stores the list as a plain List, and build passes it through ImmutableList.copyOf
   * again.
   */
  fun toBuilder() = Builder(experiments)
  class Builder(
    private var experiments: List<SandboxExperiment>? = null
  ) {
    fun experiments(experiments: List<SandboxExperiment>?) = apply { this.experiments = experiments }
    // A null list stays null, because ImmutableList.a is only reached through ?.let with a non-null list.
    fun build() = Sandbox(
      experiments = experiments?.let { ImmutableList.copyOf(it) }
    )
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    /**
     * A non-null random list is wrapped with ImmutableList.copyOf so that it matches the field
     * type.
     */
    @JvmStatic
    fun stub() = Sandbox(
      experiments = RandomUtil.nullableRandomListOf { SandboxExperiment.stub() }?.let { ImmutableList.copyOf(it) }
    )
  }
}
