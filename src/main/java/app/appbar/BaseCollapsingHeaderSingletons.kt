/*
 * Holds one shared empty composable lambda for row-scoped header content.
 */
package app.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BaseCollapsingHeaderSingletons {
    val topAppBarContent: @Composable RowScope.() -> Unit = {}
}
