/*
 * Packages a matching card's page context, match count, a string form of that count and an action
 * type as an analytics event payload. The immutable data class is assembled through its Builder,
 * turned back into one with toBuilder(), filled from RandomUtil by stub(), and emitted as prefixed
 * string entries by addToMap.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostMatchingCardMetadata(
  @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
  @get:JvmName("numMatches") val numMatches: Int? = null,
  @get:JvmName("numMatchesString") val numMatchesString: String? = null,
  @get:JvmName("actionType") val actionType: String? = null
) : BaseEvent() {

  /**
   * Mutable staging area whose setters chain by returning this Builder. build() snapshots the
   * current values.
   */
  class Builder(
    private var pageContext: PageContextV2? = null,
    private var numMatches: Int? = null,
    private var numMatchesString: String? = null,
    private var actionType: String? = null
  ) {
    fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
    fun numMatches(numMatches: Int?) = apply { this.numMatches = numMatches }
    fun numMatchesString(numMatchesString: String?) = apply { this.numMatchesString = numMatchesString }
    fun actionType(actionType: String?) = apply { this.actionType = actionType }
    fun build() = TruckPostMatchingCardMetadata(
      pageContext = pageContext,
      numMatches = numMatches,
      numMatchesString = numMatchesString,
      actionType = actionType,
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each field is filled from a RandomUtil call, with pageContext chosen from the members of
     * PageContextV2, and whatever those calls return is stored as is.
     */
    @JvmStatic
    fun stub() = TruckPostMatchingCardMetadata(
      pageContext =
          RandomUtil.nullableRandomMemberOf(
              PageContextV2::class.java),
      numMatches = RandomUtil.nullableRandomInt(),
      numMatchesString = RandomUtil.nullableRandomString(),
      actionType = RandomUtil.nullableRandomString()
    )
  }

  fun toBuilder() = Builder(
    pageContext = pageContext,
    numMatches = numMatches,
    numMatchesString = numMatchesString,
    actionType = actionType,
  )

  /**
   * numMatches and numMatchesString go to separate keys, so a count of 3 with string "3" yields
   * both prefix+"numMatches" -> "3" and prefix+"numMatchesString" -> "3". pageContext is written
   * through its toString(), and null fields add nothing.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    pageContext?.let { map["${prefix}pageContext"] = it.toString() }
    numMatches?.let { map["${prefix}numMatches"] = it.toString() }
    numMatchesString?.let { map["${prefix}numMatchesString"] = it.toString() }
    actionType?.let { map["${prefix}actionType"] = it.toString() }
  }

  /**
   * Uses the runtime class's simple name, so the schema name follows the class name rather than a
   * fixed string.
   */
  override fun schemaName(): String {
    return javaClass.simpleName
  }
}
