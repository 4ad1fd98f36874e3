/*
 * Lays out the body of a vertical confirmation dialog whose parts start hidden and appear once
 * they get content. The constructor adds the icon, title, message and an extras holder in that
 * order. Inflation then appends the secondary and primary buttons, either to a
 * confirmation_modal_buttons view from the layout or to a new vertical holder at the bottom. Text
 * setters go through one helper that hides a view on null or empty text, and click streams and
 * analytics ids pass straight to the buttons.
 */
package com.zalrilix.ui.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.squareup.picasso.Picasso
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable

/**
 * Content of ConfirmationModal2: an icon, a title, a message, extra views and the two buttons.
 * The layout's confirmation_modal_buttons child (if any) holds the buttons in its orientation;
 * a button or text without text stays hidden.
 */
open class ConfirmationModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    private val icon = UImageView(context)
    private val title = UTextView(context)
    private val message = UTextView(context)
    private val extras = ULinearLayout(context)
    private val primaryButton = BaseMaterialButton(context)
    private val secondaryButton = BaseMaterialButton(context).apply { setStyle(BaseMaterialButton.ButtonStyle.Secondary) }

    /**
     * These run before a layout's children are attached, so the icon, title, message and extras
     * sit above any views from XML.
     */
    init {
        orientation = VERTICAL
        extras.orientation = VERTICAL
        listOf(icon, title, message, extras).forEach {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // Extras stays VISIBLE because an empty WRAP_CONTENT holder takes no room, and views added
        // later show at once.
        extras.visibility = View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // findViewById also searches the children inflated from the layout. When none has the id,
        // a vertical holder is added at the end, after those children.
        val buttons = findViewById<LinearLayout>(R.id.confirmation_modal_buttons)
            ?: ULinearLayout(context).also { it.orientation = VERTICAL; addView(it) }
        // Secondary is added first, so it sits left of the primary in a horizontal row, or above
        // it in a vertical one. The buttons join the hierarchy only here, so they exist only once
        // the view has been inflated from a layout.
        listOf(secondaryButton, primaryButton).forEach {
            it.visibility = View.GONE
            // Weight 1 with width 0 splits a horizontal row evenly, so a 300 px row gives each
            // button 150 px. In a vertical holder the width becomes MATCH_PARENT, so each button
            // spans the holder.
            buttons.addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (buttons.orientation == VERTICAL) width = LayoutParams.MATCH_PARENT
            })
        }
    }

    fun setTitle(text: CharSequence?) = show(title, text)

    fun setMessage(text: CharSequence?) = show(message, text)

    fun setPrimaryButtonText(text: CharSequence?) = show(primaryButton, text)

    fun setSecondaryButtonText(text: CharSequence?) = show(secondaryButton, text)

    fun primaryButtonClicks(): Observable<Unit> = primaryButton.clicks()

    fun secondaryButtonClicks(): Observable<Unit> = secondaryButton.clicks()

    fun setPrimaryButtonAnalyticsId(id: String?) {
        primaryButton.analyticsId = id
    }

    fun setSecondaryButtonAnalyticsId(id: String?) {
        secondaryButton.analyticsId = id
    }

    /**
     * Shows the icon for any resource id, even one that sets no image.
     */
    fun setIconResource(res: Int) {
        icon.setImageResource(res)
        icon.visibility = View.VISIBLE
    }

    fun setIconDrawable(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    /** A null or empty url hides the icon. */
    fun setIconUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            icon.setImageDrawable(null)
            icon.visibility = View.GONE
        } else {
            // Made visible before the asynchronous Picasso load finishes.
            icon.visibility = View.VISIBLE
            Picasso.get().load(url).into(icon)
        }
    }

    fun setIconContentDescription(description: String?) {
        icon.contentDescription = description
    }

    fun addExtraView(view: View) {
        extras.addView(view)
    }

    /**
     * Takes both the text views and the buttons. Null and empty text both hide the view, so
     * setting "" on one button of a weighted row lets the other take the full width.
     */
    private fun show(view: android.widget.TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
