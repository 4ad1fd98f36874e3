package bindingresults

import bindingresult.BindingResult

/** Shorthands for building binding results. */
object BindingResults {
    @JvmStatic
    fun <T> success(value: T): BindingResult<T> = BindingResult.success(value)
}
