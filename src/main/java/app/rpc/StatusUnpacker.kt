/*
 * Finds the first Status detail whose type name matches and parses it with the default instance's
 * parser, returning null if none matches; the sequence is lazy, so only that one detail is parsed.
 */
package app.rpc

import com.google.protobuf.MessageLite
import com.uber.rpc.Status

object StatusUnpacker {
    fun <T : MessageLite> unpackDetail(
        statusProto: Status,
        ofTypeName: String,
        defaultInstance: T
    ): T? = statusProto.detailsList
        .asSequence()
        .filter { any -> any matchesTypeName ofTypeName }
        .map { any -> any.unpack(defaultInstance) }
        .firstOrNull()
}
