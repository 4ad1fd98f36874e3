/*
 * Singleton semantics block that passes each receiver to u_2.a, shareable as one function
 * instance.
 */
package app.listitem

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.u_2

internal object SemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        u_2.a(semantics)
    }
}
