/*
 * Draws a centered row of dots, one per page reported by the bound pager source, and fills the dot
 * for the current page with selectedPaint. bindAdapter detaches any earlier source, checks the
 * starting page, and then registers a page-change listener so that each page selection updates
 * currentPosition and redraws. ViewPager sources get this view as their listener, while ViewPager2
 * sources get a callback that forwards to onPageSelected. Size is measured from the dot count, dot
 * width and spacing unless the parent fixes it. Paints and dimensions come from styled attributes
 * read once in init.
 */
package com.uber.display_messaging.surface.carousel.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.zalrilix.ui.core.UTabLayout
import carousel.CarouselPagerSource
import carousel.ViewPager2Source
import carousel.ViewPagerSource
import com.zalrilix.presidio.freight.R

class LanneRaViewPagerIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UTabLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
  private var pagerSource: CarouselPagerSource? = null
  private var currentPosition = 0
  private val selectedPaint: Paint
  private val unselectedPaint: Paint
  private val indicatorWidth: Float
  private val indicatorPadding: Float
  /**
   * Only selection affects the dots, so the scroll callbacks below are left empty.
   */
  override fun onPageSelected(position: Int) {
    currentPosition = position
    invalidate()
  }

  override fun onPageScrollStateChanged(state: Int) {}
  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  /**
   * Binds adapter from [CarouselPagerSource].
   */
  fun bindAdapter(
    pagerSource: CarouselPagerSource?,
    initialPosition: Int
  ) {
    // Detaching first keeps a replaced source from still sending selection events to this view.
    if (this.pagerSource != null) {
      if (this.pagerSource is ViewPager2Source) {
        val adapter =
          this.pagerSource as ViewPager2Source?
        adapter!!.detach()
      } else if (this.pagerSource is ViewPagerSource) {
        val adapter =
          this.pagerSource as ViewPagerSource?
        adapter!!.detach()
      }
    }
    val count = pagerSource?.countProvider?.getCount() ?: 0
    // A null source or count provider counts as zero pages, so any non-negative initialPosition
    // then throws.
    if (initialPosition >= count) {
      throw IndexOutOfBoundsException("initialPosition is greater than adapter count")
    }
    // Only stores the position. The invalidate at the end of this method triggers the redraw.
    setCurrentPosition(initialPosition)
    this.pagerSource = pagerSource
    if (this.pagerSource is ViewPager2Source) {
      val adapter =
        this.pagerSource as ViewPager2Source?
      adapter!!.addOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          this@LanneRaViewPagerIndicator.onPageSelected(position)
        }
      })
    } else if (this.pagerSource is ViewPagerSource) {
      val adapter =
        this.pagerSource as ViewPagerSource?
      adapter!!.addOnPageChangeCallback(this)
    }
    invalidate()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    setMeasuredDimension(
      measureWidth(widthMeasureSpec),
      measureHeight(heightMeasureSpec)
    )
  }

  override fun onDraw(canvas: Canvas) {
    val count = pagerSource?.countProvider?.getCount() ?: 0
    val radius = indicatorWidth / 2F
    val effectiveIndicatorWidth = indicatorWidth + indicatorPadding
    val width = getWidth() - getPaddingLeft() - getPaddingRight()
    val center = width * 0.5f + getPaddingLeft()
    // Worked example: three dots of width 8 with padding 4 span 3*12-4 = 32. In a 100-wide view
    // with no padding the center is 50, so the first dot center is 50-16+4 = 38, and the dots sit
    // at 38, 50 and 62.
    val startingX = center - (count * (indicatorWidth + indicatorPadding) - indicatorPadding) / 2f +
        radius
    // Dots are aligned to the top padding, and any extra height is left below them.
    val indicatorY = getPaddingTop() + radius
    for (i in 0 until count) {
      canvas.drawCircle(
        startingX + i * effectiveIndicatorWidth,
        indicatorY, radius,
        if (i == currentPosition) selectedPaint else unselectedPaint
      )
    }
  }

  /**
   * Sets the displayed page indicator's index.
   *
   * @param currentPosition The index this indicator should represent.
   */
  fun setCurrentPosition(currentPosition: Int) {
    // Does not redraw, so callers that need the new dot shown must invalidate.
    this.currentPosition = currentPosition
  }

  private fun measureWidth(measureSpec: Int): Int {
    var result: Int
    val specMode = MeasureSpec.getMode(measureSpec)
    val specSize = MeasureSpec.getSize(measureSpec)
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize
    } else {
      // For AT_MOST and UNSPECIFIED, the width is the padded span of all dots. For example, 3 dots
      // of width 8 with padding 4 and no view padding give 32. Without a source, the offered size
      // is used.
      val adapter = pagerSource?.countProvider
      result = if (adapter != null) {
        val count = adapter.getCount()
        val desiredWidth =
          paddingLeft + paddingRight + count * (indicatorWidth + indicatorPadding) -
              indicatorPadding
        desiredWidth.toInt()
      } else {
        specSize
      }
    }
    return result
  }

  private fun measureHeight(measureSpec: Int): Int {
    val result: Int
    val specMode = MeasureSpec.getMode(measureSpec)
    val specSize = MeasureSpec.getSize(measureSpec)
    result = if (specMode == MeasureSpec.EXACTLY) {
      specSize
    } else {
      // One dot diameter plus the vertical padding.
      val desiredHeight = indicatorWidth + paddingTop + paddingBottom
      desiredHeight.toInt()
    }
    return result
  }

  init {
    selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val ta = context.obtainStyledAttributes(
      attrs,
      R.styleable.LanneRaViewPagerIndicator,
      defStyleAttr,
      0
    )
    selectedPaint.color = ta.getColor(
      R.styleable.LanneRaViewPagerIndicator_selectedPageIndicatorColor,
      ContextCompat.getColor(getContext(), R.color.ub__ui_core_white)
    )
    unselectedPaint.color = ta.getColor(
      R.styleable.LanneRaViewPagerIndicator_unselectedPageIndicatorColor,
      ContextCompat.getColor(getContext(), R.color.ub__ui_core_white)
    )
    indicatorWidth = ta.getDimension(
      R.styleable.LanneRaViewPagerIndicator_pageIndicatorWidth,
      getResources().getDimension(R.dimen.ui__pager_indicator_indicator_width_default)
    )
    indicatorPadding = ta.getDimension(
      R.styleable.LanneRaViewPagerIndicator_pageIndicatorPadding,
      getResources().getDimension(R.dimen.ui__pager_indicator_indicator_padding_default)
    )
    // Unselected dots are drawn as outlines unless the attribute asks for a filled dot.
    unselectedPaint.style = if (ta.getBoolean(
        R.styleable
          .LanneRaViewPagerIndicator_unselectedPageIndicatorFillAndStrokeStyle,
        false
      )
    ) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
    // Read as a plain float rather than a dimension, so the value is used directly as the paint's
    // stroke width in pixels.
    val strokeWidth = ta.getFloat(
      R.styleable.LanneRaViewPagerIndicator_pageIndicatorStrokeWidth,
      2.0f
    )
    // Recycled once all attributes are read; the typed array must not be used after this.
    ta.recycle()
    selectedPaint.style = Paint.Style.FILL_AND_STROKE
    selectedPaint.strokeWidth = strokeWidth
    unselectedPaint.strokeWidth = strokeWidth
  }

  companion object
}
