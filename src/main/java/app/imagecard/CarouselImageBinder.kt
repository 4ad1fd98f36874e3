package app.imagecard

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import app.messaging.ui.MessagingViewBindings
import app.ui.textstyle.TextStyler
import com.uber.display_messaging.surface.carousel.ui.InfiniteLoopingAdapter
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Image
import com.zalrilix.ui.core.UImageView
import com.zalrilix.presidio.freight.R

/** ViewBinder used to render image elements  */
internal class CarouselImageBinder(
    imageLoader: LanneRaImageLoader,
    image: Image, margin: Int
) : InfiniteLoopingAdapter.Item<UImageView> {
    private val imageLoader: LanneRaImageLoader
    private val image: Image
    private val margin: Int

    @get:LayoutRes
    override val layoutResId: Int
        get() = R.layout.ub__display_messaging_carousel_card_image_element_item

    override fun bindView(view: UImageView) {
        val context: Context = view.getContext()
        val res: Resources = context.getResources()

        // Apply size.
        val marginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        val viewBindings = MessagingViewBindings

        // Set explicit size.
        marginLayoutParams.width = viewBindings.dpToPx(context,
            image.width()?.toFloat() ?: 72f).toInt()
        marginLayoutParams.height = viewBindings.dpToPx(context,
            image.height()?.toFloat() ?: 72f).toInt()

        // Apply margin.
        val px = viewBindings.dpToPx(context, margin.toFloat()).toInt() / 2
        marginLayoutParams.setMargins(px, px, px, px)
        view.setLayoutParams(marginLayoutParams)

        // Compute corner radius.
        val cornerRadiusPx = viewBindings.dpToPx(context, image.cornerRadius()?.toFloat() ?: 0f)

        // Apply rounded corners: the view is clipped to its background's outline, whose corners
        // are rounded below.
        view.clipToOutline = true

        // Apply background color.
        val backgroundColor: Int = TextStyler
            .resolveBackgroundColor(context, image.backgroundColor())
        // The background color shows behind the image until the loader fills it in.
        val loadingDrawable = GradientDrawable()
        loadingDrawable.setCornerRadius(cornerRadiusPx)
        loadingDrawable.setColor(backgroundColor)
        view.setBackgroundDrawable(loadingDrawable)

        // Apply opacity.
        val opacity: Int = Math.min(Math.max(image.overlayOpacity() ?: 0, 0), 100)
        val overlayColor: Int = Color.argb((opacity * 2.55f).toInt(), 0, 0, 0)
        val overlayDrawable = GradientDrawable()
        overlayDrawable.setCornerRadius(cornerRadiusPx)
        overlayDrawable.setColor(overlayColor)
        overlayDrawable.setStroke(res.getDimension(
            R.dimen.ub__display_messaging_billboard_collection_image_element_stroke_width)
            .toInt(), res.getColor(R.color.ub__ui_core_v3_eightPercentOfBlack,
            context.getTheme()))
        view.setForeground(overlayDrawable)
        // The old drawable is cleared first, so a rebound view doesn't show its previous image
        // while the new one loads.
        view.setImageDrawable(null)
        imageLoader.loadImage(image.url(), view)
    }

    /**
     * @param imageLoader  [LanneRaImageLoader] to use when loading image.
     * @param image Layout configuration and parameters for the image
     * @param margin Margin to apply (on all sides) as space between each image
     */
    init {
        this.imageLoader = imageLoader
        this.image = image
        this.margin = margin
    }
}

// The image model's Kotlin properties in the call form this binder reads them with.
private fun Image.width() = width
private fun Image.height() = height
private fun Image.cornerRadius() = cornerRadius
private fun Image.backgroundColor() = backgroundColor
private fun Image.overlayOpacity() = overlayOpacity
private fun Image.url() = url
