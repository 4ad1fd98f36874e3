/*
 * Base for errors whose subclasses decide through isTransient whether the failure is temporary.
 */
package errors

abstract class TransientException(message: String? = null, cause: Throwable? = null) :
  BaseException(message, cause) {

  abstract fun isTransient(): Boolean
}
