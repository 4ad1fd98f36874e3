/*
 * Runs the interceptor once against a proxied chain and checks the header on the request it passes
 * to proceed. The key-value store is also a proxy: getBoolean answers true and getString the
 * stored id, which is the state the interceptor reads through TracingState.
 */
package app.tracing

import com.uber.keyvaluestore.core.LegacyKeyValueStore
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test

/** With tracing on, each request carries the stored trace id as jaeger-debug-id. */
class JaegerDebugIdInterceptorTest {

    @Test
    fun enabledTracingSendsTheStoredTraceId() {
        val store = proxy(LegacyKeyValueStore::class.java) { name, _ ->
            when (name) { "getBoolean" -> true; "getString" -> "5eed"; else -> null }
        }
        // init is called before the state is handed to the interceptor.
        val state = TracingState(store).apply { init(false) }
        var sent: Request? = null
        val chain = proxy(Interceptor.Chain::class.java) { name, args ->
            when (name) {
                "request" -> Request.Builder().url("http://localhost/jobs").build()
                "proceed" -> (args!![0] as Request).let {
                    sent = it
                    Response.Builder().request(it).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> null
            }
        }

        JaegerDebugIdInterceptor(state).intercept(chain)

        assertEquals("5eed", sent!!.header("jaeger-debug-id"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) } as T
}
