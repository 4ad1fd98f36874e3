/*
 * Acts as the RIB presenter, as the card's grid item and as the interactor's Presenter, all around
 * one view instance. It turns RichText into strings, tagging each with a text key used as the
 * error code, and builds the header item with a localized reset label. The count subtitle comes
 * from a plurals resource.
 */
package com.uber.dropfiltercard

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Presenter
import monitoring.ErrorCode
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
import app.text.RichTextUtils
import app.links.StringResolver.getLocalizedString

/** The presenter class responsible for managing a [DropFilterCardView]. */
open class DropFilterCardViewPresenter(
  private val dropFilterCardView: DropFilterCardView
) : Presenter(), GridAdapter.GridItem<View>,
  DropFilterCardInteractor.Presenter {
  private val context = dropFilterCardView.context

  public override fun createView(parentViewGroup: ViewGroup): View {
    return getCardView(parentViewGroup)
  }

  public override fun bindView(view: View, scope: ViewHolderScope) {
    bindCardView(
      view as DropFilterCardView,
      scope
    )
  }

  /**
   * Ignores the parent and always returns the constructor's view, so createView gives the same
   * instance each time.
   */
  open fun getCardView(parent: ViewGroup): DropFilterCardView {
    return dropFilterCardView
  }

  override fun bindAdapter(adapter: GridAdapter) {
    dropFilterCardView.bindAdapter(adapter)
  }

  override fun createFilterCard(
    title: RichText,
    subtitle: RichText?,
    initialCount: Int
  ): TitleSubtitleWithButtonItem {
    // The title and subtitle get separate keys, so failures can be told apart.
    val titleText = resolveText(title, TextKey.DROP_FILTER_MODAL_TITLE)
    val subtitleText = subtitle?.let { resolveText(it, TextKey.DROP_FILTER_MODAL_SUBTITLE) }
    val clearText: String = context.getLocalizedString(R.string.uf_reset)
    return TitleSubtitleWithButtonItem(
      titleText,
      subtitleText,
      actionText = clearText
    )
  }

  /**
   * count both chooses the plural form and fills the format argument, e.g. 1 versus 3 pick
   * different strings.
   */
  override fun getSubtitleForCount(count: Int): String {
    return context.resources.getQuantityString(
      R.plurals.card_subtitle_text,
      count,
      count
    )
  }

  override fun getSubtitle(richText: RichText): String {
    return resolveText(richText, TextKey.DROP_FILTER_MODAL_SUBTITLE)
  }

  private fun resolveText(
    text: RichText,
    errorCode: ErrorCode
  ): String {
    return RichTextUtils.toCharSequence(
      context,
      text,
      errorCode,
      null
    ).toString()
  }

  /**
   * Empty by default; subclasses can override it to bind the view inside a view holder scope.
   */
  open fun bindCardView(
    viewToBind: DropFilterCardView,
    viewHolderScope: ViewHolderScope
  ) {
  }

  /**
   * Each constant doubles as the ErrorCode passed to the RichText conversion.
   */
  private enum class TextKey : ErrorCode {
    DROP_FILTER_MODAL_TITLE, DROP_FILTER_MODAL_SUBTITLE
  }
}
