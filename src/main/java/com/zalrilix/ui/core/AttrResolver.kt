/*
 * Interprets one resolved attribute TypedValue as a color, color state list, drawable, dimension
 * or float, against a context held only weakly. Literal colors are read straight from the value's
 * data. String, reference and attribute values are first tested for being a color selector XML,
 * and that yes/no answer is cached in a companion map keyed by context, then configuration, then
 * resource id. The strict getters throw AttrResolverException on a type mismatch, while the
 * OrDefault methods log a warning and return the caller's fallback. Every resource access goes
 * through the weak context, so a resolver used after its context is collected fails with
 * IllegalStateException.
 */
package com.zalrilix.ui.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.SparseBooleanArray
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import logging.Logger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import com.zalrilix.ui.core.getDrawable as getDrawableCompat

class AttrResolver(private val typedValue: TypedValue, context: Context) {
    /**
     * Thrown on type mismatches in the strict getters, and wrapping XML or IO failures met while
     * checking for a color selector.
     */
    class AttrResolverException : RuntimeException {
        constructor(message: String) : super(message)

        constructor(throwable: Throwable) : super(throwable)
    }

    /**
     * Held weakly so that a stored resolver does not keep its context alive; it is read only
     * through the private context getter below.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * Returns resourceId only when the type is a literal color; references and every other type
     * give the fallback.
     */
    fun resolveResourceId(@AnyRes fallback: Int): Int {
        return if (isColorValue(typedValue)) {
            typedValue.resourceId
        } else fallback
    }

    @ColorInt
    fun getColorOrDefault(@ColorInt fallback: Int): Int {
        if (isColorValue(typedValue)) {
            return typedValue.data
        }
        // A reference counts only if its XML is a selector whose first item has android:color; the
        // state list's default color is then used.
        if ((typedValue.type == TypedValue.TYPE_STRING ||
                        typedValue.type == TypedValue.TYPE_REFERENCE ||
                        typedValue.type == TypedValue.TYPE_ATTRIBUTE) &&
                isColorResource(typedValue)) {
            return colorStateList.defaultColor
        }
        // The type is logged in hex, so a dimension value shows as 0x5.
        Logger.warn("Not a color or ColorStateList! Type was %s",
                describeType(typedValue.type))
        return fallback
    }

    /**
     * Uses the same two tests as color, so this is true exactly when color would return instead of
     * throwing its type exception.
     */
    fun isColorOrStateList(): Boolean {
        if (isColorValue(typedValue)) {
            return true
        }
        return if (typedValue.type == TypedValue.TYPE_STRING
                || typedValue.type == TypedValue.TYPE_REFERENCE
                || typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            isColorResource(typedValue)
        } else false
    }

    /**
     * Strict form of getColorOrDefault: it accepts the same two cases, but a mismatch throws.
     */
    val color: Int
        @ColorInt
        get() {
            if (isColorValue(typedValue)) {
                return typedValue.data
            }
            if ((typedValue.type == TypedValue.TYPE_STRING
                            || typedValue.type == TypedValue.TYPE_REFERENCE
                            || typedValue.type == TypedValue.TYPE_ATTRIBUTE
                            ) && isColorResource(typedValue)) {
                return colorStateList.defaultColor
            }
            throw AttrResolverException("Not a color or ColorStateList! Type was " + describeType(typedValue.type))
        }

