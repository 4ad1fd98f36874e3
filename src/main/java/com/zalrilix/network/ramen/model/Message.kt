package com.zalrilix.network.ramen.model

/**
 * One message received on the Ramen channel: its type, payload text, id, sequence number and
 * priority.
 */
data class Message(
  val type: String?,
  val message: String?,
  val msgUuid: String?,
  val seqId: Long,
  val priority: Int
)
