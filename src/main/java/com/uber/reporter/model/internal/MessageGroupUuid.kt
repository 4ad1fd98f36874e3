package com.uber.reporter.model.internal

/**
 * What a disk query for the next message group finds: a fetched group or none.
 */
sealed class MessageGroupUuid
