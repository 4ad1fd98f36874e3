/*
 * Stateless view helpers live in a companion object and cover unit conversion, drawable loading
 * and tinting, status-bar and inset handling, the soft keyboard, and finding an Activity's content
 * container. Drawable calls chain together: getTintedDrawable loads through getDrawable, which
 * falls back to a transparent solid drawable, and then tints through tintDrawable. The tint
 * helpers mutate before tinting. Three status-bar helpers read the use_transparent_status_bar
 * boolean resource. findContentParent and getActivity both unwrap ContextWrapper chains to reach
 * an Activity.
 */
package com.zalrilix.ui.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.ViewCompat
import com.zalrilix.presidio.freight.R
import experiments.ExperimentClient
import insets.StatusBarInsetsListener
import statusbar.StatusBarUtils
import logging.Logger
import java.util.Locale

class ViewUtils {
    companion object {
        fun setViewBackground(view: View, drawable: Drawable?) {
            view.background = drawable
        }

        fun getContextLocale(context: Context): Locale {
            return getResourcesLocale(context.resources)
        }

        fun getResourcesLocale(resources: Resources): Locale {
            // Takes the first locale of the configuration's list. checkNotNull throws
            // IllegalStateException if get(0) yields null.
            return checkNotNull(ConfigurationCompat.getLocales(resources.configuration).get(0))
        }

        /**
         * Converts a dp value to px
         */
        fun dpToPx(res: Resources, dp: Int): Int {
            // applyDimension returns a float and toInt truncates it. For example, 3 dp at density
            // 2.625 gives 7.875, which becomes 7.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), res.displayMetrics).toInt()
        }

        /**
         * Converts a px value to dp
         */
        fun pxToDp(res: Resources, px: Int): Int {
            val density = res.displayMetrics.density
            // Int divided by Float gives a Float, which is rounded rather than truncated. For
            // example, 7 px at density 2.625 is about 2.67, which becomes 3, so converting back
            // with dpToPx gives 7 again only by chance.
            return Math.round(px / density)
        }

        /**
         * Converts an sp value to px
         */
        fun spToPx(res: Resources, sp: Int): Int {
            // SP scaling also applies the user's font scale from displayMetrics, and the result is
            // truncated like dpToPx.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp.toFloat(), res.displayMetrics
            ).toInt()
        }

        fun getDrawable(context: Context, resId: Int): Drawable {

            var drawable: Drawable? = ContextCompat.getDrawable(context, resId)

            // On a null result the call is logged and a transparent solid drawable is substituted,
            // so callers always receive a non-null Drawable.
            if (drawable == null) {
                // log missing resources during runtime instead of crashing
                Logger.log("Drawable not found with resource ID %d", resId)
                drawable = createSolidDrawable(Color.TRANSPARENT) // fail gracefully
            }

            return drawable

        }

        fun getTintedDrawable(context: Context, resId: Int, color: Int): Drawable {
            // The color argument is a color resource ID resolved here, not an ARGB value;
            // tintDrawable expects the resolved color.
            return tintDrawable(getDrawable(context, resId), ContextCompat.getColor(context, color))
        }

