/*
 * Android view that implements the interactor's Presenter. It wraps a header, an empty-state view
 * and two buttons, and turns their click observables into Flows with asFlow. Child views are
 * looked up lazily on first use, so the methods only work once the layout has been inflated into
 * this view.
 */
package com.uber.safety.identity.info.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.uber.safety.identity.info.screen.models.IllustrationContent
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.ui.core.header.BaseHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import com.zalrilix.presidio.freight.R

internal class IdentityInfoScreenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr), IdentityInfoScreenInteractor.Presenter {

  /**
   * The close icon is set the first time the header is used, which happens in navigationClicks.
   */
  private val header by lazy {
    (findViewById<BaseHeader>(R.id.appbar)).apply {
      setNavigationIcon(R.drawable.ic_close)
    }
  }

  private val emptyState by lazy {
    (findViewById<EmptyStateView>(R.id.info_screen_empty_state_view)).apply {
      // adjustViewBounds is applied only when badge_image is an ImageView. The lookup searches
      // inside the empty-state view.
      findViewById<View>(R.id.badge_image).also {
        if (it is ImageView) {
          it.adjustViewBounds = true
        }
      }
    }
  }

  private val primaryButton by lazy {
    findViewById<BaseMaterialButton>(R.id.info_screen_primary_button)
  }

  private val secondaryButton by lazy {
    findViewById<BaseMaterialButton>(R.id.info_screen_secondary_button)
  }

  /**
   * Each call builds a new Flow, and the interactor collects it in renderScope, so collection
   * stops when that scope is replaced.
   */
  override fun navigationClicks(): Flow<Unit> = header.navigationClicks().asFlow()

  override fun showEmptyState(title: String?, body: String?, content: IllustrationContent?) {
    // A null title is shown as an empty headline; the body is passed on unchanged, null included.
    emptyState.setHeadlineText(title ?: "")
    emptyState.setParagraphText(body)
    emptyState.setEmptyStateType(EmptyStateView.EmptyStateType.CUSTOM)
    // When content is null, no illustration call is made.
    content?.let { emptyState.setIllustration(EmptyStateView.Illustration2.fromResId(it.resId)) }
  }

  override fun setPrimaryButtonVisible(visible: Boolean) {
    // GONE also removes the button from layout, so the surrounding constraints close up around it.
    primaryButton.visibility = if (visible) VISIBLE else GONE
  }

  override fun primaryButtonClicks(): Flow<Unit> = primaryButton.clicks().asFlow()

  override fun setPrimaryButtonText(text: String?) {
    primaryButton.setText(text)
  }

  /**
   * Emits the secondary button's clicks, despite its name.
   */
  override fun showUnchecked(): Flow<Unit> = secondaryButton.clicks().asFlow()

  override fun setSecondaryButtonVisible(visible: Boolean) {
    secondaryButton.visibility = if (visible) VISIBLE else GONE
  }

  override fun setSecondaryButtonText(text: String?) {
    secondaryButton.setText(text)
  }
}
