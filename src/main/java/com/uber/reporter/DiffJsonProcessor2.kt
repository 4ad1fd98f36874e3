/*
 * Turns a publish request into a diff element and diffs it, with a gating flag that is read
 * lazily.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DiffJsonResult
import com.uber.reporter.model.internal.PublishMessagesRequestData

class DiffJsonProcessor2(
    private val xpHelper: ReporterHelper
) {
    /**
     * lazy reads xpHelper.isEnabled() at most once, on first access, and reuses that value for the
     * life of this instance.
     */
    private val lazyEnabled: Lazy<Boolean> = lazy { xpHelper.isEnabled() }

    private val isEnabled: Boolean get() = lazyEnabled.value

    fun processPayload(payload: PublishMessagesRequestData): DiffJsonResult {
        return payload
            .let { buildDiffElement(it) }
            .let { DiffJsonProcessor.diff(it) }
    }

    private fun buildDiffElement(data: PublishMessagesRequestData): DiffJsonElement {
        // Passing a lambda rather than the boolean lets the factory decide whether and when the
        // flag is read.
        return DiffJsonElementFactory.toDiffJsonElement(data) { isEnabled }
    }
}
