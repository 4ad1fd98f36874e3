/*
 * Holds one job segment of offer details: a required job summary card plus an optional info pair,
 * with value-based equality. Instances are created directly, through a Builder that checks the
 * required card only when build() runs, or from random stub data. toBuilder() copies both fields
 * back into a Builder so a changed copy can be made.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferDetailsJobSegment_GsonTypeAdapter::class)
data class OfferDetailsJobSegment(
  @get:JvmName("jobSummaryCard") val jobSummaryCard: JobSummaryCard,
  @get:JvmName("infoToNext") val infoToNext: InfoPair? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfferDetailsJobSegment) return false
    return (jobSummaryCard == other.jobSummaryCard) &&
    (infoToNext == other.infoToNext)
  }

  override fun hashCode(): Int {
    // A null infoToNext adds 0, so the hash is then just jobSummaryCard.hashCode() * 31.
    return jobSummaryCard.hashCode() * 31 + (infoToNext?.hashCode() ?: 0)
  }

  override fun toString() = "OfferDetailsJobSegment(jobSummaryCard=$jobSummaryCard, infoToNext=$infoToNext)"

  open class Builder(
    private var jobSummaryCard: JobSummaryCard? = null,
    private var infoToNext: InfoPair? = null
  ) {

    open fun jobSummaryCard(jobSummaryCard: JobSummaryCard): Builder = apply { this.jobSummaryCard = jobSummaryCard }

    open fun infoToNext(infoToNext: InfoPair?): Builder = apply { this.infoToNext = infoToNext }

    /**
     * builder() starts with jobSummaryCard null, so build() throws NullPointerException unless
     * jobSummaryCard(...) was called first.
     */
    open fun build(): OfferDetailsJobSegment = OfferDetailsJobSegment(
  jobSummaryCard ?: throw NullPointerException("jobSummaryCard is null!"),
  infoToNext
    )
  }

  fun toBuilder(): Builder {
    return Builder(jobSummaryCard, infoToNext)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = OfferDetailsJobSegment(
    jobSummaryCard = JobSummaryCard.stub(),
    infoToNext = RandomUtil.nullableOf(InfoPair.Companion::stub)
     )
  }

}
