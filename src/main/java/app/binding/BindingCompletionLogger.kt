/*
 * Acts as a Function1 callback that logs a throwable which ended data binding, under a fixed error
 * code; only the message is logged, not the stack trace.
 */
package app.binding

import bindingerror.BindingErrorCode
import logging.Logger

internal object BindingCompletionLogger : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable): Unit = logCompletionError(error)

  private fun logCompletionError(error: Throwable) {
    Logger.withCode(BindingErrorCode.DATA_BINDING_RESOLVER_COMPLETES_WITH_ERROR)
        .error("Data binding completed with an error: %s", error.message)
  }
}
