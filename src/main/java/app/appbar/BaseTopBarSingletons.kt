/*
 * Holds the shared empty composable lambda used as BaseTopBar's default actions.
 */
package app.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BaseTopBarSingletons {
    val topBarContent: @Composable RowScope.() -> Unit = {}
}
