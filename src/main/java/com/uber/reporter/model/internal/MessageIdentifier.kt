/*
 * toString joins messageId and identifier with an underscore; a null identifier prints as "null".
 */
package com.uber.reporter.model.internal

data class MessageIdentifier(val type: MessageTypePriority, val identifier: String?) {

    override fun toString(): String {
        return type.messageId + "_" + identifier
    }
}
