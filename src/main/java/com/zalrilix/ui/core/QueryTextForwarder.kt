package com.zalrilix.ui.core

import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent
import io.reactivex.functions.Consumer

/**
 * Consumer that forwards accepted query text change events to a view's query text listener.
 */
internal class QueryTextForwarder(
  private val listener: SearchView.OnQueryTextListener
) : Consumer<SearchViewQueryTextEvent> {
  override fun accept(what: SearchViewQueryTextEvent) {
    // Submits and edits arrive on one stream; isSubmitted picks the callback, and both return
    // values are dropped.
    if (what.isSubmitted) {
      listener.onQueryTextSubmit(what.queryText.toString())
    } else {
      listener.onQueryTextChange(what.queryText.toString())
    }
  }
}
