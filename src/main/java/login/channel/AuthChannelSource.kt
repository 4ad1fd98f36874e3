package login.channel

import android.content.Context
import android.net.Uri
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import display.UAuthApiConfig
import java.util.Locale
import social.FacebookInstallChecker
import social.GoogleInstallChecker
import social.SocialAccount
import social.SocialProvider

/**
 * Interface for abstraction of various providers of SSO
 */
interface AuthChannelSource {
  /**
   * Method to extract AuthChannel from the Default constructed Uri
   */
  fun parseProvider(uri: Uri): SocialProvider?

  /**
   * Returns list of sign-in providers that should be displayed to user
   */
  fun getChannels(): List<String>

  /**
   * Performs a request to refresh list of social providers that would be returned in `getChannels`.
   */
  fun refresh()

  /**
   * Returns provider account that has been already associated with this device.
   */
  fun getProviderAccount(provider: SocialProvider): SocialAccount?

  companion object Factory {
    // Each element of the cached social-channels value maps to a provider, in the same order. Only
    // "f" and "g" are recognised and anything else is skipped. A repeated element adds its
    // provider again.
    fun resolveProviders(
      context: Context,
      uAuthAPIConfig: UAuthApiConfig
    ): List<SocialProvider> {
      val providers = ArrayList<SocialProvider>()
      val channelsCache = uAuthAPIConfig.platformDependencies.uslParameters().socialChannels()
      val channelsValue = channelsCache.cachedValue
      // With no cached value, no providers are offered.
      if (channelsValue == null) {
        return emptyList()
      } else {
        for (idx in channelsValue) {
          // Locale.ROOT keeps the lowercasing independent of the device locale, so "F" and "G"
          // match as well.
          when (idx.toString().lowercase(Locale.ROOT)) {
            "f" -> {
              // Facebook is added only when its install check passes.
              if (FacebookInstallChecker.isAvailable(context)) {
                providers.add(SocialProvider.FACEBOOK)
              }
            }
            "g" -> {
              val isInstalled = GoogleInstallChecker.isAvailable(context)
              // When the Google check fails, two monitoring events are sent before the provider is
              // handled below.
              if (!isInstalled) {
                uAuthAPIConfig.platformDependencies
                  .analyticsClient().trackEvent("c02f8b65-2d35")
                uAuthAPIConfig.platformDependencies
                  .analyticsClient()
                  .track(
                    USLMonitoringGenericEvent(
                      USLMonitoringGenericEnum.ID_BE706D71_7506,
                      GenericMessagePayload(
                        description = "googleLoggedOut"
                      )
                    )
                  )
              }
              if (isInstalled) {
                providers.add(SocialProvider.GOOGLE)
              }
            }
          }
        }
      }
      return providers
    }
  }
}
