/*
 * Shows an agreement footer with authorization text, a check image and an agree button, and
 * exposes the taps as observables. The init block inflates the layout and looks up the four child
 * views, which every other member relies on. Callers fill the view through the setters, and all
 * but two of them also make their target view visible. setChecked only turns the agree button on
 * or off.
 */
package com.uber.freightui.footer

import com.zalrilix.presidio.freight.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import icons.IconRenderer
import icons.Palette
import io.reactivex.Observable

open class AgreementActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  UConstraintLayout(context, attrs, defStyleAttr) {

  private val authorizationLayout: UConstraintLayout
  private val authorizationText: BaseTextView
  private val checkButton: BaseImageView
  private val agreeButton: BaseMaterialButton

  /**
   * The layout must be inflated into this view before the lookups. Each !! throws at construction
   * if the layout lacks that id.
   */
  init {
    inflate(context, R.layout.agreement_action_view, this)
    authorizationLayout = findViewById<UConstraintLayout>(R.id.authorization_layout)!!
    authorizationText = findViewById<BaseTextView>(R.id.authorization_text)!!
    checkButton = findViewById<BaseImageView>(R.id.check_button)!!
    agreeButton = findViewById<BaseMaterialButton>(R.id.agree_button)!!
  }

  open fun setAuthorizationText(authorizationText: String) {
    this.authorizationText.text = authorizationText
    this.authorizationText.visibility = View.VISIBLE
  }

  /**
   * The enum value tags this text element for bindRichText, and is then available for error
   * reports.
   */
  open fun setAuthorizationRichText(authorizationText: RichText) {
    this.authorizationText.bindRichText(
      authorizationText,
      AgreementActionViewElement.AGREEMENT_ACTION_VIEW_AUTHORIZATION_TEXT
    )
    this.authorizationText.visibility = View.VISIBLE
  }

  open fun setCheckImageResource(res: Int) {
    checkButton.setImageResource(res)
    checkButton.visibility = View.VISIBLE
  }

  /**
   * The illustration is drawn on the same view as setCheckImageResource, so the last of the two
   * calls wins. Unlike that method, this one leaves visibility unchanged.
   */
  fun setPlatformIllustration(platformIllustration: PlatformIllustration) {
    // The style uses a transparent palette color.
    val config: IconRenderer.Style =
      IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0)
    checkButton.setIllustration(
      platformIllustration,
      config,
      AgreementActionViewElement.AGREEMENT_ACTION_VIEW_IMAGE
    )
  }

  fun setAgreeButtonText(agreeButtonText: String) {
    agreeButton.text = agreeButtonText
    agreeButton.visibility = View.VISIBLE
  }

  /**
   * Only the button's enabled state changes. Nothing here tracks or redraws a checked state.
   */
  open fun setChecked(isChecked: Boolean) {
    agreeButton.isEnabled = isChecked
  }

  open fun agreeClicks(): Observable<Unit> = authorizationLayout.clicks().hide()

  open fun checkboxClicks(): Observable<Unit> = agreeButton.clicks().hide()

  /**
   * These private codes name the text and image elements handed to the rich text and illustration
   * binders.
   */
  private enum class AgreementActionViewElement : ErrorCode {
    AGREEMENT_ACTION_VIEW_AUTHORIZATION_TEXT,
    AGREEMENT_ACTION_VIEW_IMAGE
  }
}
