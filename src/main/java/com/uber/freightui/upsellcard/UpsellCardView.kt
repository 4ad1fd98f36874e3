/*
 * A promotional card with a title, a subtitle, a right-side image loaded through Picasso from a
 * string, and one primary button. setContent fills in the text and decides whether the button is
 * visible. It hands the button label to bindPrimaryAction, which maps each handled action union
 * type to the matching text field. The image's visibility is set only by the outcome of its
 * asynchronous load, and button taps reach callers through the observable from showUnchecked.
 */
package com.uber.freightui.upsellcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardActionUnionType
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.loadImage
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class UpsellCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView by lazy { findViewById<UTextView>(R.id.title)!! }
    private val subtitleView by lazy { findViewById<UTextView>(R.id.subtitle)!! }
    private val rightImageView by lazy { findViewById<UImageView>(R.id.right_image)!! }
    private val primaryButton by lazy { findViewById<BaseMaterialButton>(R.id.primary_button)!! }

    /**
     * showChecked returns the title view and hideKeyboard the subtitle view.
     */
    private fun showChecked() = titleView

    private fun hideKeyboard() = subtitleView

    open fun setContent(title: String, s: String?, action: UpsellCardAction?) {
        showChecked().text = title
        // The subtitle is assigned even when it is null, and its visibility is never changed here.
        hideKeyboard().text = s
        // A null action hides the button. A non-null action first makes it visible, but
        // bindPrimaryAction can hide it again for an unhandled type, so that call decides the
        // final state.
        if (action == null) {
            primaryButton.visibility = View.GONE
        }

        action?.let {
            primaryButton.visibility = View.VISIBLE
            bindPrimaryAction(action)
        }
    }

    open fun loadRightImage(s: String?) {
        // With a null string nothing is loaded and the image keeps its previous visibility.
        // Otherwise it stays as it is until Picasso's callback shows it on success or hides it on
        // error.
        if (s != null) {
            rightImageView.loadImage(s, null, Picasso.get(), object : Callback {
                override fun onSuccess() {
                    rightImageView.visibility = View.VISIBLE
                }

                // Hide the image slot when loading fails.
                override fun onError(e: Exception) {
                    rightImageView.visibility = View.GONE
                }
            })
        }
    }

    private fun bindPrimaryAction(action: UpsellCardAction) {
        // Each handled type reads its own nullable sub-action. If that sub-action is null, the
        // button is given null text but stays visible. Every other type hides the button.
        when (action.type) {
            UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION -> primaryButton.setText(action.savedLanesCardAction?.primaryButtonText)
            UpsellCardActionUnionType.WIDEN_SOURCE_RADIUS_CARD_ACTION -> primaryButton.setText(action.widenSourceRadiusCardAction?.primaryButtonText)
            UpsellCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION -> primaryButton.setText(action.bundleProtectionEducationAction?.primaryButtonText)
            // The education action takes its label from learnMoreText rather than
            // primaryButtonText.
            UpsellCardActionUnionType.LANES_SEARCH_EDUCATION_ACTION -> primaryButton.setText(action.lanesSearchEducationAction?.learnMoreText)
            else -> primaryButton.visibility = View.GONE
        }
    }

    /**
     * This returns the primary button's tap stream. The action type changes only the button's
     * label and visibility, not this stream.
     */
    open fun showUnchecked(): Observable<Unit> {
        return primaryButton.clicks()
    }
}
