package app.compact.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that sets no properties, used to clear the leading checkbox's semantics. */
internal object ClearSemanticsLeading : (SemanticsPropertyReceiver) -> Unit {
    /**
     * It sets nothing, so clearAndSetSemantics leaves the leading checkbox with no semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
