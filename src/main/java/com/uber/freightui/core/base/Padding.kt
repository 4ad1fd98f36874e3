/*
 * Sealed padding description whose companion holds dimension resource ids for spacing units and
 * factory functions for common layouts. Every factory returns a PaddingDimen, so the values stay
 * resource ids until BaseViewBinder resolves them to pixels. Sides that a factory leaves unnamed
 * take PaddingDimen's defaults, which here means 2x at start and end.
 */
package com.uber.freightui.core.base

import com.zalrilix.presidio.freight.R

/**
 * Components hold their preferred padding dimensions, convenience for static properties
 * of different standard paddings.
 */
sealed class Padding {

  companion object {
    @JvmField val SPACING_0X = R.dimen.ui__spacing_unit_0x
    @JvmField val SPACING_1X = R.dimen.ui__spacing_unit_1x
    /**
     * Points to the same resource as SPACING_1X.
     */
    @JvmField val SPACING_DEFAULT = R.dimen.ui__spacing_unit_1x
    @JvmField val SPACING_2X = R.dimen.ui__spacing_unit_2x
    @JvmField val SPACING_3X = R.dimen.ui__spacing_unit_3x
    @JvmField val SPACING_8X = R.dimen.ui__spacing_unit_8x

    /**
     * The default is the top layout: 2x above, nothing below, and 2x at start and end.
     */
    @JvmStatic fun defaultPadding(): Padding = topPadding()

    /**
     * 2x below, nothing above, and 2x at start and end.
     */
    @JvmStatic
    fun bottomPadding(): Padding = PaddingDimen(
      top = SPACING_0X,
      bottom = SPACING_2X
    )

    @JvmStatic
    fun topPadding(): Padding = PaddingDimen(
      top = SPACING_2X,
      bottom = SPACING_0X
    )

    @JvmStatic
    fun standardPadding(): Padding = PaddingDimen(
      top = SPACING_2X,
      bottom = SPACING_2X
    )

    @JvmStatic
    fun verticalPadding(): Padding {
      return PaddingDimen(
        start = SPACING_2X,
        top = SPACING_0X,
        end = SPACING_2X,
        bottom = SPACING_0X
      )
    }

    /**
     * Takes dimension resource ids, not pixels; start and end stay at 2x.
     */
    @JvmStatic
    fun ofVertical(topDimen: Int, bottomDimen: Int): Padding = PaddingDimen(
      top = topDimen,
      bottom = bottomDimen
    )

    /** Start and end 2x, nothing above or below. */
    @JvmStatic
    fun horizontalPadding(): Padding = PaddingDimen(
      top = SPACING_0X,
      bottom = SPACING_0X
    )

    /** 1x on every side. */
    @JvmStatic
    fun singlePadding(): Padding = PaddingDimen(SPACING_1X, SPACING_1X, SPACING_1X, SPACING_1X)

    /** 2x on every side. */
    @JvmStatic
    fun doublePadding(): Padding = PaddingDimen(SPACING_2X, SPACING_2X, SPACING_2X, SPACING_2X)

    /** A title's: 3x above, 1x below, start and end 2x. */
    @JvmStatic
    fun titlePadding(): Padding = PaddingDimen(top = SPACING_3X, bottom = SPACING_1X)

    @JvmStatic
    fun zeroPadding(): Padding {
      return PaddingDimen(
        start = SPACING_0X,
        top = SPACING_0X,
        end = SPACING_0X,
        bottom = SPACING_0X
      )
    }

    /**
     * All four arguments are dimension resource ids.
     */
    @JvmStatic
    fun ofEdges(start: Int, top: Int, end: Int, bottom: Int): Padding = PaddingDimen(
      start = start,
      top = top,
      end = end,
      bottom = bottom
    )
  }
}
