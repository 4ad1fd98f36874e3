/*
 * A frame layout that inflates a top bar with a back button, a text view and a row of action
 * icons, and exposes their clicks as Observables for callers to subscribe to. Each icon is stored
 * in a map under its string identifier. Later calls use that identifier to rebind the icon or get
 * its clicks. The map and the action container must change together: addIcon adds to both, and
 * clearIcons empties both. Views are looked up lazily, so they are first touched after init has
 * inflated the layout.
 */
package com.uber.freightui.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UiUtils
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import icons.IconRenderer
import icons.Palette
import io.reactivex.Observable
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
open class TopBarMultiIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved on first use, which is after init inflates the layout. The !! throws if the layout
   * lacks this id.
   */
  private val backButton: BaseImageView by lazy { findViewById<BaseImageView>(R.id.multi_icon_left_button)!! }
  private val textView: BaseTextView by lazy { findViewById<BaseTextView>(R.id.multi_icon_text_view)!! }
  private val actionContainer: ULinearLayout by lazy {
    findViewById<ULinearLayout>(R.id.multi_icon_action_container)!!
  }

  /**
   * The spacer between icons is four units wide and two units high.
   */
  private val spacingUnit4x: Int =
    resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_4x)
  private val spacingUnit2x: Int =
    resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
  /**
   * Only icon views are stored here. Spacers live only in actionContainer, so the container holds
   * more children than this map.
   */
  private val iconViews = mutableMapOf<String, BaseImageView>()
  private val transparentIconFallback = IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0)

  init {
    LayoutInflater.from(context).inflate(R.layout.top_bar_multi_icon, this)
    // Throws if the theme does not resolve bgContainer.
    setBackgroundColor(UiUtils.resolveAttr(context, R.attr.bgContainer)!!.color)
  }

  /**
   * Adding "a" then "b" yields [iconA, spacer, iconB]. Adding "a" again rebinds iconA in place and
   * adds no spacer.
   */
  fun addIcon(identifier: String, styledIcon: StyledIcon) {
    // Icons after the first are separated by a spacer view.
    if (iconViews.isNotEmpty() && iconViews[identifier] == null) {
      actionContainer.addView(createSpacer())
    }
    if (iconViews[identifier] != null) {
      updateIcon(identifier, styledIcon)
    } else {
      val view = createIconView(identifier, styledIcon)
      actionContainer.addView(view)
      iconViews[identifier] = view
    }
  }

  /**
   * Does nothing for an identifier that was never added or was removed by clearIcons.
   */
  fun updateIcon(identifier: String, styledIcon: StyledIcon) {
    iconViews[identifier]?.let {
      bindIcon(identifier, it, styledIcon)
    }
  }

  fun showText(text: String) {
    textView.setVisibility(View.VISIBLE)
    textView.setText(text)
  }

  /**
   * Removes spacers as well as icons, so the next addIcon starts a fresh row with no leading
   * spacer.
   */
  fun clearIcons() {
    actionContainer.removeAllViews()
    iconViews.clear()
  }

  fun hideText() {
    textView.setVisibility(View.GONE)
  }

  fun showBackButton(styledIcon: StyledIcon) {
    backButton.setVisibility(View.VISIBLE)
    // Unlike the action icons, the back button reports load failures under one fixed error code.
    backButton.setIllustration(PlatformIllustration.createIcon(styledIcon), transparentIconFallback, ErrorCode.create("multiIconTopBarLumberKey"))
  }

  /**
   * Returns null for an unknown identifier. Streams obtained before clearIcons belong to views
   * that are no longer shown.
   */
  fun iconClicks(identifier: String): Observable<Unit>? {
    return iconViews[identifier]?.clicks()
  }

  fun backButtonClicks(): Observable<Unit> {
    return backButton.clicks()
  }

  private fun createIconView(identifier: String, styledIcon: StyledIcon): BaseImageView {
    // The view is bound before addIcon attaches it to the container.
    return BaseImageView(context).apply {
      bindIcon(identifier, this, styledIcon)
    }
  }

  private fun createSpacer(): UPlainView {
    return UPlainView(context).apply {
      layoutParams = ViewGroup.LayoutParams(spacingUnit4x, spacingUnit2x)
    }
  }

  /**
   * The identifier doubles as the error code, so load failures are reported per icon. The icon
   * is drawn on a transparent background.
   */
  private fun bindIcon(identifier: String, view: BaseImageView, styledIcon: StyledIcon) {
    view.setIllustration(PlatformIllustration(icon = styledIcon, type = PlatformIllustrationUnionType.ICON), transparentIconFallback, ErrorCode.create(identifier))
  }

  companion object
}
