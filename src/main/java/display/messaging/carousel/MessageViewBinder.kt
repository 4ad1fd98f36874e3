/*
 * Binds call-to-action data and image overlays onto carousel card views. bindBadge and
 * bindMarkdownText both take the call-to-action text, render it with the MarkupRenderer and hide
 * their view when the result is empty. Otherwise the badge forwards throttled clicks to the
 * callback, while the text view wraps the whole text in a clickable underlined span through
 * applySpan. A null view makes either method do nothing.
 */
package display.messaging.carousel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import app.markdown.MarkupRenderer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CallToAction
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Image
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.max
import kotlin.math.min
import com.zalrilix.presidio.freight.R

internal object MessageViewBinder {

    fun applyOverlay(image: Image?, overlayView: UPlainView) {
        // Hidden first, so it stays hidden unless the computed alpha is above zero.
        overlayView.visibility = View.GONE
        // Opacity is a percentage, clamped to 0..100.
        val opacity = image?.overlayOpacity() ?: 0
        // Worked values: 150 becomes 1.0, 40 becomes 0.4, and a null image or a negative value
        // gives 0.0, leaving the view GONE.
        overlayView.alpha = min(max(opacity, 0), 100).toFloat() * 0.01F
        if (overlayView.alpha > 0F) {
            overlayView.visibility = View.VISIBLE
        }
    }

    fun bindBadge(
        badge: BaseBadge?,
        scopeProvider: ScopeProvider,
        markdownParser: MarkupRenderer,
        callToAction: CallToAction?,
        clickCallback: () -> Unit,
    ) {
        badge?.let {
            // A missing call-to-action or text is rendered as an empty string.
            val text = callToAction?.text()?.get() ?: ""
            val renderedMarkdown = markdownParser.render(text)!!
            if (renderedMarkdown.isNotEmpty()) {
                badge.text = renderedMarkdown.toString()
                badge.alpha = 0.79999995F
                badge.visibility = View.VISIBLE
                badge.scaleX = 0.8F
                badge.scaleY = 0.8F
                // Clicks are throttled, delivered on the main thread and disposed automatically
                // when scopeProvider's scope ends.
                badge.clicks()
                    .compose(ClickThrottler.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                        clickCallback.invoke()
                    }
            } else {
                badge.visibility = View.GONE
            }
        } ?: Unit
    }

    fun bindMarkdownText(
        context: Context,
        uTextView: BaseTextView?,
        markdownParser: MarkupRenderer,
        callToAction: CallToAction?,
        clickCallback: () -> Unit,
    ) {
        return uTextView?.let {
            val text = callToAction?.text()?.get() ?: ""
            val renderedMarkdown = markdownParser.render(text)!!
            if (renderedMarkdown.isEmpty()) {
                uTextView.text = ""
                uTextView.visibility = View.GONE
            } else {
                // The tertiary text color is resolved once here and captured by the span for its
                // link styling.
                val spanColor = context.resolveAttr(R.attr.textTertiary)!!.color
                applySpan(
                    uTextView,
                    renderedMarkdown,
                    object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            clickCallback.invoke()
                        }

                        // Keeps the default link drawing but forces an underline and replaces the
                        // link color with the resolved tertiary color.
                        override fun updateDrawState(drawState: TextPaint) {
                            super.updateDrawState(drawState)
                            drawState.isUnderlineText = true
                            drawState.color = spanColor
                        }
                    },
                )
            }
        } ?: Unit
    }

    private fun applySpan(
        textView: BaseTextView?,
        text: CharSequence,
        span: ClickableSpan,
    ) = textView?.let {
        val ss = SpannableString(text)
        // A relative size of 1 leaves the text size unchanged.
        ss.setSpan(RelativeSizeSpan(1f), 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The clickable span covers the full text, so a tap anywhere on it runs onClick.
        ss.setSpan(span, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // hides the pressed-link background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.visibility = View.VISIBLE
    } ?: Unit
}
