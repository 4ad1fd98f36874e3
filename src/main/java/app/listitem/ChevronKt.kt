/*
 * Draws the chevron drawable inside a Box, tinted from the theme's icon tint colour, and provides
 * a helper that picks its Dp size from a flag.
 */
package app.listitem

import app.theme.BaseTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ag_2
import bt.b_2
import bt.g_2
import cy.h_2
import com.zalrilix.presidio.freight.R
import ui.image.BaseImage

// Dp size of the chevron: 20 when the flag is set, 16 otherwise
internal fun chevronSize(small: Boolean) =
    if (small) h_2.d(2.5f * 8) else h_2.d(2f * 8)

@Composable
fun CreateChevron(
    modifier: g_2 = g_2.b
) {
    Box(
        contentAlignment = b_2.a.e(),
        modifier = g_2.b.a(modifier)
    ) {
        // The tint is computed on each composition from BaseTheme.colors.iconTint(), with the
        // other arguments fixed as shown.
        BaseImage.loadResourceImage(
            R.drawable.ub_ic_chevron_right_small,
            tint = ag_2.a_2.a(
                        ag_2.a,
                        BaseTheme.colors.iconTint(),
                        0,
                        2,
                        null
                ), )
    }
}
