/*
 * Models a tagged choice between a job segment and a lane summary card: the type field names which
 * member is meant, and both members are nullable. The createJobSegment, createLaneSegmentCard and
 * createUnknown factories set the tag together with at most the matching member. The primary
 * constructor and the Builder do not check that the tag matches the member that is set. The is*
 * checks read only the tag, while toString chooses what to show by null checks.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.OfferDetailsLaneSummary
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferDetailsSegment_GsonTypeAdapter::class)
data class OfferDetailsSegment(
  @get:JvmName("jobSegment") val jobSegment: OfferDetailsJobSegment? = null,
  @get:JvmName("laneSegmentCard") val laneSegmentCard: OfferDetailsLaneSummary? = null,
  @get:JvmName("type") val type: OfferDetailsSegmentUnionType = OfferDetailsSegmentUnionType.UNKNOWN
) {
  // Shows the set member: jobSegment when present, otherwise laneSegmentCard.
  internal val _toString: String by lazy {
    val valueString: String
    val valueType: String
    // Both members null prints "laneSegmentCard=null". A non-null jobSegment is printed even when
    // type is LANE_SEGMENT_CARD.
    if (jobSegment != null) {
      valueString = jobSegment.toString()
      valueType = "jobSegment"
    } else {
      valueString = laneSegmentCard.toString()
      valueType = "laneSegmentCard"
    }
    "OfferDetailsSegment(type=$type, $valueType=$valueString)"
  }
  

  /**
   * Reads only the tag, so createJobSegment(null) still returns true here while jobSegment is
   * null.
   */
  fun isJobSegment(): Boolean {
    return type == OfferDetailsSegmentUnionType.JOB_SEGMENT
  }

  fun isLaneSegmentCard(): Boolean {
    return type == OfferDetailsSegmentUnionType.LANE_SEGMENT_CARD
  }

  fun isUnknown(): Boolean {
    return type == OfferDetailsSegmentUnionType.UNKNOWN
  }  

  /**
   * _toString is derived from these three values, so comparing them is enough.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfferDetailsSegment) return false
    return (jobSegment == other.jobSegment) &&
    (laneSegmentCard == other.laneSegmentCard) &&
    (type == other.type)
  }

  /**
   * With both members null this reduces to (0 * 31 + 0) * 31 + type.hashCode(), so the hash then
   * depends only on the tag.
   */
  override fun hashCode(): Int {
    return ((jobSegment?.hashCode() ?: 0) * 31 +
        (laneSegmentCard?.hashCode() ?: 0)) * 31 +
        type.hashCode()
  }

  /**
   * The lazy value is built on the first call and reused after that, which is valid because every
   * field is a val.
   */
  override fun toString() = _toString

  open class Builder(
    private var jobSegment: OfferDetailsJobSegment? = null,
    private var laneSegmentCard: OfferDetailsLaneSummary? = null,
    private var type: OfferDetailsSegmentUnionType? = OfferDetailsSegmentUnionType.UNKNOWN
  ) {

    open fun jobSegment(jobSegment: OfferDetailsJobSegment?): Builder = apply { this.jobSegment = jobSegment }

    open fun laneSegmentCard(laneSegmentCard: OfferDetailsLaneSummary?): Builder = apply { this.laneSegmentCard = laneSegmentCard }

    open fun type(type: OfferDetailsSegmentUnionType): Builder = apply { this.type = type }

    /**
     * type() accepts only non-null values and defaults to UNKNOWN, so this throws only when a
     * caller passes null for type to the Builder constructor.
     */
    open fun build(): OfferDetailsSegment = OfferDetailsSegment(
  jobSegment,
  laneSegmentCard,
  type ?: throw NullPointerException("type is null!")
    )
  }

  /**
   * Visible only inside the module, unlike the public builder() and builderWithDefaults().
   */
  internal fun toBuilder(): Builder {
    return Builder(jobSegment, laneSegmentCard, type)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = OfferDetailsSegment(
    jobSegment = RandomUtil.nullableOf(OfferDetailsJobSegment.Companion::stub),
    laneSegmentCard = RandomUtil.nullableOf(OfferDetailsLaneSummary.Companion::stub),
    type = RandomUtil.randomMemberOf(OfferDetailsSegmentUnionType::class.java)
     )

    /**
     * The tag is set even when the argument is null, and laneSegmentCard stays null.
     */
    @JvmStatic
    fun createJobSegment(jobSegment: OfferDetailsJobSegment?) = OfferDetailsSegment (
    type = OfferDetailsSegmentUnionType.JOB_SEGMENT,
    jobSegment = jobSegment
    )

    @JvmStatic
    fun createLaneSegmentCard(laneSegmentCard: OfferDetailsLaneSummary?) = OfferDetailsSegment (
    type = OfferDetailsSegmentUnionType.LANE_SEGMENT_CARD,
    laneSegmentCard = laneSegmentCard
    )

    @JvmStatic
    fun createUnknown() = OfferDetailsSegment ( type = OfferDetailsSegmentUnionType.UNKNOWN )
  }

}
