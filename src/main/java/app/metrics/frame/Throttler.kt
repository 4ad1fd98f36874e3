package app.metrics.frame

/** Executes event at most first [limit] times and ignores the rest */
internal class Throttler(private val limit: Int) {

  init {
    require(limit >= 0)
  }

  private var count = 0

  fun throttle(f: () -> Unit) {
    // Count goes up before the check: with limit 3, calls 1 to 3 run f and later calls are
    // dropped.
    count++
    if (count <= limit) {
      f()
    } else {
      // Count will not overflow if when it reaches limit + 1 it would be just capped
      count = limit + 1
    }
  }
}
