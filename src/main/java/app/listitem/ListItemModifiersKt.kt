/*
 * Builds the click or toggle modifier for a list item and passes it to the receiver's a. A plain
 * click modifier wraps onClick. For checkbox, radio and switch items flagged actAsSingleTapTarget,
 * a selection modifier calls the item's own handler first and then onClick. applyClickAction
 * handles only CheckBox2 this way, while applyListItemAction also covers Radio2 and Switch and
 * lets other items use a supplied modifier.
 */
package app.listitem

import androidx.compose.foundation.n_2
import androidx.compose.ui.semantics.i_2
import app.ui.model.ComponentItem
import app.ui.model.ComponentModel
import app.ui.model.Displayable
import selection.b_2
import selection.c_2
import bt.g_2

/**
 * When onClick is null, the base value g_2.b is returned unchanged; otherwise the action is
 * wrapped in a new lambda and passed with the fixed arguments shown.
 */
internal fun buildClickModifier(onClick: (() -> Unit)?): g_2 {
    return onClick?.let { action ->
        n_2.a(g_2.b, false, null, null, { action() }, 7, null)
    } ?: g_2.b
}

internal fun g_2.applyClickAction(
    item: ComponentItem,
    onClick: (() -> Unit)?
): g_2 {
    val baseModifier = when (item) {
        is ComponentModel.CheckBox2 -> {
            if (item.actAsSingleTapTarget) {
                c_2.a(
                    g_2.b,
                    item.isChecked,
                    item.isEnabled,
                    i_2.c(i_2.a.b()),
                    { newValue: Boolean ->
                        item.onCheckedChange(newValue)
                        // Runs after onCheckedChange, so the item records the new value before the
                        // list-level callback fires; a null onClick is skipped.
                        onClick?.invoke()
                    }
                )
            } else {
                // Outside single-tap mode, the item's onCheckedChange is not attached here; only
                // onClick is.
                buildClickModifier(onClick)
            }
        }

        else -> buildClickModifier(onClick)
    }

    return this.a(baseModifier)
}

/**
 * Any item outside the three handled types uses a non-null modifier argument in place of a click
 * handler, and onClick is then ignored.
 */
internal fun g_2.applyListItemAction(
    item: Displayable,
    modifier: g_2?,
    onClick: (() -> Unit)?
): g_2 {
    // Selectable items acting as a single tap target get a role-aware modifier;
    // anything else falls back to the given modifier or a plain click handler
    val modifierWithRoleChecked = when (item) {
        is ComponentModel.CheckBox2 -> {
            if (item.actAsSingleTapTarget) {
                c_2.a(
                    g_2.b,
                    item.isChecked,
                    item.isEnabled,
                    i_2.c(i_2.a.b()),
                    { newValue: Boolean ->
                        item.onCheckedChange(newValue)
                        onClick?.invoke()
                    }
                )
            } else {
                buildClickModifier(onClick)
            }
        }

        is ComponentModel.Radio2 -> {
            if (item.actAsSingleTapTarget) {
                b_2.a(
                    g_2.b,
                    item.isSelected,
                    item.isEnabled,
                    i_2.c(i_2.a.d()),
                    {
                        // Radio selection passes no value: the item's onClick runs first, then the
                        // list-level one.
                        item.onClick()
                        onClick?.invoke()
                    })
            } else {
                buildClickModifier(onClick)
            }
        }

        is ComponentModel.Switch -> {
            if (item.actAsSingleTapTarget) {
                c_2.a(
                    g_2.b,
                    item.isChecked,
                    item.isEnabled,
                    i_2.c(i_2.a.c()),
                    { newValue: Boolean ->
                        item.onCheckedChange(newValue)
                        onClick?.invoke()
                    }
                )
            } else {
                buildClickModifier(onClick)
            }
        }

        else -> modifier ?: buildClickModifier(onClick)
    }

    return this.a(modifierWithRoleChecked)
}
