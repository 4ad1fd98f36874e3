/*
 * Adapts Kotlin lambdas over Any to the RxJava Function and Predicate interfaces so they can be
 * passed to operators such as map and filter; each wrapper only forwards the call.
 */
package app.evleto

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class WebConstants {

  class FunctionWrapper(private val function: (Any) -> Any): Function<Any, Any> {
    override fun apply(o: Any): Any {
      return function.invoke(o)
    }
  }

  class PredicateWrapper(private val function: (Any) -> Boolean): Predicate<Any> {
    override fun test(o: Any): Boolean {
      return function.invoke(o)
    }
  }
}
