/*
 * Inflates a layout holding an image and two text views into this constraint layout and binds a
 * supplementary-view model to them. bind decides visibility at two levels: first the whole view,
 * for a null model, then each part, by whether its value is present. The image is loaded through
 * the supplied loader only when there is a URL.
 */
package com.uber.display_messaging.surface.stylized_collections

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StylizedCollectionSupplementaryView
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import imageloader.DisplayMessagingImageLoader

/**
 * The header or footer of a stylized collection: an image, a title and a subtitle. Each part with
 * no value is hidden; with no model at all the whole view is hidden.
 */
class LanneRaStylizedCollectionSupplementaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val image: UImageView
    private val title: UTextView
    private val subtitle: UTextView

    init {
        // Inflating attaches the layout's children to this view, so the lookups below must come
        // after it. Each !! throws if the layout lacks that id.
        inflate(context, R.layout.ub__display_messaging_stylized_collection_supplementary_view, this)
        image = findViewById<UImageView>(R.id.ub__display_messaging_stylized_collection_supplementary_image)!!
        title = findViewById<UTextView>(R.id.ub__display_messaging_stylized_collection_supplementary_title)!!
        subtitle = findViewById<UTextView>(R.id.ub__display_messaging_stylized_collection_supplementary_subtitle)!!
    }

    fun bind(model: StylizedCollectionSupplementaryView?, imageLoader: DisplayMessagingImageLoader) {
        if (model == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        bindText(title, model.title()?.text())
        bindText(subtitle, model.subtitle()?.text())
        val imageUrl = model.imageUrl()
        // A blank URL hides the image, not just an empty one, so a URL of only spaces never
        // reaches the loader.
        if (imageUrl.isNullOrBlank()) {
            image.visibility = GONE
        } else {
            image.visibility = VISIBLE
            imageLoader.loadImage(imageUrl, image)
        }
    }

    private fun bindText(view: UTextView, text: String?) {
        view.text = text
        // Only empty text hides a text view. Unlike the image URL, text of only spaces stays
        // visible.
        view.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
