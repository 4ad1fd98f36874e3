/*
 * Lets subclasses define a logout Completable, and exposes a variant in which any error is logged
 * and turned into normal completion.
 */
package auth

import io.reactivex.Completable
import io.reactivex.CompletableSource
import logging.Logger

abstract class LogoutWorkBase {
  protected abstract fun logout(): Completable

  /**
   * Calls logout() on each invocation and replaces an error with the handler's empty completion.
   */
  fun logoutSafely(): Completable = logout().onErrorResumeNext(LogoutErrorHandler.instance)

  private class LogoutErrorHandler private constructor() : (Throwable) -> CompletableSource {
    override fun invoke(e: Throwable): CompletableSource {
      return logError(e)
    }

    fun logError(e: Throwable): CompletableSource {
      Logger.e(e, "Non-fatal error in logout work.")
      return Completable.complete()
    }

    companion object {
      /**
       * The handler holds no state, so one shared instance serves every subclass.
       */
      val instance: LogoutErrorHandler = LogoutErrorHandler()
    }
  }
}
