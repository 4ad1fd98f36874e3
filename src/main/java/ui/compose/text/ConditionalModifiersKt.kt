package ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Conditionally applies a modifier transformation based on a condition
 *
 * @param condition The condition to evaluate
 * @param modifier The modifier transformation to apply if condition is true
 * @return A modified Modifier
 */
@Composable
fun Modifier.conditionalModifier(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier = if (condition) {
    // The lambda runs with this as its receiver, so it must chain onto the existing modifier
    // itself.
    modifier()
} else {
    this
}

/**
 * Conditionally applies a modifier transformation based on a condition
 *
 * @param condition The condition to evaluate
 * @param trueModifier The modifier transformation to apply if condition is true
 * @param falseModifier The modifier transformation to apply if condition is false (optional)
 * @return A modified Modifier
 */
fun Modifier.conditional(
    condition: Boolean,
    trueModifier: @Composable Modifier.() -> Modifier,
    falseModifier: (@Composable Modifier.() -> Modifier)? = null,
): Modifier = composed {
    // These lambdas start from an empty Modifier and are chained onto this. With condition false
    // and no falseModifier, the modifier is returned unchanged.
    when {
        condition -> this.then(Modifier.trueModifier())
        falseModifier != null -> this.then(Modifier.falseModifier())
        else -> this
    }
}
