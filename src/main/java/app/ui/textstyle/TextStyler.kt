package app.ui.textstyle

import android.content.Context
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.BackgroundColor
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.TextColor
import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.Color
import com.zalrilix.ui.commons.CommonColors
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
import semanticcolors.BackgroundColorResolver
import semanticcolors.SemanticColorResolver
import kotlin.math.max
import kotlin.math.min

object TextStyler {

    /**
     * Resolves a [BackgroundColor] model into an Android color integer.
     *
     * Resolution order:
     * 1. Null → theme default (backgroundPrimary)
     * 2. Semantic color present → resolve via BackgroundColorResolver
     * 3. Static color present → parse it
     * 4. Fallback → theme default
     */
    @JvmStatic
    fun resolveBackgroundColor(
        context: Context,
        model: BackgroundColor?,
        fallbackAttr: Int = R.attr.backgroundPrimary,
    ): Int {
        // A null model skips both the semantic and the static lookup and goes straight to the
        // theme attribute given as fallbackAttr.
        if (model == null) return context.resolveAttr(fallbackAttr)!!.color

        // A semantic color wins even when a static color is also set; the static value is read
        // only when semanticColor() is null.
        if (model.semanticColor() != null) {
            val resolved = BackgroundColorResolver.resolve(
                model.semanticColor(),
                BackgroundColorResolver.BackgroundRole.BACKGROUND_PRIMARY,
                ColorResolutionError.UNABLE_TO_RESOLVE_COLOR,
            )
            // The resolver's result is a theme attribute, so it is resolved against this context's
            // theme like the fallback.
            return context.resolveAttr(resolved)!!.color
        }

        // Static color value sent with the model
        resolveColor(model.color())?.let { return it }

        // Reached when the model has no static color or it does not parse.
        return context.resolveAttr(fallbackAttr)!!.color
    }

    /**
     * Resolves a [TextColor] model into an Android color integer.
     *
     * Same resolution order as [resolveBackgroundColor] but for text elements.
     */
    @JvmStatic
    fun resolveTextColor(
        context: Context,
        model: TextColor?,
        fallbackAttr: Int = R.attr.contentPrimary,
    ): Int {
        if (model == null) return context.resolveAttr(fallbackAttr)!!.color

        if (model.semanticColor() != null) {
            val resolved = SemanticColorResolver.resolve(
                model.semanticColor(),
                SemanticColorResolver.ColorRole.CONTENT_PRIMARY,
                ColorResolutionError.UNABLE_TO_RESOLVE_COLOR,
            )
            return context.resolveAttr(resolved)!!.color
        }

        resolveColor(model.color())?.let { return it }

        return context.resolveAttr(fallbackAttr)!!.color
    }

    /**
     * Apply text with min/max line constraints, hiding the view if requested
     * when not even one line fits.
     */
    fun UTextView.applyLineLimits(
        text: CharSequence,
        minLines: Int,
        maxLines: Int,
        spaceMult: Float,
        hideIfNotEnoughRoom: Boolean,
    ) {
        val textView = this
        textView.setText(text)
        // Starts at one line so the text cannot spill past the view before the height-based limit
        // is known.
        textView.maxLines = 1
        textView.setLineSpacing(0f, spaceMult)
        // A view hidden earlier for lack of room is shown again so it can be measured for the new text.
        if (hideIfNotEnoughRoom && textView.visibility == View.GONE) {
            textView.visibility = View.VISIBLE
        }

        val view: View = textView

        // Once laid out, limit the lines to those that fit the available height.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            calculateAndLimitMaxLines(
                textView, minLines, maxLines, hideIfNotEnoughRoom,
            )
        } else {
            view.addOnLayoutChangeListener(
                LineLimitListener(
                    textView,
                    hideIfNotEnoughRoom,
                    minLines,
                    maxLines,
                )
            )
        }
    }

    private class LineLimitListener(
        private val textView: UTextView,
        private val hideIfNotEnoughRoom: Boolean,
        private val minLines: Int,
        private val maxLines: Int,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
        ) {
            // Removed first so the limit is computed once, not again on every later layout change.
            v.removeOnLayoutChangeListener(this)
            calculateAndLimitMaxLines(
                textView, minLines, maxLines, hideIfNotEnoughRoom,
            )
        }
    }

    private fun calculateAndLimitMaxLines(
        textView: UTextView,
        minLines: Int,
        maxLines: Int,
        hideIfNotEnoughRoom: Boolean,
    ) {
        val verticalPadding = textView.paddingTop + textView.paddingBottom
        val availableHeight = textView.height - verticalPadding
        // Integer division rounds down: 100px available with 24px lines allows 4 lines.
        val actualMaxLinesBasedOnHeight = availableHeight / textView.lineHeight

        // Hiding is checked before clamping, so minLines never keeps a view that cannot show one
        // line of text.
        if (availableHeight < textView.textSize && hideIfNotEnoughRoom) {
            textView.visibility = View.GONE
            return
        }

        val maxLinesToUse = maxLinesToUse(actualMaxLinesBasedOnHeight, minLines, maxLines)
        textView.maxLines = maxLinesToUse
        // Reset text so it is laid out again with the new maxLines.
        textView.text = textView.text
    }

    /**
     * maxLines wins over minLines: height allows 2, minLines 3, maxLines 5 gives 3; height allows
     * 8 gives 5.
     */
    private fun maxLinesToUse(maxLinesBasedOnHeight: Int, minLines: Int, maxLines: Int) =
        min(maxLines, max(minLines, maxLinesBasedOnHeight))

    /** Parses a server Color model into an ARGB int. */
    private fun resolveColor(color: Color?): Int? {
        val parsed = CommonColors.parseColor(color?.color())
        if (parsed != null && color?.alpha() != null) {
            val alpha = color.alpha()
            return ColorUtils.setAlphaComponent(parsed, alpha!!.toInt())
        }
        // A null result makes both resolvers fall back to their theme attribute.
        return parsed
    }
}
