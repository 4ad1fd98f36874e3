package message.content

import button.ButtonType

/**
 * Describes the dismiss button of a message
 */
sealed class DismissContent {

  /**
   * A dismiss button.
   */
  data class Dismiss(
    val buttonType: ButtonType,
    val onClick: () -> Unit
  ): DismissContent()

}
