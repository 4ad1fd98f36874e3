/*
 * Wires the SSO reset plugin. It reports a switch from an SsoProvider created lazily, builds a
 * ContentUriCleaner from its injected dependencies for any companion type, and counts as
 * applicable only when the configuration enables the reset worker.
 */
package sso.plugin

import android.content.Context
import app.auth.logout2.SsoStorage
import plugin.PluginPoint.CompanionType
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import com.uber.firstpartysso.provider.AccountProvider
import app.identity.sso.SsoLibraryConfiguration

class SsoPluginFactory internal constructor(
  private val configuration: SsoLibraryConfiguration,
  private val storage: SsoStorage,
  private val context: Context,
  private val contentProviderHelper: AccountProvider
) : SsoFlowBridge {

  /**
   * SsoProvider.create() runs on the first pluginSwitch call, and that instance is reused
   * afterwards.
   */
  private val lazyErrorCode = lazy { SsoProvider.create() }

  private fun errorCode(): SsoProvider {
    return lazyErrorCode.value
  }

  override fun pluginSwitch(): PluginSwitch {
    return errorCode().pluginSwitch()
  }

  override fun createNewPlugin(companionType: CompanionType): CacheCleanupTask {
    return ContentUriCleaner(
      storage,
      context,
      contentProviderHelper)
  }

  /**
   * companionType is ignored; the answer comes only from the configuration.
   */
  override fun isApplicable(companionType: CompanionType): Boolean {
    return configuration.resetWorkerEnabled()
  }
}
