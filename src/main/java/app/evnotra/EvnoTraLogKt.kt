/*
 * Prints a message to standard output with a fixed tag prefix.
 */
package app.evnotra

internal fun log(msg: String) = println("[res-framework] $msg")
