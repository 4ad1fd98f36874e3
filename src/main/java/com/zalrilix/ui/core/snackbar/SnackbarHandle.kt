package com.zalrilix.ui.core.snackbar

import io.reactivex.Observable

/** A snackbar as its callers hold it: show it, dismiss it, observe what happens to it. */
interface SnackbarHandle {

    enum class Event {
        SHOWN,
        ACTION_BUTTON_CLICK,
        DISMISSED,
    }

    fun events(): Observable<Event>

    fun show()

    fun dismiss()
}
