package viewevents

import android.view.View
import com.jakewharton.rxbinding3.view.layoutChanges
import io.reactivex.Observable

/** Streams of a view's own events. */
object ViewObservables {

    /** Emits each time the view is laid out (its bounds set), from subscription on. */
    @JvmStatic
    fun layouts(view: View): Observable<Unit> = view.layoutChanges()
}
