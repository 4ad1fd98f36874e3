/*
 * Batch of group-UUID assignments; each entry maps one group to its messages.
 */
package com.uber.reporter.model.internal

internal data class MessageGroupUuidUpdateParam(val list: List<MessageGroupUuidUpdateData>)
