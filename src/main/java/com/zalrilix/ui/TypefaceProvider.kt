package com.zalrilix.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.SparseArray
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's font resources as typefaces, once per font. A font that cannot be loaded gives
 * the system default typeface.
 */
object TypefaceProvider {

    private val cache = SparseArray<Typeface>()

    @JvmStatic
    fun getTypeface(context: Context, @FontRes fontResId: Int): Typeface {
        synchronized(cache) {
            cache.get(fontResId)?.let { return it }
        }
        val typeface = try {
            ResourcesCompat.getFont(context, fontResId)
        } catch (e: Resources.NotFoundException) {
            null
        } ?: Typeface.DEFAULT
        synchronized(cache) {
            cache.put(fontResId, typeface)
        }
        return typeface
    }
}