        fun createSolidDrawable(color: Int): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // The GradientDrawable is wrapped so DrawableCompat tinting can colour it; the
            // rectangle has no fill of its own, so the tint supplies its visible colour.
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            tintDrawable(wrappedDrawable, color)
            return wrappedDrawable
        }

        fun createShapeDrawableWithTint(csl: ColorStateList): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            // With a ColorStateList the colour follows the view's state, such as pressed or
            // disabled, instead of being fixed.
            DrawableCompat.setTintList(wrappedDrawable, csl)
            return wrappedDrawable
        }

        fun tintDrawable(drawable: Drawable, color: Int): Drawable {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource and sharing constant state.
            val wrappedDrawable = drawable.mutate()
            DrawableCompat.setTint(wrappedDrawable, color)
            return wrappedDrawable
        }

        fun tintDrawableWithList(drawable: Drawable, colorStateList: ColorStateList): Drawable {
            val wrappedDrawable = drawable.mutate()
            DrawableCompat.setTintList(wrappedDrawable, colorStateList)
            return wrappedDrawable
        }

        fun mutateWithTintMode(drawable: Drawable, tintMode: PorterDuff.Mode): Drawable {
            val wrappedDrawable = drawable.mutate()
            // Only the blending mode changes; any tint already set stays in place.
            wrappedDrawable.setTintMode(tintMode)
            return wrappedDrawable
        }

        fun mutateWithColorFilter(
            drawable: Drawable,
            tintColor: Int,
            mode: PorterDuff.Mode
        ): Drawable {
            val wrappedDrawable = drawable.mutate()
            wrappedDrawable.setColorFilter(tintColor, mode)
            return wrappedDrawable
        }

        fun startAnimation(drawable: Drawable): Drawable {
            // A drawable that is not Animatable is returned untouched, so the call can be chained
            // whatever the drawable type.
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
            return drawable
        }

        fun stopAnimation(drawable: Drawable): Drawable {
            if (drawable is Animatable) {
                (drawable as Animatable).stop()
            }
            return drawable
        }

        fun getStatusBarHeight(view: View): Int {
            val context = view.context
            // Returns 0 when the context is null or the transparent status bar flag is false; the
            // real height is only queried when content may draw beneath the bar.
            return context?.takeIf { it.resources.getBoolean(R.bool.use_transparent_status_bar) }
                ?.let { StatusBarUtils.getStatusBarHeight(it) } ?: 0
        }

        fun applyStatusBarInsets(view: View) {
            val context = view.context
            if (context?.resources?.getBoolean(R.bool.use_transparent_status_bar) == true) {
                // The inset listener is installed only for transparent status bars; otherwise the
                // view keeps its default inset handling.
                ViewCompat.setOnApplyWindowInsetsListener(view, StatusBarInsetsListener())
            }
        }

        fun getDisplayCutoutBottom(view: View): Int? {
            // Below API P this returns 0. From P onward it returns null when the view has no root
            // insets, no cutout, or an empty rect list. Otherwise it returns the bottom of the
            // first bounding rect only.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.rootWindowInsets?.displayCutout?.takeIf { !it.boundingRects.isEmpty() }
                    ?.let { it.boundingRects[0].bottom }
            } else {
                0
            }
        }

        fun addTopPadding(view: View, topPaddingPx: Int) {
            // Adds to the current top padding rather than replacing it, so calling this twice
            // applies the offset twice.
            view.setPadding(view.paddingLeft, view.paddingTop + topPaddingPx, view.paddingRight, view.paddingBottom)
        }

        fun isDarkMode(activityContext: Context): Boolean {
            // The mask isolates the night bits, so an undefined night mode counts as not dark.
            return (activityContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        fun updateStatusBarStyle(view: View) {
            val useTransparentStatusBar =
                view.resources.getBoolean(R.bool.use_transparent_status_bar)
            // fitsSystemWindows mirrors the flag directly, so the same resource decides both this
            // and the inset helpers above.
            ViewCompat.setFitsSystemWindows(view, useTransparentStatusBar)
        }

        fun getLocationOnScreen(view: View): IntArray {
            // getLocationOnScreen fills index 0 with x and index 1 with y.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return location
        }

        /**
         * Finds where in the hierarchy UI elements such as modals can
         * render and show themselves. Typically this is the
         * root activity's window content.
         *
         * @param context activity context
         * @return root view in which other views can be reliably added
         */
        fun findContentParent(context: Context?): ViewGroup {
            var unwrappedContext = context
            // Peels off wrapper layers until an Activity appears or a non-wrapper context is
            // reached. A null context fails the wrapper check and breaks at once, which leads to
            // the exception below.
            while (unwrappedContext !is Activity) {
                if (unwrappedContext is ContextWrapper) {
                    unwrappedContext = unwrappedContext.baseContext
                } else {
                    break
                }
            }

            if (unwrappedContext is Activity) {
                // The !! throws a NullPointerException if the activity has no content view yet.
                val androidContent: ViewGroup = unwrappedContext.findViewById<ViewGroup>(android.R.id.content)!!
                var contentParent: ViewGroup? = null
                // When the experiment flag is on, views go straight into android.R.id.content;
                // otherwise an inner ub__content_id container is preferred when present.
                if (ExperimentClient.AnalyticsFeatureProvider.from(unwrappedContext).parameters().isEnabled(
                        "platform_ui_mobile", "mp_ui_always_use_android_content_as_suitable_parent_fix")) {
                    // Experiment code
                    contentParent = androidContent
                } else {
                    // Control Code
                    // some activities use content_id as the suitable parent to add views into
                    // instead of the android content view; it is looked up inside the android content
                    val contentId = androidContent.findViewById<View>(R.id.ub__content_id)
                    // If ub__content_id belongs to a view that is not a ViewGroup, this cast
                    // throws ClassCastException.
                    contentParent = (contentId ?: androidContent) as ViewGroup
                }
                return contentParent
            } else {
                throw IllegalStateException("Cannot create a confirmation modal outside of an activity context!")
            }
        }

        fun requestFocusAndShowKeyboard(view: View, focusView: View) {
            // Focus and the keyboard request are posted 10 ms later instead of running now, and
            // both use focusView. SHOW_IMPLICIT lets the system decline to show the keyboard.
            view.postDelayed({ focusAndShowKeyboard(focusView, view) }, 10)
        }

        private fun focusAndShowKeyboard(focusView: View, view: View) {
            focusView.requestFocus()
            getInputMethodManager(view).showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyboard(view: View) {
            // The window token comes from view, so the view must be attached to the window whose
            // keyboard should close.
            getInputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
        }

        private fun getInputMethodManager(view: View): InputMethodManager {
            return view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        fun getActivity(context: Context): Activity? {
            // A recursive form of the unwrapping in findContentParent that returns null instead of
            // throwing when no Activity is found.
            return when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext?.let { getActivity(it) }
                else -> null
            }
        }

        fun resolveThemeAttribute(context: Context, attrRes: Int): AttrResolver {
            val typedValue = TypedValue()
            // Passing true follows resource references, so typedValue holds the final value rather
            // than a reference.
            context.theme.resolveAttribute(attrRes, typedValue, true)
            return AttrResolver(typedValue, context)
        }
    }
}
