package app.rpc

import com.google.protobuf.Any
import com.google.protobuf.MessageLite

/**
 * Parses value with defaultInstance's parser without checking typeUrl, so check matchesTypeName
 * first. The cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T : MessageLite> Any.unpack(defaultInstance: T): T {
    return defaultInstance.parserForType.parseFrom(value.toByteArray()) as T
}

/**
 * Check if this [Any] is the given [typeName] (matches by the type name in its type URL), such as com.uber.rpc.Status
 */
infix fun Any.matchesTypeName(typeName: String) =
    typeName == typeUrl.typeNameFromUrl()

/**
 * Extract the name of the message from the Any#typeUrl.
 * e.g. return "com.uber.rpc.Status" for "type.googleapis.com/com.uber.rpc.Status"
 *
 * @see Any#getTypeUrl()
 */
private fun String.typeNameFromUrl(): String {
    // Splits at the first '/', so "a/b/c" yields "b/c".
    val index = indexOf('/')
    return if (index == -1) "" else substring(index + 1)
}
