/*
 * Wraps a Response together with CallMetadata, forwarding value, status and error to the wrapped
 * response while taking the metadata into account for equality and hashing.
 */
package app.migration

import responsemodel.BaseError
import responsemodel.ResponseStatus
import responses.Response

class MetadataResult<T, U : BaseError>
constructor(private val delegate: Response<T, U>, private val metadata: CallMetadata)
    : Response<T, U>() {
    override fun value(): T = delegate.value()
    override fun status(): ResponseStatus = delegate.status()
    override fun error(): U? = delegate.error()
    override fun hashCode(): Int {
        // Both hashes are mixed, so two wrappers of one response with different metadata usually
        // hash differently.
        return (delegate.hashCode() xor 1000003) * 1000003 xor metadata.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Type arguments are not compared; only the metadata and the delegate must both be equal.
        if (other is MetadataResult<*, *>) {
            return metadata == other.metadata && delegate == other.delegate
        }
        // When the other object is not a wrapper, it is not equal.
        return false
    }
}
