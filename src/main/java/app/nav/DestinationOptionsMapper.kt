/*
 * Wraps a navigation session's destination options in a Guava Optional, which is absent when the
 * session has none.
 */
package app.nav

import com.google.common.base.Optional
import com.zalrilix.android.nav.DestinationOptions
import com.zalrilix.android.nav.NavigationSession

object DestinationOptionsMapper : Function1<NavigationSession, Optional<DestinationOptions>> {
    override fun invoke(navInfo: NavigationSession): Optional<DestinationOptions> {
        return Optional.fromNullable(navInfo.destinationOptions)
    }
}
