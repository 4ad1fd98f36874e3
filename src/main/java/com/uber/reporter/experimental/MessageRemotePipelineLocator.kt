/*
 * Builds a DeliveryExecutor by creating a motif MessageRemotePipelineScope from the given
 * dependencies and asking it for its pipeline.
 */
package com.uber.reporter.experimental

import app.reporter.component.ExtendedDependencies
import com.uber.reporter.consumer.remote.MessageRemotePipelineScope
import delivery.DeliveryExecutor
import motif.ScopeFactory

object MessageRemotePipelineLocator {

  fun createPipeline(
      input: ExtendedDependencies
  ): DeliveryExecutor {
    return ScopeFactory.create(MessageRemotePipelineScope::class.java,
        input)
        .messageRemotePipeline()
  }
}
