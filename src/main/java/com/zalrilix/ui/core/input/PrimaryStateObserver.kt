/*
 * Property delegate that calls the edit text's primary state callback after a write, but only when
 * the Boolean actually changes.
 */
package com.zalrilix.ui.core.input

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PrimaryStateObserver(
    value: Boolean,
    private val editText: BaseEditText
) : ObservableProperty<Boolean>(value) {

    override fun afterChange(
      property: KProperty<*>,
      oldValue: Boolean,
      newValue: Boolean
    ) {
        if (oldValue != newValue) editText.onPrimaryStateChanged()
    }
}
