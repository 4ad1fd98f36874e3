package initializer

import android.content.Context
import org.threeten.bp.ZoneId

/**
 * Makes the time-zone rules ready before a view reads dates. The threetenbp library carries its
 * own rules, so loading the device's zone once is all there is to do.
 */
object ContextInitializer {

  @Volatile private var initialized = false

  @JvmStatic
  fun init(context: Context) {
    if (initialized) return
    ZoneId.systemDefault()
    initialized = true
  }
}
