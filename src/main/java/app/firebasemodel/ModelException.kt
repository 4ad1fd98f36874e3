package app.firebasemodel

/**
 * Wrapper for exceptions thrown at any point in ml model pipeline.
 *
 * @param throwable The cause of the exception.
 */
class ModelException(throwable: Throwable) : Exception(throwable)
