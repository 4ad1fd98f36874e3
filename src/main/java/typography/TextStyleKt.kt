/*
 * Holds the ambient text style and lets a subtree layer a style on top of the inherited one.
 */
package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle

public val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf(
  structuralEqualityPolicy(), TextStyleDefault)

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
  // Fields left unspecified in value keep the inherited setting, so nested calls accumulate;
  // structural equality means an equal merged style does not recompose readers.
  val mergedStyle = LocalTextStyle.current.merge(value)
  CompositionLocalProvider(LocalTextStyle provides mergedStyle, content = content)
}
