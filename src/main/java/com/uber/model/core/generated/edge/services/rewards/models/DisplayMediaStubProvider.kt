/*
 * Wraps the DisplayMedia companion as a no-argument function, and each invoke call returns what
 * its stub() produces.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class DisplayMediaStubProvider(private val companion: DisplayMedia.Companion) : () -> DisplayMedia {
    override operator fun invoke(): DisplayMedia = companion.stub()
}
