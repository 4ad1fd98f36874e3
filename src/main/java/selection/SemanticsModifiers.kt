package selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.u_2

/**
 * Adds a non-merging semantics block to [modifier].
 */
fun withSemantics(modifier: Modifier): Modifier =
  modifier.semantics { u_2.e(this) }
