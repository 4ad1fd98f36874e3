/*
 * Pairs a built NavigationStyle with flags for hiding the pin and dot.
 */
package app.nav.overrides

import com.zalrilix.android.nav.NavigationStyle

data class DestinationStyleOptions(
        val navigationStyleOptions: NavigationStyle,
        val hidePin: Boolean,
        val hideDot: Boolean)
