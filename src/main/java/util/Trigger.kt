package util

/**
 * A signal that carries no value: something is ready or has happened.
 */
object Trigger
