/*
 * Helpers for the tracing code: counters kept in call options, header lookups, the serialized size
 * of a message, and an auth-scheme label chosen by which headers are present.
 */
package app.grpc.tracing

import app.rpc.CallOptions
import app.rpc.InternalCallOptions
import app.rpc.RpcHeaders
import bmx.r_2
import com.google.protobuf.MessageLite

/** Increments an Integer key by [value] (defaults to 1) and returns the new count. */
fun InternalCallOptions.incrementIntKey(key: CallOptions.Key<Int>, value: Int = 1): Int {
    // An absent key counts as 0, so the first call with the default value stores and returns 1.
    // The read and the write are separate calls on the options.
    val updated = (get(key) ?: 0) + value
    set(key, updated)
    return updated
}

/** Increments a Long key by [value] and returns the new total. */
fun InternalCallOptions.incrementLongKey(key: CallOptions.Key<Long>, value: Long): Long {
    val updated = (get(key) ?: 0L) + value
    set(key, updated)
    return updated
}

/**
 * Returns null when the key is absent, which lets callers chain ?: fallbacks the way
 * getContentType does.
 */
fun RpcHeaders<*>.getHeaderValue(key: String): String? =
    if (containsKey(key)) {
        getAll(key)?.let { r_2.k(it) }
    } else {
        null
    }

fun RpcHeaders<*>.getDistinctHeaderValues(key: String): String? =
    if (containsKey(key)) {
        getAll(key)?.let { r_2.i(it) }?.joinToString(", ")
    } else {
        null
    }

/**
 * Returns -1 for null or for any message that is not a protobuf MessageLite, so -1 means the size
 * is unknown.
 */
fun getMessageSize(message: Any?): Int =
    if (message is MessageLite) message.serializedSize else -1

fun RpcHeaders<*>.getContentType(): String {
    return getHeaderValue("content-type") ?: getHeaderValue("Content-Type") ?: "unknown"
}

fun RpcHeaders<*>.getAuthScheme(): String {
    // With Authorization present, the label is oauth2 when the token header has values that do not
    // include the no-token marker, and oauth2Only otherwise. The token header alone gives
    // acmeToken, and neither header gives an empty string.
    return if (containsKey("Authorization")) {
        val uberToken = getAll("x-uber-token")
        if (uberToken != null && !uberToken.contains("no-token")) "oauth2" else "oauth2Only"
    } else if (containsKey("x-uber-token")) {
        "acmeToken"
    } else {
        ""
    }
}
