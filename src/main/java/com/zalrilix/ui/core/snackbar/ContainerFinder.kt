package com.zalrilix.ui.core.snackbar

import android.view.View
import android.view.ViewGroup

/** Finds the container around a view that a snackbar is added to. */
interface ContainerFinder {
    fun findContainer(view: View): ViewGroup
}
