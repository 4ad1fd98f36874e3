package errorstate

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.illustration.TextContent

/** The picture an error state shows above its texts. */
enum class ErrorStateIcon(@DrawableRes val drawable: Int) {
  Error(android.R.drawable.ic_dialog_alert),
}

/** What an error (empty) state shows: an icon, a title, a subtitle and a slot for its button. */
data class ErrorStateModel(
  val icon: ErrorStateIcon,
  val title: TextContent,
  val subtitle: TextContent,
  val buttonSlot: @Composable () -> Unit,
)
