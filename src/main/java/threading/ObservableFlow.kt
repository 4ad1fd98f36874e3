package threading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.rx2.asFlow
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Emissions move onto the Schedulers.computation() scheduler before conversion.
 */
fun <T : Any> Observable<T>.toFlowable(): Flow<T> {
  return observeOn(Schedulers.computation()).asFlow().buffer(
    Int.MAX_VALUE
  )
}
