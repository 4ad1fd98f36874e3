package app.compact.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that sets no properties, used to clear the trailing checkbox's semantics. */
internal object ClearSemanticsTrailing : (SemanticsPropertyReceiver) -> Unit {
    /**
     * It sets nothing, so clearAndSetSemantics leaves the trailing checkbox with no semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
