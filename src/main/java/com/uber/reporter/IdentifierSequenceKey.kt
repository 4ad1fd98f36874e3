/*
 * Pairs a message type key with a sequence number as a value key; equality and hash use both
 * fields, and toString joins them with a colon.
 */
package com.uber.reporter

internal class IdentifierSequenceKey(val identifier: MessageTypeKey, val sequence: Int) {

  override fun toString(): String {
    return identifier.toString() + ":" + sequence
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdentifierSequenceKey) return false

    if (identifier != other.identifier) return false
    if (sequence != other.sequence) return false

    return true
  }

  override fun hashCode(): Int {
    var result = identifier.hashCode()
    result = 31 * result + sequence.hashCode()
    return result
  }
}
