/*
 * Returns the same fixed path for every context, never reading it.
 */
package display

import android.content.Context

class DummyIdentityDeeplinkPathProvider: ContextValueProvider {
    override fun resolve(context: Context): String {
        return "/dummy/path/usl/redirect"
    }
}
