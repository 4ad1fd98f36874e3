/*
 * Composable empty state: a padded, centred column with 8dp between children that shows the
 * model's icon, then its title and subtitle, then whatever its button slot composes.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.BaseTheme
import errorstate.ErrorStateModel
import renderer.ResolveText

/** An empty state: the model's icon, title and subtitle centred in a column, its button below. */
@Composable
fun renderEmptyState(model: ErrorStateModel, modifier: Modifier = Modifier) {
  // The caller's modifier is applied before the 24dp padding, so its size and placement sit
  // outside the padding.
  Column(
    modifier = modifier.padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null contentDescription makes accessibility services skip the icon; the title and subtitle
    // carry the meaning.
    Image(painter = painterResource(model.icon.drawable), contentDescription = null, modifier = Modifier.size(48.dp))
    ResolveText(model.title, BaseTheme.typography.headingSmall.copy(textAlign = TextAlign.Center))
    ResolveText(model.subtitle, BaseTheme.typography.paragraphDefault.copy(textAlign = TextAlign.Center))
    // The slot is composed inside the column, so it gets the same spacing and horizontal centring
    // as the text above.
    model.buttonSlot()
  }
}
