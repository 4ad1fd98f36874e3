/*
 * Builds a rounded message banner in code and fills it from a BannerViewModel. The init block adds
 * the child views once: the artwork, a weighted vertical column holding headline, message and
 * action button, and then the dismiss image button. bind, or its alias setViewModel, sets the
 * texts and shows or hides each optional part. It also rebuilds the background and text colours on
 * every call. Taps come out as streams from the action and dismiss buttons, so callers can
 * subscribe before or after binding.
 */
package com.zalrilix.ui.core.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.richtext.RichTextUtils
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui_component.BannerArtworkType
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UImageButton
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.resolveAttr
import io.reactivex.Observable

/**
 * A message strip: optional artwork at the start, an optional headline over the message, an optional
 * action button below them and a dismiss image button at the end. Colours come from the model's
 * banner and content colours, falling back to the secondary background and primary content.
 */
open class BaseBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ULinearLayout(context, attrs, defStyle) {

    /**
     * The artwork keeps this alert icon; setArtworkType changes only its visibility, never the
     * image, and it starts hidden until a model names a type.
     */
    private val artworkView = UImageView(context).apply {
        setImageResource(R.drawable.ub_ic_alert)
        visibility = View.GONE
    }
    private val headlineView = UTextView(context)
    private val messageView = UTextView(context)
    private val actionButton = BaseMaterialButton(context).apply { visibility = View.GONE }
    /**
     * Clearing the background leaves only the close icon drawn over the banner's own fill.
     */
    private val endImageButton = UImageButton(context).apply {
        setImageResource(R.drawable.ub_ic_x)
        background = null
    }

    init {
        orientation = HORIZONTAL
        // Sixteen dp converted to whole pixels; for example, at density 2 this gives 32 px on
        // every side, and toInt drops any fraction.
        val padding = (resources.displayMetrics.density * 16).toInt()
        setPadding(padding, padding, padding, padding)
        addView(artworkView)
        // Width 0 with weight 1 lets the text column take all the width left between the artwork
        // and the dismiss button, with a start margin of half the padding (16 px at density 2).
        addView(
            ULinearLayout(context, null, 0).apply {
                orientation = VERTICAL
                addView(headlineView)
                addView(messageView)
                addView(actionButton)
            },
            LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding / 2 },
        )
        // Top gravity keeps the dismiss button level with the headline when the column grows
        // taller than the icon.
        addView(endImageButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP })
    }

    open fun bind(model: BannerViewModel) {
        val headline = RichTextUtils.toPlainText(model.headline)
        headlineView.text = headline
        // Headline is hidden when its plain text is null or empty, so no blank line takes space
        // above the message.
        headlineView.visibility = if (headline.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Unlike the headline, the message is never hidden; a null message becomes an empty
        // string.
        messageView.text = RichTextUtils.toPlainText(model.message).orEmpty()
        val title = RichTextUtils.toPlainText(model.actionButton?.title)
        actionButton.text = title
        // The button is shown only when the model has a non-empty title, whatever text was
        // assigned just above.
        actionButton.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        setArtworkType(model.artworkType)

        // A null bannerColor skips the mapper; a colour the mapper can't match also falls back to
        // backgroundSecondary through its default argument.
        val backgroundAttr = model.bannerColor?.let { SemanticColorMapper.toColorAttr(it, R.attr.backgroundSecondary) }
            ?: R.attr.backgroundSecondary
        val contentAttr = model.contentColor?.let { SemanticColorMapper.toColorAttr(it, R.attr.contentPrimary) }
            ?: R.attr.contentPrimary
        // A new drawable is built on each bind, with an 8 dp corner radius scaled by density.
        background = GradientDrawable().apply {
            cornerRadius = resources.displayMetrics.density * 8
            context.resolveAttr(backgroundAttr)?.let { setColor(it.color) }
        }
        // When the theme can't resolve the attribute, the headline and message keep their previous
        // colours; the action button's colours are not touched here.
        context.resolveAttr(contentAttr)?.let {
            headlineView.setTextColor(it.color)
            messageView.setTextColor(it.color)
        }
    }

    fun setViewModel(model: BannerViewModel) = bind(model)

    /** Null or UNKNOWN shows no artwork. */
    fun setArtworkType(type: BannerArtworkType?) {
        artworkView.visibility =
            if (type == null || type == BannerArtworkType.UNKNOWN) View.GONE else View.VISIBLE
    }

    fun actionButtonClicks(): Observable<Unit> = actionButton.clicks()

    fun endImageButtonClicks(): Observable<Unit> = endImageButton.clicks()
}
