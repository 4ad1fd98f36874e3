/*
 * Adapts updateGuidance into a callback, so input must be non-null DestinationOptions or the cast
 * throws.
 */
package app.nav

import com.zalrilix.android.nav.DestinationOptions
import com.zalrilix.android.nav.GuidanceView

class GuidanceUpdater(private val guidanceView: GuidanceView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        updateGuidance(guidanceView, p1 as DestinationOptions)
    }
}
