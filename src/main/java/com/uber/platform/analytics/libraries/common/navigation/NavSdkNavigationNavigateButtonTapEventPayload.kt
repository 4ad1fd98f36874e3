/*
 * Holds the optional resumedFromState of a navigate-button tap and flattens it into a string map
 * for analytics. A builder with a nullable setter produces it, and a missing state is simply left
 * out of the map.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

public data class NavSdkNavigationNavigateButtonTapEventPayload(
  @get:JvmName("resumedFromState") public val resumedFromState: NavigationResumedFromState? = null
) : BaseEvent() {

  public class NavSdkNavigationNavigateButtonTapEventPayloadBuilder(
    private var resumedFromState: NavigationResumedFromState? = null
  ) {
    
    public fun setResumedFromState(resumedFromState: NavigationResumedFromState?): NavSdkNavigationNavigateButtonTapEventPayloadBuilder = apply { this.resumedFromState = resumedFromState }

    public fun build(): NavSdkNavigationNavigateButtonTapEventPayload = NavSdkNavigationNavigateButtonTapEventPayload(resumedFromState = resumedFromState)}
  

public companion object {

  @JvmStatic
  public fun builder(): NavSdkNavigationNavigateButtonTapEventPayloadBuilder = NavSdkNavigationNavigateButtonTapEventPayloadBuilder()
  }

  /**
   * Writes a key only when resumedFromState is set. With prefix "payload." the key becomes
   * "payload.resumedFromState", and a null state adds nothing.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
      resumedFromState?.let { map["${prefix}resumedFromState"] = it.toString() }
  }

  override fun schemaName(): String {
      return this::class.java.simpleName
  }
}
