/*
 * A no-op nav bar controller that is never active, ignores refreshes and click listeners, and has
 * a level stream that completes without emitting.
 */
package app.nav

import android.view.View
import io.reactivex.Observable

class NullDirectionsPresenter : NavBarController() {
    override fun isActive(): Boolean {
        return false
    }

    override fun refresh() {

    }

    override fun addClickListener(listener: View.OnClickListener) {
    }

    override fun removeClickListener(listener: View.OnClickListener) {

    }

    override fun observeLevel(): Observable<Int> {
        return Observable.empty()
    }
}
