package app.binding

import bindingresult.BindingResult

/**
 * Invertedly map any bound value to a true value if an error is present, and replace the value with false if not.
 */
object ErrorFlagMapper : (BindingResult<Any?>) -> BindingResult<Boolean> {
    /**
     * Every failure, a fallback error included, maps to true. The failed result's error kind is
     * dropped.
     */
    override fun invoke(source: BindingResult<Any?>): BindingResult<Boolean> {
        return when (source) {
            is BindingResult.Success -> BindingResult.of(false)
            is BindingResult.Failure -> BindingResult.of(true)
        }
    }

}
