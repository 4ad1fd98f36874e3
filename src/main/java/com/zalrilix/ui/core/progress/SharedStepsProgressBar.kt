/*
 * Draws a horizontal bar split into equal segments, one per step and separated by gaps of
 * dividerWidth. Steps before currentStep use completedPaint, the current step uses currentPaint
 * (optionally part-filled with progressPaint by stepFraction), and later steps use
 * incompletePaint. The constructor reads styled and theme attributes into the fields and paints.
 * Each setter stores its value and calls invalidate, or requestLayout for the size. onMeasure
 * fixes the height from the size, the optional label and verticalPadding; onDraw lays segments out
 * left to right using getStepWidth, then draws the label centered below.
 */
package com.zalrilix.ui.core.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.ColorInt
import androidx.lifecycle.c_2
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.resolveAttr
import dw.a_2
import dw.ae_2
import experiments.ExperimentClient
import com.zalrilix.presidio.freight.R
open class SharedStepsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UPlainView(context, attrs, defStyleAttr), c_2 {
    private var barHeight: Int = 0
    private val currentPaint = Paint()
    private var currentStep: Int = 0
    private var dividerWidth: Int = 0
    private var progressText: String
    @ColorInt
    private var progressTextColor: Int = 0
    private var progressTextSize: Int = 0
    private var verticalPadding: Int = 0
    private var progressTextVisibility: Int = 0
    /**
     * Share of the current step's segment drawn in progressPaint: 0 leaves the whole segment in
     * currentPaint, and 0.25 fills its first quarter.
     */
    private var stepFraction: Float = 0.toFloat()
    private var totalSteps: Int = 0
    val completedPaint: Paint = Paint()
    val incompletePaint: Paint = Paint()
    private var padWithDividers: Boolean = false
    protected val progressPaint: Paint = Paint()
    /**
     * When true and padWithDividers is false, onDraw splits the current segment by stepFraction;
     * otherwise the current segment is drawn whole in currentPaint.
     */
    var highlightCurrent = true
        private set
    private var size: BaseStepsProgressBar.Size
    private var textPaint: Paint = Paint()
    /**
     * Read once from the experiment parameters at construction; when true, the constructor skips
     * the onStepColorsChanged call.
     */
    val leakFixEnabled: Boolean

