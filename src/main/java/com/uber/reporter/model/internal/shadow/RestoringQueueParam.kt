/*
 * Holds the list of message-type priorities that a queue restore uses.
 */
package com.uber.reporter.model.internal.shadow

import com.uber.reporter.model.internal.MessageTypePriority

data class RestoringQueueParam(val list: List<MessageTypePriority>)
