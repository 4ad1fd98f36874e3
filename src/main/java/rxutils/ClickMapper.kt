package rxutils

import io.reactivex.functions.Function

/**
 * Maps a view event to [Unit], so callers see only that it happened.
 */
object ClickMapper {
  @JvmField
  val toUnit: Function<Any, Unit> = Function { Unit }
}
