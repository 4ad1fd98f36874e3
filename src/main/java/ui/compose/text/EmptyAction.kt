package ui.compose.text

import androidx.compose.ui.text.TextLayoutResult

/**
 * Default no-op text layout callback
 */
internal object EmptyAction : Function1<TextLayoutResult, Unit> {
    /**
     * A single shared instance serves as the default; the layout result is ignored.
     */
    override fun invoke(result: TextLayoutResult) {}
}
