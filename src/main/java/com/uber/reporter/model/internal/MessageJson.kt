package com.uber.reporter.model.internal

import nx.k_2

/**
 * identifier and meta may be null, while type and data are always required.
 */
internal data class MessageJson(
        val identifier: String?,
        val type: MessageType,
        val data: k_2,
        val meta: k_2?
)
