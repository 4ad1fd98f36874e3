/*
 * Asks a RefreshPluginProvider for plugins by ServiceException status code and runs the handler it
 * returns. The gate enables every plugin switch and the parameter provider serves nothing, while
 * the handler factory wraps a re-authenticator that always succeeds, so the handler's result can
 * only carry the fixed tokens.
 */
package app.oauth.expiredtoken

import android.app.Application
import app.auth2.ErrorHandlerConfigProvider
import app.auth2.OAuthTokens
import app.auth2.ServiceException
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.oauth.reauth.ExpiredTokenReAuthenticator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A 400 from the token refresh gets the re-authenticating handler; other codes get none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshPluginProviderTest {

    @Test
    fun badRequestIsHandledByReAuthenticating() {
        val tokens = OAuthTokens(accessToken = "new", refreshToken = "r2")
        // Every reAuthenticate call returns ReAuthenticated with these same tokens, which the
        // Handled result is compared against.
        val reAuth = object : ExpiredTokenReAuthenticator {
            override suspend fun reAuthenticate() =
                ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticated(tokens)
        }
        // With the gate never disabled and every switch on, the 401 and 400 calls differ only in
        // the exception, so the null for 401 comes from the status code, not the gate.
        val gate = object : FeatureGate {
            override fun isGloballyDisabled() = false
            override fun isEnabled(pluginSwitch: PluginSwitch) = true
        }
        val provider = RefreshPluginProvider(parameters(), gate,
            RefreshHandlerPluginFactory(ErrorHandlerConfigProvider(), reAuth))

        assertNull(provider.createPlugin(ServiceException(401, "401", "unauthorized")))
        // The !! fails the test with a NullPointerException if the 400 case gets no handler.
        val handler = provider.createPlugin(ServiceException(400, "400", "bad request"))!!
        // handle is run inside runBlocking so the test can wait for its result without a coroutine
        // scope of its own.
        assertEquals(ExpiredTokenHandler.Result2.Handled(tokens), runBlocking { handler.handle() })
    }

    private fun parameters(): CachedParameterProvider {
        val flow = ParameterAccessFlow()
        val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
        return CachedParameterProvider({ _, _ -> null }, InMemoryParameterStore(), object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow))
    }
}
