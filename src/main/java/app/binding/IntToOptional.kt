package app.binding

import com.google.common.base.Optional

/** Converts an integer to an Optional<Int> */
internal object IntToOptional : Function1<Int, Optional<Int>> {
  /**
   * The result is never absent, since a non-null Int is always given.
   */
  override fun invoke(value: Int): Optional<Int> = Optional.of(value)
}
