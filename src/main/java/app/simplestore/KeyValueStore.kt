package app.simplestore

import com.google.protobuf.MessageLite
import com.google.protobuf.Parser

/**
 * A persistent store read and written from coroutines.
 */
interface KeyValueStore {
    suspend fun getBoolean(key: String): Boolean

    suspend fun <T : MessageLite> getValue(key: String, parser: Parser<T>): T

    suspend fun putBoolean(key: String, value: Boolean): Boolean
}
