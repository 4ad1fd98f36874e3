/*
 * Card shown when a search finds no matches. It inflates the card view, then on bind pushes each
 * nullable field into the view, which hides the matching child when the value is null. Taps on the
 * action button are delivered on the main thread to an optional listener. The click subscription
 * is tied to viewHolderScope through autoDispose and is disposed when that scope ends.
 */
package com.uber.freightui.searchcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.autoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.URLImage
import icons.IconResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
internal class NoMatchesCardItem(
    private val image: URLImage?,
    private val title: String?,
    private val subtitle: String?,
    private val actionLabel: String?,
    private val icon: PlatformIcon?,
    private val listener: NoMatchButtonListener?
) : BaseViewBinder<NoMatchesCardView>() {

    override var padding: Padding = PaddingDimen(
        R.dimen.ui__spacing_unit_4x,
        R.dimen.ui__spacing_unit_1x,
        R.dimen.ui__spacing_unit_4x,
        R.dimen.ui__spacing_unit_1x
    )

    override fun createView(parent: ViewGroup): NoMatchesCardView {
        return inflateView(parent)
    }

    fun inflateView(parent: ViewGroup): NoMatchesCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.no_matches_card, parent, false)
            as NoMatchesCardView
    }

    override fun bindView(viewToBind: NoMatchesCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The error code tags image load failures for monitoring.
        viewToBind.setImage(image, ErrorCode.create("NoMatchesCardItemUrlImage"))
        viewToBind.setTitle(title)
        viewToBind.setSubtitle(subtitle)
        // An icon is resolved only when one is given; otherwise the drawable is null and the
        // button shows only its label.
        val iconDrawable = icon?.let {
            IconResolver.resolve(
                viewToBind.context,
                it,
                R.attr.iconPrimary,
                ErrorCode.create("NoMatchesCardButtonIcon")
            )
        }
        // If actionLabel is null, the button is hidden whatever the icon is.
        viewToBind.setActionButton(actionLabel, iconDrawable)
        viewToBind.showUnchecked()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewHolderScope)
            .subscribe {
                // If there is no listener, taps are ignored.
                listener?.onNoMatchButtonClick()
            }
    }

    /**
     * Callback for taps on the card's action button.
     */
    interface NoMatchButtonListener {
        fun onNoMatchButtonClick()
    }

    companion object
}
