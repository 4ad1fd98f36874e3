/*
 * Shows a segmented circular progress indicator inside a view that renders through Compose. A
 * caller passes a model to setViewModel, which writes it into a Compose state holder that is read
 * during composition, so the content recomposes with the new model. Content sets up the compose
 * root with a CoreComponentProvider built from the view's context, then draws the indicator.
 * Before drawing, each of the model's semantic colors is turned into a Compose color through a
 * theme attribute lookup, and each lookup passes its own error code.
 */
package com.uber.ui_compose_view.core.progressbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.rib.core.compose.root.ComposeRootHelper
import com.uber.ui_compose_view.core.BaseComposeView
import com.uber.ui_compose_view.core.CoreComponentProvider
import com.uber.ui_compose_view.core.progressbar.viewmodels.SegmentedCircularProgressViewModel
import com.zalrilix.ui.core.resolveAttr
import monitoring.ErrorCode
import semanticcolor.SemanticColorMapper
import semanticcolor.SemanticColorResolver
import app.ui.shared.SegmentedCircularProgressIndicator
import com.zalrilix.presidio.freight.R

class SegmentedCircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as null, so nothing is drawn until setViewModel has been called at least once.
     */
    private val modelState: MutableState<SegmentedCircularProgressViewModel?> = mutableStateOf(null)

    fun setViewModel(viewModel: SegmentedCircularProgressViewModel) {
        modelState.value = viewModel
    }

    @Composable
    override fun Content() {
        ComposeRootHelper.setContent(CoreComponentProvider(context)) {
            ComposeCircularProgressBar()
        }
    }

    @Composable
    private fun ComposeCircularProgressBar() {
        // remember keeps the same holder across recompositions, and reading value during
        // composition makes this composable track it. A null model returns early and skips the
        // indicator entirely.
        val model = remember { modelState }.value ?: return

        val activeSegments: Int = model.activeSegments
        val totalSegments: Int = model.totalSegments

        val activeColor = resolveColor(model.activeIndicatorColor, ProgressColorFallback.SEGMENTED_CIRCULAR_PROGRESS_VIEW_ACTIVE_BACKGROUND_COLOR_PARSING_ERROR)
        val inactiveColor = resolveColor(model.inactiveIndicatorColor, ProgressColorFallback.SEGMENTED_CIRCULAR_PROGRESS_VIEW_INACTIVE_BACKGROUND_COLOR_PARSING_ERROR)
        val backgroundColor = resolveColor(model.backgroundColor, ProgressColorFallback.SEGMENTED_CIRCULAR_PROGRESS_VIEW_BACKGROUND_COLOR_PARSING_ERROR)
        // Text color is optional in the model and falls back to PRIMARY when missing. The other
        // three colors are passed to resolveColor as they are.
        val textColor = resolveTextColor(model.textColor ?: SemanticTextColor.PRIMARY, ProgressColorFallback.SEGMENTED_CIRCULAR_PROGRESS_VIEW_TEXT_COLOR_PARSING_ERROR)

        val icon = model.icon
        SegmentedCircularProgressIndicator(
            activeSegments,
            totalSegments,
            activeColor,
            inactiveColor,
            backgroundColor,
            textColor,
            icon
        )
    }

    /**
     * Maps the semantic color to a theme attribute, using R.attr.primary as the default attribute
     * and passing the fallback code along. It then reads that attribute from the context's theme
     * and wraps the value in a Compose Color.
     */
    private fun resolveColor(color: SemanticColor, fallback: ProgressColorFallback): Color {
        val attr = SemanticColorMapper.resolve(color, R.attr.primary, fallback)
        return Color(context.resolveAttr(attr).resolvedValue())
    }

    /**
     * Works like resolveColor, but uses the text color resolver with PRIMARY as its default text
     * color.
     */
    private fun resolveTextColor(color: SemanticTextColor, fallback: ProgressColorFallback): Color {
        val attr = SemanticColorResolver.resolve(color, SemanticColorResolver.DefaultTextColor.PRIMARY, fallback)
        return Color(context.resolveAttr(attr).resolvedValue())
    }

    /**
     * Holds one code for each of the four colors, so each lookup hands the resolver a code naming
     * the color it was resolving.
     */
    private enum class ProgressColorFallback : ErrorCode {
        SEGMENTED_CIRCULAR_PROGRESS_VIEW_BACKGROUND_COLOR_PARSING_ERROR,
        SEGMENTED_CIRCULAR_PROGRESS_VIEW_ACTIVE_BACKGROUND_COLOR_PARSING_ERROR,
        SEGMENTED_CIRCULAR_PROGRESS_VIEW_INACTIVE_BACKGROUND_COLOR_PARSING_ERROR,
        SEGMENTED_CIRCULAR_PROGRESS_VIEW_TEXT_COLOR_PARSING_ERROR;
    }
}
