/*
 * Calls the long-click listener with the given view for each emitted Unit and discards the
 * listener's Boolean result.
 */
package com.zalrilix.ui.core

import android.view.View
import io.reactivex.functions.Consumer

class LongClickListenerConsumer internal constructor(private val listener: View.OnLongClickListener, private val layout: View): Consumer<Unit> {
    override fun accept(ignored: Unit) {
        listener.onLongClick(layout)
        return
    }
}
