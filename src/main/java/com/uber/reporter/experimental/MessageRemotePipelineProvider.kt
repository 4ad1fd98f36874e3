/*
 * Exposes pipeline creation on the interface's companion, delegating unchanged to
 * MessageRemotePipelineLocator.
 */
package com.uber.reporter.experimental

import app.reporter.component.ExtendedDependencies
import delivery.DeliveryExecutor

interface MessageRemotePipelineProvider {

    companion object {

        fun createPipeline(input: ExtendedDependencies): DeliveryExecutor {
            return MessageRemotePipelineLocator.createPipeline(input)
        }
    }
}
