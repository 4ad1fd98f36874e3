/*
 * Implements the interactor's ViewListener on top of the inflated permission layout. The header,
 * empty-state view and two buttons are found by id. Clicks on them are exposed as Flows for the
 * interactor to collect: header navigation means back, open settings, and not now (showUnchecked).
 * setEmptyState fills the empty-state view with the screen's icon, headline and paragraph.
 */
package com.uber.safety.identity.verification.generic.app.permission

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.ui.core.header.BaseHeader
import kotlinx.coroutines.flow.Flow
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes
import com.zalrilix.presidio.freight.R.string as StringResources
import threading.asFlow

open class GenericAppPermissionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr), GenericAppPermissionInteractor.ViewListener {

  /**
   * Each child is looked up on first access and then cached by lazy.
   */
  private val header by lazy { findViewById<BaseHeader>(IdRes.appbar) }
  private val emptyStateView by lazy { findViewById<EmptyStateView>(IdRes.generic_app_permission_empty_state_view) }
  private val openSettingsButton by lazy { findViewById<BaseMaterialButton>(IdRes.generic_app_permission_open_settings_button) }
  private val notNowButton by lazy { findViewById<BaseMaterialButton>(IdRes.generic_app_permission_not_now_button) }

  /**
   * Runs after the children are inflated and sets the header's navigation icon to a close icon
   * with its content description.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    header.setNavigationIcon(
      DrawableResources.ub_ic_x,
    )
    header.setNavigationIconContentDescription(
      StringResources.identity_verification_utils_ic_x_content_description,
    )
  }

  override fun backClicks(): Flow<Unit> = header.navigationClicks().asFlow()

  override fun setEmptyState(
    iconRes: Int?,
    headline: CharSequence?,
    paragraph: CharSequence?,
  ) {
    // The type is set to CUSTOM on every call, before the content is applied.
    emptyStateView.setEmptyStateType(EmptyStateView.Type.CUSTOM)
    // A null icon leaves the current illustration unchanged.
    iconRes?.let {
      emptyStateView.setIllustration(EmptyStateView.Illustration.fromResource(it))
    }
    // A null headline likewise keeps the previous headline.
    headline?.let {
      emptyStateView.setHeadlineText(it)
    }
    // Unlike the icon and headline, the paragraph is passed as is, null included.
    emptyStateView.setParagraphText(paragraph)
  }

  override fun openSettingsClicks(): Flow<Unit> = openSettingsButton.clicks().asFlow()

  /**
   * The not-now button's clicks are what the interactor receives as showUnchecked.
   */
  override fun showUnchecked(): Flow<Unit> = notNowButton.clicks().asFlow()
}
