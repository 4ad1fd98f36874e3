/*
 * Shows the intro screen's header, image, texts and primary button. It exposes the header's
 * navigation clicks and the button's clicks as flows and fills the widgets from the content passed
 * to render. Child widgets are looked up lazily on first use, once inflation has made them
 * available.
 */
package com.uber.safety.identity.verification.web.based.screens.intro

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R
import kotlinx.coroutines.rx2.asFlow

/**
 * Default implementation of [IntroScreenInteractor.Presenter].
 */
internal class IntroScreenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr), IntroScreenInteractor.Presenter {

  /**
   * Each lookup runs on first access, and the !! throws if the layout lacks that id, so these must
   * not be touched before inflation finishes.
   */
  private val header by lazy { findViewById<BaseHeader>(R.id.ub__base_header)!! }
  private val image by lazy { findViewById<BaseImageView>(R.id.ub__intro_screen_image)!! }
  private val title by lazy { findViewById<BaseTextView>(R.id.ub__intro_screen_title)!! }
  private val subtitle by lazy { findViewById<BaseTextView>(R.id.ub__intro_screen_subtitle)!! }
  private val footnote by lazy { findViewById<BaseTextView>(R.id.ub__intro_screen_footnote)!! }
  private val primaryButton by lazy {
    findViewById<BaseMaterialButton>(R.id.ub__intro_screen_primary_button)!!
  }

  /**
   * Each call wraps the Rx click stream in a new Flow with asFlow, which subscribes to the
   * underlying observable only while the flow is collected.
   */
  override fun closeClicks() = header.navigationClicks().asFlow()

  override fun primaryButtonClicks() = primaryButton.clicks().asFlow()

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The header's navigation slot shows a close icon with its own content description, and its
    // clicks are what closeClicks emits.
    header.setNavigationIcon(R.drawable.ub_ic_x)
    header.setNavigationContentDescription(R.string.identity_verification_utils_ic_x_content_description)

    // Lets links in the spanned text of these three views respond to taps; without it, link spans
    // render but do nothing when tapped.
    title.movementMethod = LinkMovementMethod.getInstance()
    subtitle.movementMethod = LinkMovementMethod.getInstance()
    footnote.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun render(viewState: IntroScreenContent) {
    // A null spotResId keeps whatever image was set before instead of clearing it; visibility is
    // controlled separately by isImageVisible.
    viewState.spotResId?.let(image::setImageResource)
    image.isVisible = viewState.isImageVisible
    title.text = viewState.title
    subtitle.text = viewState.subtitle
    footnote.text = viewState.footnote
    primaryButton.text = viewState.continueButtonLabel
  }
}
