/*
 * Card layout that holds an image, a title, a subtitle and an action button. It finds them by id
 * the first time each one is used. Every setter takes a nullable value: a non-null value makes the
 * child visible and sets its content, and null sets it to GONE, so it takes no space in the
 * layout. Visibility goes through the open show and hide methods, apart from the image, which is
 * made visible directly. showUnchecked exposes the button's taps as an Observable for the binder
 * to subscribe to.
 */
package com.uber.freightui.searchcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.URLImage
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
open class NoMatchesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookups are cached after the first access, which must come after inflation has
     * added the children. The !! throws if the layout lacks the id.
     */
    private val topImage: BaseImageView by lazy { findViewById<BaseImageView>(R.id.top_image)!! }
    private val titleText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.title_text)!! }
    private val subtitleText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.subtitle_text)!! }
    private val actionButton: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.action_button)!! }

    open fun setTitle(title: String?) {
        title?.let {
            show(titleText)
            titleText.text = it
        } ?: hide(titleText)
    }

    open fun setSubtitle(subtitle: String?) {
        subtitle?.let {
            show(subtitleText)
            subtitleText.text = it
        } ?: hide(subtitleText)
    }

    /**
     * A non-null title with a null drawable gives a button with text and no icon.
     */
    open fun setActionButton(title: String?, iconDrawable: Drawable?) {
        title?.let {
            show(actionButton)
            actionButton.setText(it)
            actionButton.setIcon(iconDrawable)
        } ?: hide(actionButton)
    }

    open fun setImage(urlImage: URLImage?, lumberMonitoringKey: ErrorCode) {
        urlImage?.let {
            topImage.visibility = View.VISIBLE
            // The URL image is drawn as an illustration with a transparent style, and the error
            // code is passed along for reporting failures.
            topImage.setIllustration(
                PlatformIllustration.createUrlImage(it),
                IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
                lumberMonitoringKey
            )
        } ?: hide(topImage)
    }

    open fun hide(view: View) {
        // GONE rather than INVISIBLE, so a hidden child gives up its space in the layout.
        view.visibility = View.GONE
    }

    open fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Emits Unit on each tap of the action button.
     */
    open fun showUnchecked(): Observable<Unit> = actionButton.clicks()
}
