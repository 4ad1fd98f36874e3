/*
 * Wraps an advertising id string; create serves as a mapping function reference.
 */
package app.fraud.device

data class GoogleAdvertisingId constructor(val value: String) {

    companion object {
        fun create(value: String): GoogleAdvertisingId {
            return GoogleAdvertisingId(value)
        }
    }

}
