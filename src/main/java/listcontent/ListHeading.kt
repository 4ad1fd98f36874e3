/*
 * Lays out a heading as a full-width column, padded 16dp at the sides and 12dp above and below,
 * with the title in the small heading style and the subtitle in the small paragraph style.
 */
package listcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.illustration.TextContent
import app.theme.BaseTheme
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import renderer.ResolveText

/** The heading of a server list: its title and, when given, its subtitle. */
@Composable
fun ListHeading(viewModel: ListHeadingViewModel, modifier: Modifier = Modifier) {
  Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
    // A null title or subtitle is skipped, so a heading may show either, both or nothing.
    viewModel.title()?.let { ResolveText(TextContent.Rich(it), BaseTheme.typography.headingSmall) }
    viewModel.subtitle()?.let { ResolveText(TextContent.Rich(it), BaseTheme.typography.paragraphSmall) }
  }
}
