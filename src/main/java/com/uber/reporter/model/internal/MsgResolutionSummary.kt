/*
 * Groups message digests with their ConsumerSource and MsgResolution; visible only inside this
 * module.
 */
package com.uber.reporter.model.internal

internal data class MsgResolutionSummary(
  val list: List<MessageDigest>,
  val source: ConsumerSource,
  val resolution: MsgResolution
)
