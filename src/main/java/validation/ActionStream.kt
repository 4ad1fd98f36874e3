package validation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The relay a verification step's plug-in hands to both its interactor and its scope: what one side
 * pushes (validate suspends until buffered, isValid pushes without suspending and says whether it
 * was taken), the other collects from [stream]. Nothing is replayed to late collectors.
 */
class ActionStream<T> : Validator<T> {

    private val relay = MutableSharedFlow<T>(extraBufferCapacity = 64)

    override fun stream(): Flow<T> = relay.asSharedFlow()

    override suspend fun validate(input: T) {
        relay.emit(input)
    }

    override fun isValid(input: T): Boolean = relay.tryEmit(input)
}
