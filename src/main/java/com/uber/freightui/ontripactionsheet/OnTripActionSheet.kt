package com.uber.freightui.ontripactionsheet

/** The router of an on-trip action sheet, as the screen that holds it turns the sheet on and off. */
interface OnTripActionSheet {
  fun setEnabled(enabled: Boolean)
}