    init {
        this.progressTextSize = context.resolveAttr(R.attr.textSizeLabelDefault).getDimensionPixelSize()
        this.progressTextColor = Color.BLACK
        this.progressText = ""
        this.totalSteps = 5
        this.size = BaseStepsProgressBar.Size.Large
        this.dividerWidth = getResources().getDimensionPixelOffset(R.dimen.ub__base_step_progress_divider_width)
        this.leakFixEnabled = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean("rider_growth_mobile", "base_steps_progress_bar_leak_fix_enabled")

        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseStepsProgressBar)
        try {
            val disabledColor = context.resolveAttr(R.attr.backgroundTertiary)!!.color
            val primaryColor = context.resolveAttr(R.attr.contentAccent)!!.color
            // The current step defaults to the same theme color as incomplete steps, so it only
            // stands out when stepper_active_step_color is set.
            val currentColor = array.getColor(R.styleable.BaseStepsProgressBar_stepper_active_step_color, disabledColor)
            setProgressTextColor(array.getColor(R.styleable.BaseStepsProgressBar_progress_text_color, Color.BLACK))
            val completedColor = array.getColor(R.styleable.BaseStepsProgressBar_stepper_completed_color, primaryColor)
            incompletePaint.color = array.getColor(R.styleable.BaseStepsProgressBar_stepper_incompleted_color, disabledColor)
            // The progress_size integer is used as an ordinal into Size, so 0 selects the first
            // constant and any value past the last constant throws.
            setSize(BaseStepsProgressBar.Size.values()[array.getInt(R.styleable.BaseStepsProgressBar_progress_size, 0)])
            textPaint.color = array.getColor(R.styleable.BaseStepsProgressBar_progress_text_color, Color.BLACK)
            val defaultTextSize = context.resolveAttr(R.attr.textSizeLabelDefault).getDimensionPixelSize()
            setProgressTextSize(array.getDimensionPixelSize(R.styleable.BaseStepsProgressBar_progress_text_size, defaultTextSize))
            setProgressTextVisibility(array.getInt(R.styleable.BaseStepsProgressBar_progress_text_visibility, View.GONE))
            setCurrentStep(array.getInt(R.styleable.BaseStepsProgressBar_stepper_completed_steps, 0))
            setTotalSteps(array.getInt(R.styleable.BaseStepsProgressBar_stepper_total_steps, 5))
            setDividerWidth(array.getDimensionPixelSize(R.styleable.BaseStepsProgressBar_stepper_divider_width, getResources().getDimensionPixelOffset(R.dimen.ub__base_step_progress_divider_width)))
            // With the flag off, onStepColorsChanged runs here, before the three paints below
            // receive their colors.
            if (!leakFixEnabled) {
                onStepColorsChanged(completedColor, currentColor)
            }
            progressPaint.color = completedColor
            currentPaint.color = currentColor
            completedPaint.color = completedColor
        } finally {
            array.recycle()
        }
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        ae_2.a(this, object : a_2() {
            override fun d(host: View, event: AccessibilityEvent) {
                super.d(host, event)
                // Converts the zero-based currentStep to one-based, capped at totalSteps: step 2
                // of 5 reports 3 and 5, while step 5 of 5 stays at 5.
                val currentStepOneBased = if (logImpressionEnd() + 1 <= ensureVisibilitySubject()) logImpressionEnd() + 1 else logImpressionEnd()
                val contentDescription = getResources().getString(R.string.ub__base_progress_bar_stepped_template, currentStepOneBased, ensureVisibilitySubject())
                host.setContentDescription(contentDescription)
            }
        })
    }

    open fun isImpressionTrackingEnabled() {}

    open fun onStepColorsChanged(@ColorInt completedColor: Int, @ColorInt currentColor: Int) {

    }

    /**
     * Only stores the value, without invalidating, so the new fraction appears on the next draw
     * that something else triggers.
     */
    protected fun setStepFraction(stepFraction: Float) {
        this.stepFraction = stepFraction
    }

    fun logImpressionEnd(): Int {
        return currentStep
    }

    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
        invalidate()
    }

    fun ensureVisibilitySubject(): Int {
        return totalSteps
    }

    fun setTotalSteps(totalSteps: Int) {
        this.totalSteps = totalSteps
        invalidate()
    }

    fun setDividerWidth(dividerWidth: Int) {
        this.dividerWidth = dividerWidth
        invalidate()
    }

    fun getProgressTextSize(): Int {
        return progressTextSize
    }

    fun setProgressTextSize(progressTextSize: Int) {
        this.progressTextSize = progressTextSize
        invalidate()
    }

    fun setProgressTextColor(@ColorInt progressTextColor: Int) {
        this.progressTextColor = progressTextColor
        textPaint.color = progressTextColor
        invalidate()
    }

    fun getProgressText(): String {
        return progressText
    }

    fun getProgressTextVisibility(): Int {
        return progressTextVisibility
    }

    fun setProgressTextVisibility(progressTextVisibility: Int) {
        this.progressTextVisibility = progressTextVisibility
        invalidate()
    }

    fun getSize(): BaseStepsProgressBar.Size {
        return size
    }

    fun setSize(size: BaseStepsProgressBar.Size) {
        this.size = size
        requestLayout()
    }

    /**
     * The value is replaced on the next onMeasure, which recomputes barHeight from size.
     */
    fun setBarHeight(height: Int) {
        barHeight = height
    }

    fun getVerticalPadding(): Int {
        return verticalPadding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeResId: Int = when (size) {
            BaseStepsProgressBar.Size.Large -> R.dimen.ub__base_step_progress_large
            BaseStepsProgressBar.Size.Medium -> R.dimen.ub__base_step_progress_medium
        }

        barHeight = getResources().getDimensionPixelOffset(sizeResId)

        val totalHeight: Int
        // The label adds twice its text size, leaving room for the baseline row that
        // drawProgressText uses; a bar of 8 px with 36 px text gives 80 px plus verticalPadding.
        totalHeight = if (this.progressTextVisibility == View.VISIBLE && progressText.length > 0) {
            barHeight + progressTextSize * 2 + verticalPadding
        } else {
            barHeight + verticalPadding
        }

        // The height is forced EXACTLY whatever the parent's height spec is, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progressWidth = getStepWidth()
        var xOffset = 0f
        // Each step after the first advances past one divider gap, then past one segment of width
        // getStepWidth.
        for (step in 0 until totalSteps) {
            xOffset = if (step == 0) {
                xOffset
            } else {
                xOffset + dividerWidth.toFloat()
            }
            // With padWithDividers, a completed segment followed by another completed segment
            // stretches across the gap, so the two read as one block.
            val padWidth = if (padWithDividers && step < currentStep - 1) dividerWidth else 0
            val showFraction = highlightCurrent && !padWithDividers
            if (step == currentStep) {
                if (showFraction) {
                    // With a segment width of 96.8 and stepFraction 0.25, the progress part spans
                    // 24.2 px and the currentPaint part the remaining 72.6, so xOffset still moves
                    // one full segment.
                    val progressEndPoint = xOffset + progressWidth * stepFraction
                    canvas.drawRect(xOffset, 0f, progressEndPoint, barHeight.toFloat(), progressPaint)
                    xOffset = progressEndPoint + progressWidth * (1f - stepFraction)
                    canvas.drawRect(progressEndPoint, 0f, xOffset, barHeight.toFloat(), currentPaint)
                } else {
                    xOffset += progressWidth
                    canvas.drawRect(xOffset - progressWidth, 0f, xOffset, barHeight.toFloat(), currentPaint)
                }
            } else {
                xOffset += progressWidth
                // Steps below currentStep count as completed and those above as incomplete; if
                // currentStep is at or past totalSteps, every segment is completed.
                canvas.drawRect(xOffset - progressWidth, 0f, xOffset + padWidth, barHeight.toFloat(), if (step < currentStep) completedPaint else incompletePaint)
            }
        }
        if (progressTextVisibility == View.VISIBLE && !progressText.isEmpty()) {
            drawProgressText(canvas)
        }
    }

    private fun drawProgressText(canvas: Canvas) {
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = this.progressTextSize.toFloat()
        // Moves the origin to the horizontal center at the label's baseline row; the matching
        // translate at the end restores the canvas for any later drawing.
        canvas.translate((width / 2).toFloat(), (barHeight + progressTextSize + verticalPadding).toFloat())
        val textWidth = textPaint.measureText(progressText)
        // ascent is negative and descent positive, so half the magnitude of their sum shifts the
        // baseline down to center the glyphs vertically on that row.
        val textYOffset = Math.abs(textPaint.ascent() + textPaint.descent())
        // Starting at -textWidth / 2 centers the text horizontally on the translated origin.
        canvas.drawText(progressText, -textWidth / 2, textYOffset / 2, textPaint)
        canvas.translate(-(width / 2).toFloat(), -(barHeight + progressTextSize + verticalPadding).toFloat())
    }

    protected fun getStepWidth(): Float {
        val baseWidth = width.toFloat()
        // Dividers sit only between segments, so n steps have n - 1 gaps: a width of 500, a
        // divider of 4 and 5 steps give (500 - 16) / 5 = 96.8 per segment.
        val fullDividerWidth = dividerWidth * (totalSteps - 1)

        return (baseWidth - fullDividerWidth) / totalSteps
    }

    companion object
}
