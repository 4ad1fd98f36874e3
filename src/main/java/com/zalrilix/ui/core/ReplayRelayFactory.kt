/*
 * Builds the Boolean shared flow with no replay, one extra buffer slot and dropping of the oldest
 * value, so tryEmit does not fail.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object ReplayRelayFactory : () -> MutableSharedFlow<Boolean> {
    override fun invoke(): MutableSharedFlow<Boolean> {
        return MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

}
