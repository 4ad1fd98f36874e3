/*
 * Implements the interactor's Presenter as a linear layout inflated from XML. Child views are
 * found by id lazily, and onFinishInflate then sets the back icon and gives the artwork list a
 * flexbox layout. Setters write text, visibility and the adapter straight to those children. The
 * click methods expose each button's taps as Observables. Help has two forms, a text button and a
 * toolbar image, switched by hideHelpNodeButton and showToolbarHelpButton.
 */
package com.uber.safety.identity.verification.docscan.info

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.getDrawableCompat
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class BasicValvoNoInfoView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), BasicValvoNoInfoInteractor.Presenter {

  // Each lazy lookup runs once, on first access, and caches its view, so first use must come after
  // the XML children exist.
  private val toolbar: UToolbar by lazy { findViewById(R.id.ub__basic_valvono_info_toolbar) }
  private val title: UTextView by lazy { findViewById(R.id.ub__basic_valvono_info_title) }
  private val subtitle: UTextView by lazy { findViewById(R.id.ub__basic_valvono_info_subtitle) }
  private val artworkContent: URecyclerView by lazy {
    findViewById(R.id.ub__basic_valvono_info_artwork_content)
  }
  private val primaryButton: BaseMaterialButton by lazy {
    findViewById(R.id.ub__basic_valvono_info_primary_button)
  }
  private val secondaryButton: BaseMaterialButton by lazy {
    findViewById(R.id.ub__basic_valvono_info_secondary_button)
  }
  private val helpButton: BaseMaterialButton by lazy {
    findViewById(R.id.ub__basic_valvono_info_help_button)
  }

  private val helpButtonImage: UImageView by lazy {
    findViewById(R.id.ub__basic_valvono_info_help_button_image)
  }

  // This runs once the XML children are attached, which is the earliest point the lazy lookups
  // above can find them.
  override fun onFinishInflate() {
    super.onFinishInflate()
    toolbar.setNavigationIcon(R.drawable.navigation_icon_back)
    setupArtworkContent()
  }

  private fun setupArtworkContent() {
    with(FlexboxLayoutManager(context)) {
      g(0)
      n(2)
      artworkContent.layoutManager = this
    }
    // The decoration draws the divider drawable between the flexbox items.
    FlexboxItemDecoration(context).apply {
      setDrawable(context.getDrawableCompat(R.drawable.ub__document_artwork_divider))
      artworkContent.addItemDecoration(this)
    }
  }

  override fun clearSubtitle() {
    subtitle.text = ""
    // The text is emptied, and LinkMovementMethod makes clickable spans in subtitle text set later
    // respond to taps.
    subtitle.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun backClicks(): Observable<Unit> = toolbar.navClickStream()

  // Help taps can come from the image or the text button; which one is visible depends on
  // showToolbarHelpButton or hideHelpNodeButton.
  override fun toolbarHelpClicks(): Observable<Unit> = helpButtonImage.clicks()

  override fun helpLinkClicks(): Observable<Unit> = helpButton.clicks()

  override fun primaryButtonClicks(): Observable<Unit> = primaryButton.clicks()

  override fun secondaryButtonClicks(): Observable<Unit> = secondaryButton.clicks()

  override fun setTitle(title: CharSequence) {
    this.title.text = title
  }

  override fun setSubtitle(subtitle: CharSequence) {
    this.subtitle.text = subtitle
  }

  override fun setSubtitleVisible(visible: Boolean) {
    // GONE, not INVISIBLE, so the hidden subtitle takes no space.
    subtitle.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setPrimaryButtonText(text: CharSequence) {
    primaryButton.text = text
  }

  override fun setSecondaryButtonText(text: CharSequence) {
    secondaryButton.text = text
  }

  override fun setHelpNodeButtonText(text: CharSequence) {
    helpButton.text = text
  }

  // Hides both help forms; a later showToolbarHelpButton makes the image visible again.
  override fun hideHelpNodeButton() {
    helpButton.visibility = View.GONE
    helpButtonImage.visibility = View.GONE
  }

  override fun hideSecondaryButton() {
    secondaryButton.visibility = View.GONE
  }

  override fun setArtwork(adapter: InfoArtworkAdapter) {
    artworkContent.adapter = adapter
  }

  // Shows only the image form; the text button is hidden so that the two forms never appear
  // together.
  override fun showToolbarHelpButton() {
    helpButton.visibility = View.GONE
    helpButtonImage.visibility = View.VISIBLE
  }
}
