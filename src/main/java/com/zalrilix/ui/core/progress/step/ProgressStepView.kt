/*
 * Fills one progress step from a view model: a center image plus a top and a bottom connecting
 * line. bind hands the model's center content to bindCenter and each line to bindLine together
 * with the view id it targets. Child views are looked up by id on every call, so the layout must
 * already contain progress_step_image and both line views. A null center or null line hides the
 * matching view.
 */
package com.zalrilix.ui.core.progress.step

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import colors.AppConverter
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentCenter
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentCenterUnionType
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentData
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelProgressLeadingContentLine
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import imaging.CircleEffect
import imaging.ImageTransformBuilder
import imaging.ScaleTransform
import app.ui.initials.InitialsDrawable
import monitoring.ErrorCode
import typography.AvatarDrawables
import typography.SemanticColors
import com.zalrilix.presidio.freight.R
class ProgressStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    fun bind(content: ListContentViewModelProgressLeadingContentData, monitoringKey: ErrorCode) {
        bindCenter(content.centerContent(), monitoringKey)
        bindLine(content.topLine(), R.id.progress_step_line_top)
        bindLine(content.bottomLine(), R.id.progress_step_line_bottom)
    }

    /**
     * The ErrorCode is passed as the monitoring key to image loading and to color conversion.
     */
    private fun bindCenter(center: ListContentViewModelProgressLeadingContentCenter?, errorCode: ErrorCode) {
        val image = findViewById<BaseImageView>(R.id.progress_step_image)
        // A null center, or any type other than the two handled, hides the image. If the type
        // matches but its payload is null, the image stays as an earlier bind left it.
        when (center?.type()) {
            ListContentViewModelProgressLeadingContentCenterUnionType.ILLUSTRATION -> {
                center.illustration()?.let { illustration ->
                    image.visibility = View.VISIBLE
                    image.loadIllustration(illustration, errorCode)
                }
            }
            ListContentViewModelProgressLeadingContentCenterUnionType.AVATAR_VIEW_MODEL -> {
                center.avatarViewModel()?.let { avatar ->
                    image.visibility = View.VISIBLE
                    // Text comes from bnu.n_2.e with the argument 2; missing content or text
                    // yields an empty string.
                    val text = avatar.content()?.text()?.let {
                        bnu.n_2.e(it, 2)
                    } ?: ""
                    // A given semantic color is converted with contentOnColor as its fallback
                    // attribute, and a missing one uses contentOnColor directly; the background
                    // color does the same with backgroundAccent.
                    val contentColor = avatar.contentColor()?.let {
                        context.resolveAttr(AppConverter.toColorAttr(it, R.attr.contentOnColor, errorCode))!!.color
                    } ?: context.resolveAttr(R.attr.contentOnColor)!!.color
                    val backgroundColor = avatar.backgroundColor()?.let {
                        context.resolveAttr(AppConverter.toColorAttr(it, R.attr.backgroundAccent, errorCode))!!.color
                    } ?: context.resolveAttr(R.attr.backgroundAccent)!!.color
                    // Builds a circular initials drawable scaled by 0.5, then sizes it to the
                    // ui__spacing_unit_4_5x dimension before setting it on the image.
                    val drawable = InitialsDrawable(
                        context,
                        text,
                        backgroundColor,
                        R.style.Platform_TextStyle_LabelDefault,
                        contentColor,
                        ImageTransformBuilder.builder()
                            .effect(CircleEffect())
                            .transform(ScaleTransform(0.5f))
                            .build()
                    )
                    image.setImageDrawable(
                        AvatarDrawables.toSizedDrawable(
                            drawable,
                            context,
                            resources.getDimensionPixelOffset(R.dimen.ui__spacing_unit_4_5x)
                        )
                    )
                }
            }
            else -> {
                image.visibility = View.GONE
            }
        }
    }

    private fun bindLine(line: ListContentViewModelProgressLeadingContentLine?, @IdRes lineResId: Int) {
        val lineView = findViewById<View>(lineResId)
        if (line != null) {
            // A line with no color, or whose color has no background color, is drawn in
            // BACKGROUND_INVERSE_PRIMARY.
            val lineColor = line.lineColor()?.backgroundColor() ?: SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY
            lineView.setBackgroundColor(SemanticColors.toColor(lineColor, context))
            lineView.visibility = View.VISIBLE
        } else {
            lineView.visibility = View.GONE
        }
    }

    companion object
}
