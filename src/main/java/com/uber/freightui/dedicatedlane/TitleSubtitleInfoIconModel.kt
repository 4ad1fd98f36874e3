/*
 * Binds a title, an optional subtitle and an info icon whose clicks are forwarded to a replaceable
 * listener. The listener is kept in a mutable field rather than the constructor, so callers may
 * set it before or after binding.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.autodispose.AutoDispose
import com.zalrilix.presidio.freight.R
import io.reactivex.android.schedulers.AndroidSchedulers

open class TitleSubtitleInfoIconModel(private val title: String, private val subtitle: String?) :
        BaseViewBinder<TitleSubtitleInfoIconView>() {

    private var infoClickListener: InfoClickListener? = null

    interface InfoClickListener {

        fun onInfoClick()
    }

    override fun createView(parent: ViewGroup): TitleSubtitleInfoIconView {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.title_subtitle_with_info, parent, false) as TitleSubtitleInfoIconView
    }

    open fun setClickListener(listener: InfoClickListener?) {
        infoClickListener = listener
    }

    open fun getClickListener(): InfoClickListener? {
        return infoClickListener
    }

    override fun bindView(viewToBind: TitleSubtitleInfoIconView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        viewToBind.setTitle(title)
        viewToBind.setSubtitle(subtitle)

        // Each bind subscribes anew, and AutoDispose ends the subscription with viewHolderScope,
        // so clicks stop reaching this item once that scope ends.
        viewToBind.getActionClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    // The listener is looked up at click time, so a later setClickListener takes
                    // effect and a null listener drops the click.
                    getClickListener()?.onInfoClick()
                }
    }

    override var padding: Padding = Padding.verticalPadding()
}
