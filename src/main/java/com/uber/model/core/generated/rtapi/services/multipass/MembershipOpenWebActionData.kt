/*
 * Holds four optional values (a URL string, a MembershipNavigationStyle, an analytics ID string
 * and a MembershipWebviewConfig) in an immutable data class, with a mutable Builder beside it. To
 * make an edited copy, call toBuilder, then the chained setters, then build. The companion
 * supplies an empty Builder, or randomised instances made through RandomUtil and the nested types'
 * own stubs.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipOpenWebActionData_GsonTypeAdapter::class)
data class MembershipOpenWebActionData(
  @get:JvmName("url") open val url: String? = null,
  @get:JvmName("navigationStyle") open val navigationStyle: MembershipNavigationStyle? = null,
  @get:JvmName("webviewAnalyticsID") open val webviewAnalyticsID: String? = null,
  @get:JvmName("webviewConfig") open val webviewConfig: MembershipWebviewConfig? = null
) {
  
  /**
   * Passes the current references straight across, so the nested navigationStyle and webviewConfig
   * objects are shared with the Builder, not copied.
   */
  open fun toBuilder(): Builder = Builder(
    url = url,
    navigationStyle = navigationStyle,
    webviewAnalyticsID = webviewAnalyticsID,
    webviewConfig = webviewConfig
  )

  open class Builder(
    private var url: String? = null,
    private var navigationStyle: MembershipNavigationStyle? = null,
    private var webviewAnalyticsID: String? = null,
    private var webviewConfig: MembershipWebviewConfig? = null
  ) {
  
    // Each setter stores its argument, null included, and returns this same Builder so calls can
    // be chained.
    open fun url(url: String?): Builder = apply { this.url = url }
  
    open fun navigationStyle(navigationStyle: MembershipNavigationStyle?): Builder = apply { 
          this.navigationStyle = navigationStyle
      }
  
    open fun webviewAnalyticsID(webviewAnalyticsID: String?): Builder = apply { 
          this.webviewAnalyticsID = webviewAnalyticsID
      }
  
    open fun webviewConfig(webviewConfig: MembershipWebviewConfig?): Builder = apply { 
          this.webviewConfig = webviewConfig
      }
    
    // Every call makes a new instance from the current fields, so one Builder can build several
    // values.
    open fun build(): MembershipOpenWebActionData = MembershipOpenWebActionData(
      url = url,
      navigationStyle = navigationStyle,
      webviewAnalyticsID = webviewAnalyticsID,
      webviewConfig = webviewConfig
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Starts from stub() rather than Builder(), so fields left unset carry stub's values instead
     * of null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub() = MembershipOpenWebActionData(
        url = RandomUtil.nullableRandomString(),
        navigationStyle = RandomUtil.nullableOf(MembershipNavigationStyle.Companion::stub),
        webviewAnalyticsID = RandomUtil.nullableRandomString(),
        webviewConfig = RandomUtil.nullableOf(MembershipWebviewConfig.Companion::stub)
    )
  }
}
