/*
 * Shows a select field that reuses BaseTextFieldView's state and turns taps on it into an Rx
 * stream. clicks() builds a callbackFlow whose callback is stored in dismissCallbackState.
 * Content() reads the field's display values through the parent's getters and passes an onClick
 * lambda that calls whatever callback is stored at tap time. Only one callback is held at a time,
 * so taps reach the most recent subscription. When a subscription ends, it clears the slot only if
 * its own callback is still there.
 */
package com.uber.ui_compose_view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.uber.rib.core.compose.root.ComposeRoot
import input.BaseSelectField
import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.rx2.asObservable

open class BaseSelectCustomSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseTextFieldView(context, attrs, defStyleAttr) {
  /**
   * Holds the callback of the current clicks() subscriber, or null when none is active, in which
   * case taps do nothing.
   */
  private val dismissCallbackState: MutableState<(() -> Boolean)?> = mutableStateOf(null)

    // Emits once per click on the field while subscribed.
    fun clicks(): Observable<Unit> {
        return callbackFlow<Unit> {
            val callback: () -> Boolean = {
                trySend(Unit)
                true
            }
            // Overwrites any earlier subscriber's callback, so with two live subscriptions only
            // the later one receives clicks.
            dismissCallbackState.value = callback

            awaitClose {
                // The identity check stops an older subscription that is disposed late from
                // removing a newer subscriber's callback.
                if (dismissCallbackState.value === callback) {
                    dismissCallbackState.value = null
                }
            }
        }.asObservable()
    }

    @Composable
    override fun Content() {
        ComposeRoot(ComposeViewDependencies(context)) {
            val value = getText()
            val inputSize = getInputSize()
            val state = getEnabledState()
            val hintText = getHintText()
            val labelText = getLabelText()
            val leadingIcon = getLeadingIcon()
            val placeHolderText = getPlaceholderText()
            val contentTag = getViewTag()
            val trailingIcon = getStartIcon()
            val endEnhancer = getEndEnhancer()
            val startEnhancer = getStartEnhancer()
            // onClick is remembered per view, so the same lambda survives recompositions. It reads
            // dismissCallbackState when tapped, so a subscription made after composition still
            // receives clicks without recomposing.
            BaseSelectField(
                value = value,
                label = labelText,
                placeholder = placeHolderText,
                leadingIcon = leadingIcon,
                hintText = hintText,
                inputSize = inputSize,
                contentTag = contentTag,
                state = state,
                startEnhancerText = startEnhancer,
                endEnhancerText = endEnhancer,
                trailingIcon = trailingIcon,
                onClick = remember(this@BaseSelectCustomSelectorView) {
                    { dismissCallbackState.value?.invoke() }
                },
            )
        }
    }
}
