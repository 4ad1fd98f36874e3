package threading

import boe.f_2
import boe.h_2
import boi.g_2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Emissions move onto the Schedulers.computation() scheduler before conversion.
 */
fun <T : Any> Observable<T>.toFlowable(): f_2<T> {
  return h_2.a(
    g_2.a(observeOn(Schedulers.computation())),
    Int.MAX_VALUE
  )
}
