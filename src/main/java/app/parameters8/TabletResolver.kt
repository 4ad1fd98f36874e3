/*
 * Reads the isTablet boolean resource through the BatterySaverProvider contract.
 */
package app.parameters8

import android.app.Application
import com.zalrilix.presidio.freight.R

class TabletResolver(
  private val application: Application,
) : BatterySaverProvider {

  override fun isEnabled(): Boolean? = try {
    application.resources.getBoolean(
      /* id = */
       R.bool
        .isTablet
    )
  } catch (e: RuntimeException) {
    // A lookup failure, such as a missing resource, yields null rather than propagating.
    null
  }
}
