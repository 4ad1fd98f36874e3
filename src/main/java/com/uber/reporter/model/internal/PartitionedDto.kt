/*
 * Bundles flushed queues with a source group id, a ConsumerSource and an optional event; Java
 * callers see the list type without wildcards.
 */
package com.uber.reporter.model.internal

data class PartitionedDto(
  val sourceGroupUuid: String,
  val raw: @JvmSuppressWildcards List<FlushedQueue>,
  val obsoletedHeathGenericEvent: GenericEvent?,
  val source: ConsumerSource
)
