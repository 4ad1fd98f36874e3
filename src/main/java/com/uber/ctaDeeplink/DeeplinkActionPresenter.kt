/*
 * Thin wrapper that passes the button text and enabled state to SingleButtonActionView and exposes
 * its showUnchecked stream as the clicks the interactor subscribes to.
 */
package com.uber.ctaDeeplink

import com.uber.freightui.footer.SingleButtonActionView
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.ViewPresenter
import io.reactivex.Observable

class DeeplinkActionPresenter(view: SingleButtonActionView) : ViewPresenter<SingleButtonActionView>(view) {
    fun clicks(): Observable<Unit> = view.showUnchecked()

    fun setText(text: RichText?) {
        view.setButtonText(text)
    }

    fun setEnabled(enabled: Boolean) {
        view.setButtonEnabled(enabled)
    }

}
