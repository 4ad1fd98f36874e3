/*
 * Gives each instance a random bucket from 0 to 9999: the UUID string's hash is read as unsigned,
 * then taken modulo 10000.
 */
package app.parameters.logging

import com.google.common.primitives.UnsignedInts
import java.util.UUID

open class SamplingBucketHolder {
    val bucket: Int = (UnsignedInts.toLong(UUID.randomUUID().toString().hashCode()) % 10000).toInt()

    companion object
}
