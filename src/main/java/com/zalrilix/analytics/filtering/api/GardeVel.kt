package com.zalrilix.analytics.filtering.api

/**
 * Analytics filter api.
 *
 */
interface GardeVel {

  /**
   * Return whether the specified [uuid] should be accepted as a valid event.
   */
  fun isAccepted(uuid: String): Boolean

  /**
   * Return the tier associated with the specified [eventUuid].
   */
  fun tierFor(eventUuid: String): Tier? = null

  /**
   * Reference tier values
   */
  enum class Tier(private val index: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    ;

    /**
     * Built on first access. For example, TWO gives "Tier 2", because the index matches the name.
     */
    val label: String by lazy {
      "$LABEL $index"
    }

    private companion object {
      const val LABEL = "Tier"
    }
  }

}
