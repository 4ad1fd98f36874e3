package login.otp

import android.content.Context
import android.content.pm.PackageManager
import app.auth.customtabs.CustomTabHelper
import display.ContextValueProvider
import display.DummyIdentityDeeplinkPathProvider
import parameters2.Parameters
import com.zalrilix.presidio.freight.R

object DeeplinkUtil {
  private val pathProvider = DummyIdentityDeeplinkPathProvider()

  /**
   * Returns the appropriate scheme based on the [uslParameters].
   * Returns the `uauth_dl_scheme` string resource if HTTPS is not supported.
   */
  fun getScheme(uslParameters: Parameters, context: Context): String {
    val packageManager = context.packageManager
    return if (isHttpsSupported(uslParameters, packageManager)) {
      "https"
    } else context.getString(R.string.uauth_dl_scheme)
  }

  /**
   * Returns the appropriate host URL based on the [uslParameters].
   */
  fun getHost(uslParameters: Parameters, context: Context): String {
    // The flag's cached value must be a non-null Boolean, otherwise the cast throws.
    return if (uslParameters.useNewHost().cachedValue as Boolean) {
      context.getString(R.string.uauth_host_new)
    } else context.getString(R.string.uauth_host)
  }

  /**
   * Returns the deeplink path from [identityDeeplinkPathProvider] if the flag is enabled and that
   * path is non-empty and does not contain the default path; otherwise returns the redirect URL.
   */
  fun getDeeplinkPath(
    uslParameters: Parameters,
    identityDeeplinkPathProvider: ContextValueProvider,
    context: Context
  ): String {
    val customDeeplinkPath = identityDeeplinkPathProvider.resolve(context)
    val isUseDeeplinkEvenWhenLinkSentViewDeeplinkEnabled =
      uslParameters.useDeeplinkEvenWhenLinkSentViewDeeplink().cachedValue as Boolean
    return if (isUseDeeplinkEvenWhenLinkSentViewDeeplinkEnabled) {
      // A custom path that contains the default path from DummyIdentityDeeplinkPathProvider counts
      // as unset, so the redirect URL is used.
      if (customDeeplinkPath.isNotEmpty()
        && !customDeeplinkPath.contains(pathProvider.resolve(context))
      ) {
        customDeeplinkPath
      } else {
        getRedirectUrl(uslParameters, context)
      }
    } else {
      getRedirectUrl(uslParameters, context)
    }
  }

  /**
   * Returns the redirect URL resource based on the [uslParameters].
   */
  private fun getRedirectUrl(uslParameters: Parameters, context: Context): String {
    // This uses the same flag as getHost, so the host and the redirect URL switch together.
    return if (uslParameters.useNewHost().cachedValue as Boolean) {
      context.getString(R.string.uauth_redirectUrl_v2)
    } else context.getString(R.string.uauth_redirectUrl)
  }

  fun isHttpsSupported(uslParameters: Parameters, packageManager: PackageManager): Boolean {
    // HTTPS requires supportHttps. When checkMinimumBrowserVersion is also on, CustomTabHelper
    // must also report at least 117.0.0.0. Otherwise getScheme falls back to the uauth_dl_scheme
    // resource.
    return if (uslParameters.supportHttps().getCachedValue() as Boolean) {
      if (uslParameters.checkMinimumBrowserVersion().cachedValue as Boolean) {
        CustomTabHelper.Companion.getInstance().isAtLeast(packageManager, AppVersion("117.0.0.0"))
      } else {
        true
      }
    } else {
      false
    }
  }
}
