package app.binding

import bindingresult.BindingResult
import rxresults.wrap

object ListResultJoiner : (List<List<Any?>>) -> BindingResult<List<Any?>> {
    /**
     * An empty input gives an empty list. Null items and duplicates are kept in order.
     */
    override fun invoke(results: List<List<Any?>>): BindingResult<List<Any?>> {
        // copy each list's items out to the merged collection, in order
        val joinedResults = results.fold(mutableListOf<Any?>()) { merged, next ->
            merged.addAll(next)
            // The same mutable list is the accumulator at every step, so items are appended rather
            // than copied per step.
            merged
        }
        return wrap(joinedResults)
    }
}
