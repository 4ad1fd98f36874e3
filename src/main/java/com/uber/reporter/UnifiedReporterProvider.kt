/*
 * Returns whatever reporter the given builder builds and adds no logic of its own.
 */
package com.uber.reporter

internal class UnifiedReporterProvider {

    fun create(builder: UnifiedReporterBuilder): MessageQueue3 {
        return builder.build()
    }
}
