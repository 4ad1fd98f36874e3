package app.streaming

import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import ui.grid.GridAdapter

/** One top tab of the search: its page, its title view and the streams its title shows. */
interface StreamingSettings {
    fun getIntStream(): Observable<Int>

    fun getBooleanStream(): Observable<Boolean>

    fun getDescriptor(): GridAdapter.GridItem<*>

    fun getName(): String

    fun createView(viewGroup: ViewGroup): View
}
