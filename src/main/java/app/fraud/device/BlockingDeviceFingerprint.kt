/*
 * Holds a fingerprint whose Google advertising id may be null.
 */
package app.fraud.device

data class BlockingDeviceFingerprint(
        val googleAdvertisingId: GoogleAdvertisingId?
)
