/*
 * Tests the zone offload handler that the factory builds from a RoutingConfig; the config's
 * getters are answered by a reflection proxy keyed on method name. The first test feeds responses
 * from a host naming zone "dca" and checks when offloadHost switches to that zone's route and when
 * failing responses clear it. The second test moves an injected clock past the base timeout and
 * checks that a new offload does not inherit the failures counted before it.
 */
package app.failover

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Three matching responses from a fast zone switch to its host; failing canaries end the offload. */
class DcOffloadHandlerTest {

    @Test
    fun confirmedZoneIsOffloadedUntilCanariesFail() {
        // The response host "edge:web-dca-1:x" contains "dca", whose route is the one expected
        // later; the "bad" entry maps to a string that is not a URL.
        val values = mapOf("getVersion" to 0, "getConsecutiveThreshold" to 3L, "getBaseTimeoutMs" to 5000L,
            "getMaxBackoffMultiplier" to 4L, "getErrorRateLimit" to 2L, "getWindowSize" to 2,
            "getPerfThreshold" to 500L, "getFailurePatterns" to setOf("failover"),
            "getZoneRoutes" to mapOf("dca" to "https://dca.example.test", "bad" to "not a url"))
        // Getters not in the map get null from the proxy.
        val config = proxy(RoutingConfig::class.java) { values[it] }
        // The clock is fixed at 0, and every metrics call returns null. The factory's result is
        // nullable, so !! makes the test fail if this config yields no handler.
        val handler = DcOffloadHandlerFactory.create(config, { 0L }, proxy(FailoverMetrics::class.java) { null }, "dc")!!

        // This body contains the failure pattern "failover"; the 100 ms latency is under the 500
        // ms perf threshold.
        handler.onResponse(false, true, "edge:web-dca-1:x", "failover", 100L, 200)
        // After the matching response, two "ok" responses are not enough: the host is set only on
        // the third, which meets the consecutive threshold of 3.
        repeat(2) { handler.onResponse(false, true, "edge:web-dca-1:x", "ok", 100L, 200) }
        assertNull(handler.offloadHost)
        handler.onResponse(false, true, "edge:web-dca-1:x", "ok", 100L, 200)
        assertEquals("https://dca.example.test", handler.offloadHost)

        // The first argument is true and the status is 503; two such responses reach the
        // error-rate limit of 2 and clear the offload.
        repeat(2) { handler.onResponse(true, true, "edge:web-dca-1:x", "ok", 100L, 503) }
        assertNull(handler.offloadHost)
    }

    @Test
    fun offloadAfterATimeoutStartsWithNoFailures() {
        val values = mapOf("getVersion" to 0, "getConsecutiveThreshold" to 3L, "getBaseTimeoutMs" to 5000L,
            "getMaxBackoffMultiplier" to 4L, "getErrorRateLimit" to 2L, "getWindowSize" to 2,
            "getPerfThreshold" to 500L, "getFailurePatterns" to setOf("failover"),
            "getZoneRoutes" to mapOf("dca" to "https://dca.example.test"))
        val config = proxy(RoutingConfig::class.java) { values[it] }
        // The clock lambda reads this var each time, so reassigning now moves the handler's time.
        var now = 0L
        val handler = DcOffloadHandlerFactory.create(config, { now }, proxy(FailoverMetrics::class.java) { null }, "dc")!!

        repeat(3) { handler.onResponse(false, true, "edge:web-dca-1:x", "ok", 100L, 200) }
        repeat(2) { handler.onResponse(true, true, "edge:web-dca-1:x", "ok", 100L, 503) }
        assertNull(handler.offloadHost)

        // 6000 ms is past the configured 5000 ms base timeout.
        now = 6000L
        repeat(4) { handler.onResponse(false, true, "edge:web-dca-1:x", "ok", 100L, 200) }
        assertEquals("https://dca.example.test", handler.offloadHost)
        // One failure is below the limit of 2, so the host stays, which shows that the two
        // failures from before the timeout were not carried over.
        handler.onResponse(true, true, "edge:web-dca-1:x", "ok", 100L, 503)
        assertEquals("https://dca.example.test", handler.offloadHost)
    }

    /**
     * Every interface call is answered by the method name alone, and the arguments are ignored;
     * the unchecked cast holds because the proxy implements type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T
}
