/*
 * Both members have defaults, so implementations override only what they supply; createView
 * returns null unless overridden.
 */
package app.config2

import android.view.View
import android.view.ViewGroup

interface ViewProvider {

    val name: String
        get() = ""

    fun createView(viewGroup: ViewGroup): View? = null
}
