/*
 * Declares the dependency scope that builds the deeplink button's router. Its Module wraps the
 * view in a presenter and inflates that view from a layout.
 */
package com.uber.ctaDeeplink

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.freightui.footer.SingleButtonActionView
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface DeeplinkActionScope {

    fun deeplinkActionRouter() : DeeplinkActionRouter

    abstract class Module {

        fun providePresenter(view: SingleButtonActionView): DeeplinkActionPresenter {
            return DeeplinkActionPresenter(view)
        }

        fun inflateView(parentViewGroup: ViewGroup): SingleButtonActionView {
            // Inflated without attaching it to the parent. The cast throws ClassCastException if
            // the layout's root is not a SingleButtonActionView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.deeplink_action_container_view,
                    parentViewGroup,
                    false) as SingleButtonActionView
        }
    }
}
