/*
 * A row with a title, an optional markup-formatted subtitle, and a circular action button whose
 * clicks are exposed as a stream. The markup parsers are registered in onFinishInflate, so
 * subtitles rendered after inflation go through escape, bold/italic and strikethrough parsing. The
 * title is set as plain text.
 */
package com.uber.freightui.dedicatedlane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.markdown.BoldItalicParser
import app.markdown.EscapeParser
import app.markdown.MarkupRenderer
import app.markdown.StrikethroughParser
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.CircleButton
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
class TitleSubtitleInfoIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    private val textFormatter = MarkupRenderer()

    /**
     * Each view is found by id on first access, and the !! throws if the inflated layout lacks
     * that id.
     */
    val titleView: UTextView by lazy { findViewById<UTextView>(R.id.title)!! }
    val subtitleView: UTextView by lazy { findViewById<UTextView>(R.id.subtitle)!! }
    val actionButton: CircleButton by lazy { findViewById<CircleButton>(R.id.action_button)!! }


    override fun onFinishInflate() {
        super.onFinishInflate()
        textFormatter
            .addParser(EscapeParser())
            .addParser(BoldItalicParser())
            .addParser(StrikethroughParser())
    }

    fun setTitle(titleText: String) {
        titleView.text = titleText
    }

    fun setSubtitle(subtitle: String?) {
        when (subtitle) {
            null -> subtitleView.visibility = View.GONE
            else -> {
                subtitleView.visibility = View.VISIBLE
                // Rendering turns the markup into styled text using the parsers added in
                // onFinishInflate.
                subtitleView.text = textFormatter.render(subtitle)
            }
        }
    }

    fun getActionClicks(): Observable<Unit> = actionButton.clicks()


}
