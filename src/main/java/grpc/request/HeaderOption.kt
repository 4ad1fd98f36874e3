/*
 * Pairs a typed metadata key with a value of the same type, so a header can be held until it is
 * written.
 */
package grpc.request

import io.grpc.Metadata

data class HeaderOption<T>(val key: Metadata.Key<T>, val value: T)
