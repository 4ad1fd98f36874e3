package app.text

import android.content.Context
import android.widget.TextView
import com.uber.model.core.generated.types.common.ui_component.RichText
import monitoring.ErrorCode
import richtext.RichTextOptions
import richtext.RichTextRenderer

/**
 * Rich text as a styled CharSequence for views that show it outside a BaseTextView.
 */
object RichTextUtils {

    /** Null for null text; links are not tracked for visibility here. */
    @JvmStatic
    fun toCharSequence(
        context: Context,
        richText: RichText?,
        monitoringKey: ErrorCode,
        richTextOptions: RichTextOptions?,
    ): CharSequence? = richText?.let {
        RichTextRenderer.render(context, it, null, TextView(context), false, monitoringKey, richTextOptions)
    }
}
