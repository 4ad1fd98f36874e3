/*
 * Resolves theme attributes against the redesign theme on the application context, the same way
 * views do. The tests check three things. Text colour tokens differ from one another. A dimension
 * token refuses to be read as a colour but still yields a default and its dimension. An attribute
 * the theme does not set resolves to null.
 */
package com.zalrilix.ui.core

import android.view.ContextThemeWrapper
import com.zalrilix.presidio.freight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The app theme's colour tokens, read the way the views read them (resolveAttr / AttrResolver). */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FreightThemeAttrTest {

    private val context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign)

    @Test
    fun colourTokensResolveAndTellTextStatesApart() {
        // textPrimary must be opaque black. Each !! fails the test with a null pointer error if
        // its token does not resolve.
        val primary = context.resolveAttr(R.attr.textPrimary)!!.color
        assertEquals(0xFF000000.toInt(), primary)
        assertNotEquals(primary, context.resolveAttr(R.attr.textInverse)!!.color)
        assertNotEquals(primary, context.resolveAttr(R.attr.textNegative)!!.color)
        assertNotEquals(
            context.resolveAttr(R.attr.textPositive)!!.color,
            context.resolveAttr(R.attr.textNegative)!!.color,
        )
    }

    @Test
    fun nonColourTokenThrowsAsColourAndFallsBackOnDefault() {
        val divider = context.resolveAttr(R.attr.dividerWidth)!!
        // Reading a non-colour token as a colour throws rather than returning some value, while
        // getColorOrDefault hands back the caller's 7 instead.
        assertThrows(AttrResolver.AttrResolverException::class.java) { divider.color }
        assertEquals(7, divider.getColorOrDefault(7))
        assertEquals(1, divider.dimension)
    }

    @Test
    fun attrTheThemeDoesNotSetResolvesToNull() {
        assertNull(context.resolveAttr(R.attr.gravityImageViewStyle))
    }
}
