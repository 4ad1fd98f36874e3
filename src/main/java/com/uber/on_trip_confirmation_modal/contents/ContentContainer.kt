/*
 * Wraps an already built ULinearLayout as SheetContent, returning it as the view and ignoring any
 * callback passed in.
 */
package com.uber.on_trip_confirmation_modal.contents

import android.view.View
import com.zalrilix.ui.core.ULinearLayout
import app.sheet.content.SheetContent

class ContentContainer(private val container: ULinearLayout) : SheetContent {

  override fun setCallback(callback: SheetContent.SheetContentCallback?) {
  }

  override fun getView(): View {
    return container
  }
}
