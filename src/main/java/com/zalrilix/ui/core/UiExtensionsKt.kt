@file:JvmName("UiExtensionsKt")

package com.zalrilix.ui.core

import com.zalrilix.presidio.freight.R
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import java.util.Locale

/**
 * @return the current locale of this context resources
 */
val Context.locale: Locale
    get() = UiUtils.contextLocale(this)

/**
 * @return the current locale of this resources
 */
val Resources.locale: Locale
    get() = UiUtils.resourcesLocale(this)

/**
 * @return view id
 */
fun View.getViewId(): Int = UiUtils.getViewId(this)

/**
 * Returns a tag (a piece of metadata) for this View object as an int value.
 */
val View.viewTag: Int?
    get() = UiUtils.getViewTag(this)

/**
 * @return location of this view
 */
val View.viewLocation: IntArray
    get() = UiUtils.getViewLocation(this)

/**
 * @return true if the text layout direction is RTL.
 */
val Context.isRightToLeft: Boolean
    get() = UiUtils.isRightToLeft(this)

/**
 * Apply background Drawable to this view.
 */
fun View.setBackground(drawable: Drawable?) {
    UiUtils.setBackground(this, drawable)
}

/**
 * @param resId dimension resource id
 * @return a single dimension
 */
fun Resources.getDimen(@DimenRes resId: Int): Int = UiUtils.getDimen(this, resId)

/**
 * @param resId color resource id
 * @return a single color
 */
fun Resources.getColor(@ColorRes resId: Int): Int = UiUtils.getColor(this, resId)

/**
 * @param resId integer resource id
 * @return an integer resource
 */
fun Resources.getInteger(@IntegerRes resId: Int): Int = UiUtils.getInteger(this, resId)

/**
 * @param resId drawable resource id
 * @return a drawable
 */
fun Context.getDrawable(@DrawableRes resId: Int): Drawable? {
    return UiUtils.getDrawable(this, resId)
}

/**
 * Get a drawable and apply a tint.
 *
 * @param resId drawable resource id
 * @param color color tint to apply
 * @return a tinted drawable
 */
fun Context.getTintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int): Drawable? {
    return UiUtils.getTintedDrawable(this, resId, color)
}

/**
 * Get a drawable for a color.
 *
 * @param color color to draw
 * @return a drawable
 */
fun getDrawableFromId(@ColorInt color: Int): Drawable? {
    // Takes a color int, not a resource id.
    return UiUtils.getDrawableFromId(color)
}

/**
 * Wrap [ColorStateList] in a [Drawable]
 *
 * @return a Drawable wrapping around the color state list
 */
fun ColorStateList.toDrawable(): Drawable {
    return UiUtils.toDrawable(this)
}

/**
 * Apply a tint to a drawable.
 *
 * @param colorInt Color to apply tint with.
 *
 * @return new drawable with tinting applied.
 */
fun Drawable.tint(@ColorInt colorInt: Int): Drawable {
    return UiUtils.tint(this, colorInt)
}

/**
 * Apply a tint mode to a drawable.
 *
 * @param mode Tint mode to apply.
 *
 * @return new drawable with tinting applied.
 */
fun Drawable.tintWithMode(mode: PorterDuff.Mode): Drawable {
    return UiUtils.tintWithMode(this, mode)
}

/**
 * Apply a tint and tint mode to a drawable.
 *
 * @param colorInt Color to apply tint with.
 * @param mode Tint mode to apply.
 *
 * @return new drawable with tinting applied.
 */
fun Drawable.tintWithColorAndMode(
        @ColorInt colorInt: Int,
        mode: PorterDuff.Mode): Drawable {
    return UiUtils.tintWithColorAndMode(this, colorInt, mode)
}

/**
 * Apply a tint state list to a drawable
 *
 * @param colorStateList Color state list to apply tint with.
 *
 * @return new drawable with tinting applied.
 */
fun Drawable.tintWithColorStateList(colorStateList: ColorStateList?): Drawable {
    // A null colorStateList is passed through to UiUtils as is.
    return UiUtils.tintWithColorStateList(this, colorStateList)
}

/**
 * Invalidate this view.
 */
fun View.invalidateView() {
    UiUtils.invalidateView(this)
}

/**
 * Set the ID of this view.
 */
fun View.setViewId(viewId: Int) = UiUtils.setViewId(this, viewId)

/**
 * Reset a view to its default properties.
 */
fun View.reset() = UiUtils.reset(this)

/**
 * Mutate this drawable.
 */
fun Drawable.mutate(): Drawable {
    return UiUtils.mutate(this)
}

/**
 * Wrap this Drawable.
 */
fun Drawable.wrap(): Drawable {
    return UiUtils.wrap(this)
}

/**
 * Get the rootView of this context
 */
val Context?.rootView: ViewGroup?
    get() = UiUtils.getRootView(this)

/**
 * Set the 'next focus view'. This allows accessibility to set focus in a particular order.
 */
fun View.setNextFocus(focusView: View) = UiUtils.setNextFocus(this, focusView)

/**
 * Remove the focus from the current view if it is focused.
 */
fun View.clearFocus() = UiUtils.clearFocus(this)

/**
 * Convenience method to get an [Activity] if possible.
 */
fun Context.getActivity(): Activity? = UiUtils.getActivity(this)

/**
 * Resolve an attr e.g. val color = myView.context.resolveAttr
 * (R.attr.colorPrimary).color
 */
fun Context.resolveAttr(@AttrRes attr: Int): AttrResolver? = UiUtils.resolveAttr(this, attr)

/** True while the context's configuration is in night (dark) mode. */
fun Context.isDarkTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun getHashString(view: View): String {
    // Uses the identity hash, so two views that are equal by value still differ; e.g. identity
    // hash 0x1b6d3586 gives "1b6d3586".
    return Integer.toHexString(System.identityHashCode(view))
}

fun View.setPaddingTop(top: Int) {
    // Only the top changes; the other three sides are kept. Left and right are used, not start and
    // end.
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

fun View.setPaddingBottom(bottom: Int) {
    // Only the bottom changes; the other three sides are kept.
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}
