/*
 * Stateless helpers over Android views, resources, drawables and contexts; most are thin wrappers
 * over one platform or AndroidX call. The tint helpers share one path: mutate the drawable, wrap
 * it with DrawableCompat, then set tint, mode or list, and tintWithColorAndMode chains tint into
 * tintWithMode. getRootView depends on getActivity's walk through ContextWrapper layers.
 */
package com.zalrilix.ui.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale

/**
 * The work behind the extensions in UiExtensionsKt.
 */
object UiUtils {

    fun contextLocale(context: Context): Locale = resourcesLocale(context.resources)

    /**
     * On API 24 and up the first entry of the locale list is used, since it is the primary locale;
     * older versions only have the deprecated single locale field.
     */
    @Suppress("DEPRECATION")
    fun resourcesLocale(resources: Resources): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }

    fun getViewId(view: View): Int = view.id

    /**
     * The safe cast gives null both when no tag is set and when the tag is not an Int, so this
     * never throws.
     */
    fun getViewTag(view: View): Int? = view.tag as? Int

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
     */
    fun getViewLocation(view: View): IntArray = IntArray(2).also { view.getLocationOnScreen(it) }

    fun isRightToLeft(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * The dimension is converted and rounded to whole pixels, e.g. 10dp at density 1.5 gives 15.
     */
    fun getDimen(resources: Resources, resId: Int): Int = resources.getDimensionPixelSize(resId)

    fun getColor(resources: Resources, resId: Int): Int = ResourcesCompat.getColor(resources, resId, null)

    fun getInteger(resources: Resources, resId: Int): Int = resources.getInteger(resId)

    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    fun getTintedDrawable(context: Context, resId: Int, color: Int): Drawable? =
        getDrawable(context, resId)?.let { tint(it, color) }

    fun getDrawableFromId(color: Int): Drawable = ColorDrawable(color)

    fun toDrawable(colorStateList: ColorStateList): Drawable =
        GradientDrawable().apply { color = colorStateList }

    /**
     * mutate comes first so other drawables loaded from the same resource keep their own tint;
     * wrapping lets DrawableCompat apply the tint on older API levels.
     */
    fun tint(drawable: Drawable, colorInt: Int): Drawable =
        wrap(drawable.mutate()).also { DrawableCompat.setTint(it, colorInt) }

    fun tintWithMode(drawable: Drawable, mode: PorterDuff.Mode): Drawable =
        wrap(drawable.mutate()).also { DrawableCompat.setTintMode(it, mode) }

    /**
     * The color is set first and the mode is then applied to that tinted result.
     */
    fun tintWithColorAndMode(drawable: Drawable, colorInt: Int, mode: PorterDuff.Mode): Drawable =
        tintWithMode(tint(drawable, colorInt), mode)

    fun tintWithColorStateList(drawable: Drawable, colorStateList: ColorStateList?): Drawable =
        wrap(drawable.mutate()).also { DrawableCompat.setTintList(it, colorStateList) }

    fun invalidateView(view: View) {
        view.invalidate()
    }

    fun setViewId(view: View, viewId: Int) {
        view.id = viewId
    }

    /**
     * Only these transform properties and visibility are restored to defaults; other properties
     * are left as they are.
     */
    fun reset(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
        view.visibility = View.VISIBLE
    }

    fun mutate(drawable: Drawable): Drawable = drawable.mutate()

    fun wrap(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /**
     * Null when the context is null or no Activity is reached; otherwise the Activity's content
     * frame.
     */
    fun getRootView(context: Context?): ViewGroup? =
        context?.let { getActivity(it) }?.findViewById(android.R.id.content)

    fun setNextFocus(view: View, focusView: View) {
        view.nextFocusForwardId = focusView.id
        view.accessibilityTraversalBefore = focusView.id
    }

    fun clearFocus(view: View) {
        if (view.isFocused) {
            view.clearFocus()
        }
    }

    /**
     * Follows baseContext through each wrapper layer, e.g. a theme wrapper around an Activity
     * yields that Activity; the loop ends with null at the first context that is not a wrapper.
     */
    fun getActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /**
     * resolveRefs is true, so references are followed to the final value; null when the theme does
     * not define the attribute.
     */
    fun resolveAttr(context: Context, attr: Int): AttrResolver? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) {
            AttrResolver(typedValue, context)
        } else {
            null
        }
    }
}
