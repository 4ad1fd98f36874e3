package app.logging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries parameter reads from the readers to the collector without blocking the readers. Reads
 * made before the collector starts wait in the buffer; past its capacity the oldest are dropped.
 */
class ParameterAccessFlow {
    private val events = Channel<ParameterAccessEvent>(256, BufferOverflow.DROP_OLDEST)

    fun emit(event: ParameterAccessEvent): Boolean = events.trySend(event).isSuccess

    fun events(): Flow<ParameterAccessEvent> = events.receiveAsFlow()
}
