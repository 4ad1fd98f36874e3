/*
 * Checks each binding result as it passes through: successes and most failures come back
 * unchanged, while Invalid and Timeout failures throw instead of being returned.
 */
package app.binding

import bindingerror.BindingErrorCode
import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import logging.Logger

internal object BindingResultValidator : Function1<BindingResult<*>, BindingResult<*>> {
  override fun invoke(bindingResult: BindingResult<*>): BindingResult<*> = validate(bindingResult)

  private fun validate(bindingResult: BindingResult<*>): BindingResult<*> {
    // Invalid throws IllegalArgumentException and Timeout throws IllegalStateException through
    // error(), so a caller never receives those two failures as values.
    when (bindingResult) {
      is BindingResult.Success -> {}
      is BindingResult.Failure -> {
        when (bindingResult.error) {
          is BindingErrorKind.Invalid -> {
            throw IllegalArgumentException("Data binding model sent from the server is broken")
          }
          is BindingErrorKind.Timeout -> {
            error("Data binding timed out without a fallback")
          }
          // Any other failure is only logged and passed on.
          else -> {
            Logger.withCode(BindingErrorCode.DATA_BINDING_RESOLVER_EMITS_FAILURE).warn(
                "Data binding emitted a failure with message: %s",
                bindingResult.error,
            )
          }
        }
      }
    }
    // The same instance is returned, so the validator can sit in a mapping chain without changing
    // the value.
    return bindingResult
  }
}
