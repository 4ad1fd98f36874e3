/*
 * Holds a background and content colour pair plus a separate pair for buttons.
 */
package and

import androidx.compose.ui.graphics.Color

data class MessagingColors(
 val backgroundColor: Color,
 val buttonColor: Color,
 val contentColor: Color,
 val buttonContentColor: Color
)
