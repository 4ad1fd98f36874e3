/*
 * Holds two optional view models for a banner as an immutable value tagged with a Gson type
 * adapter class. Instances come from the constructor, from a Builder that gathers fields before
 * build, from copy, or from stub for randomized test data. toBuilder and copy start from the
 * current values, so one field can change while the other carries over. Equality, hashing,
 * toString and destructuring all read fields through the open accessors, so a subclass that
 * overrides an accessor changes all of them.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.ProgressLoadingViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PromoAndMembershipSavingBannerPayload_GsonTypeAdapter::class)
open class PromoAndMembershipSavingBannerPayload(
  private val listContentViewModel: ListContentViewModel? = null,
  private val progressLoadingViewModel: ProgressLoadingViewModel? = null,
) {
  open fun listContentViewModel(): ListContentViewModel? = listContentViewModel

  open fun progressLoadingViewModel(): ProgressLoadingViewModel? = progressLoadingViewModel

  /**
   * Builder fields are mutable and unchecked, and build may be called more than once. Each call
   * makes a new payload from the current field values, so later setter calls don't affect payloads
   * already built.
   */
  open class Builder(
    private var listContentViewModel: ListContentViewModel? = null,
    private var progressLoadingViewModel: ProgressLoadingViewModel? = null,
  ) {
    open fun listContentViewModel(listContentViewModel: ListContentViewModel?): Builder =
      apply { this.listContentViewModel = listContentViewModel }

    open fun progressLoadingViewModel(progressLoadingViewModel: ProgressLoadingViewModel?): Builder =
      apply { this.progressLoadingViewModel = progressLoadingViewModel }

    open fun build(): PromoAndMembershipSavingBannerPayload = PromoAndMembershipSavingBannerPayload(
      listContentViewModel = listContentViewModel,
      progressLoadingViewModel = progressLoadingViewModel,
    )
  }

  open fun toBuilder(): Builder = Builder(listContentViewModel(), progressLoadingViewModel())

  operator fun component1(): ListContentViewModel? = listContentViewModel()

  operator fun component2(): ProgressLoadingViewModel? = progressLoadingViewModel()

  fun copy(
    listContentViewModel: ListContentViewModel? = this.listContentViewModel(),
    progressLoadingViewModel: ProgressLoadingViewModel? = this.progressLoadingViewModel(),
  ): PromoAndMembershipSavingBannerPayload = PromoAndMembershipSavingBannerPayload(listContentViewModel, progressLoadingViewModel)

  /**
   * The is-check accepts subclasses, so a subclass instance with equal fields equals a base
   * instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PromoAndMembershipSavingBannerPayload) return false
    if (listContentViewModel() != other.listContentViewModel()) return false
    if (progressLoadingViewModel() != other.progressLoadingViewModel()) return false
    return true
  }

  /**
   * A null field counts as 0. With listContentViewModel hashing to 2 and progressLoadingViewModel
   * null, the result is 2 * 31 + 0 = 62; overflow wraps as normal Int arithmetic.
   */
  override fun hashCode(): Int =
    (listContentViewModel()?.hashCode() ?: 0) * 31 + (progressLoadingViewModel()?.hashCode() ?: 0)

  override fun toString(): String =
    "PromoAndMembershipSavingBannerPayload(listContentViewModel=" + listContentViewModel() +
      ", progressLoadingViewModel=" + progressLoadingViewModel() + ")"

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from a stub, so unlike builder() the fields may already hold values produced by
     * RandomUtil.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): PromoAndMembershipSavingBannerPayload = PromoAndMembershipSavingBannerPayload(
      listContentViewModel = RandomUtil.nullableOf { ListContentViewModel.stub() },
      progressLoadingViewModel = RandomUtil.nullableOf { ProgressLoadingViewModel.stub() },
    )
  }
}
