/*
 * Models a message card's button: its text, click handler, optional trailing icon and type, which
 * defaults to Secondary.
 */
package message.content

import button.ButtonType
import app.illustration.IconData
import app.illustration.TextContent

sealed class ButtonContent {
  data class Button(
    val textContent: TextContent,
    val onClick: () -> Unit,
    val trailingIcon: IconData? = null,
    val buttonType: ButtonType = ButtonType.Secondary
  ) : ButtonContent()

}
