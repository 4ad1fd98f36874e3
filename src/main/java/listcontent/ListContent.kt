package listcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.illustration.TextContent
import app.theme.BaseTheme
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import renderer.ResolveText

/**
 * One row of a server list: its title and subtitle, and a radio at the end when its trailing
 * content is one. A tap anywhere on the row calls [onClick].
 */
@Composable
fun ListContent(viewModel: ListContentViewModel, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
  val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
  Row(
    modifier = modifier.fillMaxWidth().then(clickable).padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(modifier = Modifier.weight(1f)) {
      ResolveText(TextContent.Rich(viewModel.title), BaseTheme.typography.labelLarge)
      viewModel.subtitle?.let { ResolveText(TextContent.Rich(it), BaseTheme.typography.paragraphSmall) }
    }
    val trailing = viewModel.trailingContent
    if (trailing?.isRadioContent == true) {
      RadioButton(selected = trailing.radioContent?.isChecked == true, onClick = onClick)
    }
  }
}
