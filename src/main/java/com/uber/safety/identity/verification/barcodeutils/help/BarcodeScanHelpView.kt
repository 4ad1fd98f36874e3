/*
 * Linear-layout view that implements the help interactor's Presenter. Each setter writes straight
 * into one child view, and navigation clicks come from the toolbar.
 */
package com.uber.safety.identity.verification.barcodeutils.help

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class BarcodeScanHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(
    context,
    attrs,
    defStyleAttr
), BarcodeScanHelpInteractor.Presenter {

    /**
     * Children are looked up lazily on first access, which must come after inflation. The !! makes
     * a missing id fail with a NullPointerException at that first use rather than as a silent
     * no-op later.
     */
    private val toolbar: UToolbar by lazy { findViewById<UToolbar>(R.id.ub__barcode_help_toolbar)!! }
    private val title: BaseTextView by lazy { findViewById<BaseTextView>(R.id.ub__barcode_help_title)!! }
    private val subtitle: BaseTextView by lazy { findViewById<BaseTextView>(R.id.ub__barcode_help_subtitle)!! }
    private val illustration: BaseImageView by lazy {
        findViewById<BaseImageView>(R.id.ub__barcode_help_illustration)!!
    }
    private val illustrationMessage: BaseTextView by lazy {
        findViewById<BaseTextView>(R.id.ub__barcode_illustration_help_message)!!
    }

    override fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.text = subtitle
    }

    override fun setIllustration(illustration: Drawable?) {
        this.illustration.setImageDrawable(illustration)
    }

    override fun setIllustrationMessage(illustrationMessage: CharSequence?) {
        this.illustrationMessage.text = illustrationMessage
    }

    /**
     * Returns the toolbar's stream itself without wrapping, so the subscriber's lifecycle alone
     * decides how long clicks are observed.
     */
    override fun navigationClicks(): Observable<Unit> = toolbar.navClickStream()
}
