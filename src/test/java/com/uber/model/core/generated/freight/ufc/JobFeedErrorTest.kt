/*
 * Before each test, an HTTP server starts on the loopback address and answers every request with
 * the same 401 JSON body; after each test it is stopped. The test points Retrofit at that server
 * and builds the realtime client on top of it. It then calls the job feed and blocks for the
 * single result. The result must hold no data, and its server error must carry the body's code and
 * unauthenticated message.
 */
package com.uber.model.core.generated.freight.ufc

import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedReq
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * A 401 answer to the active job feed, sent through the job feed client, the realtime client,
 * Retrofit and OkHttp, comes back as the call's typed Unauthenticated error.
 */
class JobFeedErrorTest {
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the base URL is built.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readAllBytes()
            val body = """{"code":"rtapi.unauthorized","message":"Sign in first"}""".toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // A zero delay stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun anUnauthorizedAnswerIsMappedToUnauthenticated() {
        // Retrofit asks converter and call adapter factories in the order they were added.
        // OptionalBodyConverterFactory is tried before Gson, and the error-wrapping adapter before
        // the RxJava one.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://" + server.address.hostString + ":" + server.address.port + "/")
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
            .build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)

        val result = JobFeedClient(realtimeClient).getActiveJobFeed(GetActiveJobFeedReq(pageSize = 10)).blockingGet()

        assertNull(result.data())
        val error = result.serverError()!!
        assertEquals("rtapi.unauthorized", error.code())
        assertEquals("Sign in first", error.unauthenticated()!!.message)
    }
}
