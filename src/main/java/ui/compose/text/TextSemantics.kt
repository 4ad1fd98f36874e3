/*
 * Wraps a fixed label as a semantics block; invoking it on a receiver sets that label as the
 * content description.
 */
package ui.compose.text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Adds a semantics label for accessibility
 */
internal class TextSemantics(private val label: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}
