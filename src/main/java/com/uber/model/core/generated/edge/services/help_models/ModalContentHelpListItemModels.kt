/*
 * Holds an optional list of help list items together with up to three modal call-to-action
 * buttons, all of them nullable, and serializes through the Gson type adapter named in the
 * annotation. You can get an instance in three ways: call the constructor, use Builder (started
 * empty by builder() or seeded from an existing value by toBuilder()), or call stub() for sample
 * data. Builder stores the list as a plain List and converts it to ImmutableList only in build(),
 * so the data class field is always an ImmutableList or null.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * List of HelpListItemModels.
 *
 * @param primaryCTA Modal CTA
 * @param secondaryCTA Modal CTA
 * @param tertiaryCTA Modal CTA
 */
@GsonSerializable(ModalContentHelpListItemModels_GsonTypeAdapter::class)
data class ModalContentHelpListItemModels(
    @get:JvmName("listItemModels") val listItemModels: ImmutableList<HelpListItemModel>? = null,
    @get:JvmName("primaryCTA") val primaryCTA: ModalCTA? = null,
    @get:JvmName("secondaryCTA") val secondaryCTA: ModalCTA? = null,
    @get:JvmName("tertiaryCTA") val tertiaryCTA: ModalCTA? = null
) {

  /**
   * Seeds a new Builder with this instance's current values; setter calls on it never change this
   * instance, because all fields are val.
   */
  fun toBuilder(): Builder = Builder(listItemModels, primaryCTA, secondaryCTA, tertiaryCTA)
  class Builder(
      private var listItemModels: List<HelpListItemModel>? = null,
      private var primaryCTA: ModalCTA? = null,
      private var secondaryCTA: ModalCTA? = null,
      private var tertiaryCTA: ModalCTA? = null
  ) {
    // Each setter returns the same Builder through apply so calls can chain; passing null clears
    // that field.
    fun listItemModels(listItemModels: List<HelpListItemModel>?) =
        apply { this.listItemModels = listItemModels }
    fun primaryCTA(primaryCTA: ModalCTA?) = apply { this.primaryCTA = primaryCTA }
    fun secondaryCTA(secondaryCTA: ModalCTA?) = apply { this.secondaryCTA = secondaryCTA }
    fun tertiaryCTA(tertiaryCTA: ModalCTA?) = apply { this.tertiaryCTA = tertiaryCTA }
    // A null list stays null; a non-null list is passed through ImmutableList.copyOf before it is stored.
    fun build(): ModalContentHelpListItemModels = ModalContentHelpListItemModels(
        listItemModels = listItemModels?.let{ImmutableList.copyOf(it)},
        primaryCTA = primaryCTA,
        secondaryCTA = secondaryCTA,
        tertiaryCTA = tertiaryCTA)
  }

  companion object {
    @JvmStatic fun builder() = Builder()
    /**
     * Starts from stub() instead of all nulls, so the builder begins with whatever values
     * RandomUtil produced.
     */
    @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    /**
     * Each field comes from a RandomUtil call, and list elements are built with
     * HelpListItemModel.stub().
     */
    @JvmStatic fun stub() = ModalContentHelpListItemModels(
        listItemModels = RandomUtil.nullableRandomListOf{ HelpListItemModel.stub() }?.let{ImmutableList.copyOf(it)},
        primaryCTA = RandomUtil.nullableOf{ ModalCTA.stub() },
        secondaryCTA = RandomUtil.nullableOf{ ModalCTA.stub() },
        tertiaryCTA = RandomUtil.nullableOf{ ModalCTA.stub() })
  }
}
