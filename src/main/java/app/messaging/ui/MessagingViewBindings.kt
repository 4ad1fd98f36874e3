/*
 * Static helpers that bind optional models to views: a view is shown when its model is present and
 * set to GONE when it is absent, plus a dp-to-pixel conversion.
 */
package app.messaging.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.text.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import imageloader.DisplayMessagingImageLoader
import monitoring.ErrorCode

object MessagingViewBindings {

    /**
     * Returns false for null, empty and whitespace-only strings, so a string holding only spaces
     * counts as blank.
     */
    fun isNonBlank(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    fun bindImage(
        imageUrl: String?,
        view: BaseImageView,
        lanneRaImageLoader: DisplayMessagingImageLoader,
    ) {
        // Clears any earlier drawable first, so a reused view never shows a stale image while
        // loading or after being hidden.
        view.setImageDrawable(null)
        if (isNonBlank(imageUrl)) {
            view.visibility = View.VISIBLE
            lanneRaImageLoader.loadImage(imageUrl, view)
        } else {
            view.visibility = View.GONE
        }
    }

    fun bindText(
        richText: RichText?,
        view: BaseTextView,
        key: ErrorCode,
    ) {
        if (richText != null) {
            view.visibility = View.VISIBLE
            view.setText(
                RichTextUtils.toCharSequence(
                    view.context,
                    richText,
                    key,
                    null,
                ),
            )
        } else {
            view.visibility = View.GONE
            // Clears the text as well as hiding it, so old text does not linger in the hidden
            // view.
            view.text = ""
        }
    }

    fun bindButton(
        buttonModel: ButtonViewModel?,
        view: BaseMaterialButton,
        key: ErrorCode,
    ) {
        if (buttonModel != null) {
            view.visibility = View.VISIBLE
            view.bindViewModel(buttonModel, key)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Scales dp by the screen density from displayMetrics; for example, 8dp at a density of 2.0
     * gives 16.0 pixels.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics,
        )
    }
}
