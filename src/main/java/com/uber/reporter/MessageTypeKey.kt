/*
 * Key made of a message type and an optional subtype, with equals and hashCode over both fields.
 * toString prints a missing subtype as "null", as in "ping_null".
 */
package com.uber.reporter

internal class MessageTypeKey(val messageType: String, val subType: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageTypeKey) return false
    if (messageType != other.messageType) return false
    if (subType != other.subType) return false
    return true
  }

  override fun toString(): String {
    return messageType + "_" + subType
  }

  override fun hashCode(): Int {
    return messageType.hashCode() * 31 + if (subType != null) subType.hashCode() else 0
  }
}
