/*
 * Converts nullable values into Guava Optionals, with null becoming absent.
 */
package app.util3

import com.google.common.base.Optional

object OptionalWrapper {
  fun <T> toOptional(value: T?): Optional<T> = Optional.fromNullable(value)
}
