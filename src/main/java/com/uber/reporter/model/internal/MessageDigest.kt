/*
 * Pairs message properties with an optional identifier; the accessor methods return the same
 * values as the constructor properties.
 */
package com.uber.reporter.model.internal

internal data class MessageDigest(val properties: MessageProperties,
                                  val identifier: String?
) {
    fun properties(): MessageProperties {
        return properties
    }

    fun identifier(): String? {
        return identifier
    }

    companion object {

        @JvmStatic
        fun createMessageDigest(
                properties: MessageProperties,
                identifier: String? = null): MessageDigest {
            return MessageDigest(properties, identifier)
        }
    }
}
