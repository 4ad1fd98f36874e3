/*
 * Builds a ConfirmationModalStore from a Context and the scope that bounds the store's
 * asynchronous writes.
 */
package app.confirmation

import android.content.Context
import com.uber.autodispose.ScopeProvider

object ConfirmationModalProvider {
    @JvmStatic
    fun create(
        context: Context,
        scope: ScopeProvider
    ): ConfirmationModalStore {
        return ConfirmationModalStore(
            context = context,
            scopeProvider = scope
        )
    }
}
