package com.uber.freightui.core.base

import android.content.res.Resources

/**
 * Resolves each side's dimension resource to whole pixels with getDimensionPixelSize, giving the
 * Pixels form that views apply.
 */
fun PaddingDimen.toPx(resources: Resources): Pixels {
  return Pixels(
    start = resources.getDimensionPixelSize(start),
    top = resources.getDimensionPixelSize(top),
    end = resources.getDimensionPixelSize(end),
    bottom = resources.getDimensionPixelSize(bottom)
  )
}
