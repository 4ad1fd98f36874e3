/*
 * A sink that accepts MessageModelLog entries one at a time.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageModelLog

interface MessageModelLogConsumer {
    fun submit(log: MessageModelLog)
}
