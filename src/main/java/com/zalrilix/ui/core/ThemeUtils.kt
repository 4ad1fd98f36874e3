/*
 * Static forwarders, each marked @JvmStatic so Java code calls them without INSTANCE, and each
 * delegating to UiUtils for drawable loading, attribute resolution, activity lookup or tinting.
 */
package com.zalrilix.ui.core

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Theme look-ups for Java callers: drawables, resolved theme attributes (colours included) and the
 * activity behind a context.
 */
object ThemeUtils {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = UiUtils.getDrawable(context, resId)

    @JvmStatic
    fun resolveAttr(context: Context, @AttrRes attr: Int): AttrResolver? = UiUtils.resolveAttr(context, attr)

    /**
     * Identical to resolveAttr; both forward to UiUtils.resolveAttr.
     */
    @JvmStatic
    fun resolveAttribute(context: Context, @AttrRes attr: Int): AttrResolver? = UiUtils.resolveAttr(context, attr)

    /**
     * Also forwards to UiUtils.resolveAttr, so it returns an AttrResolver rather than a colour
     * int.
     */
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): AttrResolver? = UiUtils.resolveAttr(context, attr)

    /**
     * The result is nullable, so callers handle a context with no activity.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity? = UiUtils.getActivity(context)

    @JvmStatic
    fun tint(drawable: Drawable, @ColorInt color: Int): Drawable = UiUtils.tint(drawable, color)
}
