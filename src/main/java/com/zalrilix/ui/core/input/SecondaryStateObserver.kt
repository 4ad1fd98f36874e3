/*
 * Property delegate that, when the Boolean actually changes, notifies the edit text first and then
 * applies the new value to its secondary state view.
 */
package com.zalrilix.ui.core.input

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SecondaryStateObserver(
    value: Boolean,
    private val editText: BaseEditText
) : ObservableProperty<Boolean>(value) {

    override fun afterChange(
      property: KProperty<*>,
      oldValue: Boolean,
      newValue: Boolean
    ) {
        if (oldValue != newValue) {
            editText.onSecondaryStateChanged()
            // The cast throws ClassCastException if the secondary state view is not a View.
            editText.applyState(editText.secondaryStateView() as View, newValue)
        }
    }
}