    val dimension: Int
        @Dimension
        get() {
            return if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                // The dimension is converted with the display metrics and truncated toward zero,
                // e.g. 5dp at density 2.625 gives 13.125 and returns 13.
                typedValue.getDimension(context.resources.displayMetrics).toInt()
            } else throw AttrResolverException("Not a dimen! Type was " + describeType(typedValue.type))
        }

    fun getDimensionOrDefault(fallback: Int): Int {
        return if (typedValue.type == TypedValue.TYPE_DIMENSION) {
            typedValue.getDimension(context.resources.displayMetrics).toInt()
        } else {
            Logger.warn("Not a dimen! Type was %s", describeType(typedValue.type))
            fallback
        }
    }

    /**
     * References are tested for a color selector first, so such XML is wrapped as a state-list
     * drawable rather than loaded by id; a literal color becomes a single-color drawable.
     */
    val drawable: Drawable?
        get() = when {
            typedValue.type == TypedValue.TYPE_STRING
                    || typedValue.type == TypedValue.TYPE_REFERENCE
                    || typedValue.type == TypedValue.TYPE_ATTRIBUTE -> {
                if (isColorResource(typedValue)) {
                    colorStateList.toDrawable()
                } else {
                    context.getDrawableCompat(typedValue.resourceId)
                }
            }
            isColorValue(typedValue) -> {
                getDrawableFromId(color)
            }
            else -> throw AttrResolverException("Not a drawable! Type was " + describeType(typedValue.type))
        }

    /**
     * A reference that is not a color selector falls out of the if and reaches the throw, as does
     * any non-color type; a literal color is wrapped as a one-color list.
     */
    val colorStateList: ColorStateList
        get() {
            if (typedValue.type == TypedValue.TYPE_STRING
                    || typedValue.type == TypedValue.TYPE_REFERENCE
                    || typedValue.type == TypedValue.TYPE_ATTRIBUTE
            ) {
                if (isColorResource(typedValue)) {
                    return AppCompatResources.getColorStateList(context, typedValue.resourceId)
                }
            } else if (isColorValue(typedValue)) {
                return ColorStateList.valueOf(color)
            }
            throw AttrResolverException("Not a ColorStateList! Type was " + describeType(typedValue.type))
        }

    fun getFloatOrDefault(fallback: Float): Float {
        return if (typedValue.type == TypedValue.TYPE_FLOAT) {
            typedValue.float
        } else {
            Logger.warn("Not a float! Type was " + describeType(typedValue.type))
            fallback
        }
    }

    /**
     * Checks the cache first and parses the XML only on a miss, so repeated lookups of one id
     * under one context and configuration read no XML.
     */
    private fun isColorResource(value: TypedValue): Boolean {
        var isColorResource = getCachedColorResult(value)
        if (isColorResource == null) {
            isColorResource = parseColorFromXml(value)
            cacheColorResult(value, isColorResource)
        }
        return isColorResource
    }

    private fun getCachedColorResult(value: TypedValue): Boolean? {
        val context = context
        val contextMap = colorStateCache[context] ?: return null
        val resources = context.resources
        val cachedConfiguration = resources.configuration
        val configurationMap = contextMap[cachedConfiguration] ?: return null
        val id = value.resourceId
        // The indexOfKey check separates a cached false from an absent id, because a
        // SparseBooleanArray reads missing keys as false.
        return if (configurationMap.indexOfKey(id) >= 0) {
            configurationMap[id]
        } else null
    }

    /**
     * Creates missing cache levels on demand; an existing entry for the id is overwritten.
     */
    private fun cacheColorResult(value: TypedValue, isColorResource: Boolean) {
        val context = context
        var contextMap = colorStateCache[context]
        if (contextMap == null) {
            contextMap = WeakHashMap(0)
            colorStateCache[context] = contextMap
        }
        val resources = context.resources
        val cachedConfiguration = resources.configuration
        var configurationMap = contextMap[cachedConfiguration]
        if (configurationMap == null) {
            configurationMap = SparseBooleanArray()
            contextMap[cachedConfiguration] = configurationMap
        }
        val id = value.resourceId
        configurationMap.put(id, isColorResource)
    }

    private fun parseColorFromXml(value: TypedValue): Boolean {
        val id = value.resourceId
        // Only values whose string ends in .xml are parsed; a value such as icon.png returns false
        // without opening any resource.
        if (value.string == null || !value.string.toString().endsWith(".xml")) {
            return false
        }
        val parser = context.resources.getXml(id)
        try {
            var type: Int = 0
            // Find the start tag of the selector
            while ((parser.next().also { type = it }) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                // Skip to the start tag
            }
            // END_DOCUMENT with no element is raised as a parse error and rethrown as
            // AttrResolverException.
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Check if it's a selector tag
            if (parser.name != "selector") {
                // Any other root element, such as a shape, means the resource is not a color state
                // list.
                return false
            }

            // Now find the first item tag
            while ((parser.next().also { type = it }) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                // Skip to the start tag
            }
            // A selector with no child elements reaches END_DOCUMENT here and throws.
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Check if it's an item tag
            if (parser.name != "item") {
                // Only the first child element is examined.
                return false
            }
            // Check attributes of this item
            val numAttrs = parser.attributeCount
            // Scans the first item's attributes for color in the Android namespace; an item
            // carrying only android:drawable yields false.
            for (i in 0 until numAttrs) {
                // Check if it has a color attribute
                if ("http://schemas.android.com/apk/res/android" == parser.getAttributeNamespace(i)
                        && "color" == parser.getAttributeName(i)) {
                    // Found a color attribute, so this is likely a ColorStateList XML
                    return true
                }
            }
            return false
        } catch (ex: XmlPullParserException) {
            throw AttrResolverException(ex)
        } catch (ex: IOException) {
            throw AttrResolverException(ex)
        } finally {
            // The parser is closed in finally, so it is released on every return and on the
            // rethrown exceptions.
            parser.close()
        }
    }

    private val context: Context
        private get() {
            val context = contextRef.get()
            // checkNotNull throws IllegalStateException with this message once the weakly held
            // context has been collected.
            checkNotNull(context) {
                "Context no longer valid - did you hold a reference to this " +
                        "AttrResolver for too long?"
            }
            return context
        }

    companion object {

        /**
         * Covers only inline color literals (the #argb, #rgb, #aarrggbb and #rrggbb forms), not
         * references to color resources.
         */
        private fun isColorValue(value: TypedValue): Boolean {
            return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        }

        private fun describeType(type: Int): String {
            // Formats the raw type for messages, so TYPE_STRING (3) becomes 0x3.
            return "0x" + Integer.toHexString(type)
        }

        // Whether a resource id points to a color state list, cached per context and configuration
        private val colorStateCache: WeakHashMap<Context, WeakHashMap<Configuration, SparseBooleanArray>> = WeakHashMap(0)
    }
}
