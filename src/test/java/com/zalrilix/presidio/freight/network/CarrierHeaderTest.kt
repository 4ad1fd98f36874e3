/*
 * Sends a real OkHttp call to a local FreightBackend and captures the carrier UUID header as it
 * leaves the client. sentHeader puts the header-decorating interceptor, wrapping
 * FreightCarrierHeaderDecorator over the given PreferenceStore, in front of a network interceptor
 * that reads the header; OkHttp runs application interceptors before network ones, so the captured
 * value is what the decorator added. setUp starts the backend before each test and tearDown stops
 * it, so url is valid only within a test.
 */
package com.zalrilix.presidio.freight.network

import app.core.PreferenceStore
import backend.FreightBackend
import interceptor2.HeaderDecoratingInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * Requests sent through the app's header-decorating interceptor carry the selected carrier's
 * UUID, and none while no carrier is selected.
 */
class CarrierHeaderTest {
    private val backend = FreightBackend()
    private lateinit var url: String

    @Before
    fun setUp() {
        url = backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Returns null when the request went out without the header.
     */
    private fun sentHeader(store: PreferenceStore): String? {
        var sent: String? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderDecoratingInterceptor(FreightCarrierHeaderDecorator(store)))
            .addNetworkInterceptor { chain ->
                sent = chain.request().header("x-uber-freight-carrier-uuid")
                chain.proceed(chain.request())
            }
            .build()
        // The path is appended to url as is; closing the response releases its connection.
        client.newCall(Request.Builder().url(url + "rt/freightcarrier/get-app-state").build()).execute().close()
        return sent
    }

    @Test
    fun carrierUuidHeaderFollowsTheSelectedCarrier() {
        val store = PreferenceStore()
        assertNull(sentHeader(store))
        // The same store is passed again, so the second call expects the decorator to pick up the
        // key set here.
        store.key = "carrier-1"
        assertEquals("carrier-1", sentHeader(store))
    }
}
