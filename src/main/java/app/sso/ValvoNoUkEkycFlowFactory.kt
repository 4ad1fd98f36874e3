/*
 * Builds the SSO flow bridge as an SsoPluginFactory from configuration, storage, context and
 * account provider, a new one on every call with nothing cached.
 */
package app.sso

import android.content.Context
import com.uber.firstpartysso.provider.AccountProvider
import app.auth.logout2.SsoStorage
import sso.plugin.SsoFlowBridge
import sso.plugin.SsoPluginFactory
import app.identity.sso.SsoLibraryConfiguration

object ValvoNoUkEkycFlowFactory {
    fun createFirstPartySso(
        ssoLibraryConfiguration: SsoLibraryConfiguration,
        ssoStorage: SsoStorage,
        context: Context,
        ssoContentProviderClientHelper: AccountProvider
    ): SsoFlowBridge {
        // All four arguments pass through unchanged by name.
        return SsoPluginFactory(
            ssoLibraryConfiguration = ssoLibraryConfiguration,
            ssoStorage = ssoStorage,
            context = context,
            ssoContentProviderClientHelper = ssoContentProviderClientHelper
        )
    }

}
