package com.zalrilix.ui.core

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Forwards each click to the listener, passing the view as the clicked view.
 */
class ClickListenerConsumer internal constructor(private val listener: View.OnClickListener, private val layout: View): Consumer<Unit> {
    override fun accept(ignored: Unit) = listener.onClick(layout)
}
