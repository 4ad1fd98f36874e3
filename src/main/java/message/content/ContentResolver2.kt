/*
 * A closed hierarchy whose one case holds text content, limited by default to four lines.
 */
package message.content

import androidx.compose.ui.text.style.TextOverflow
import app.illustration.TextContent

sealed class ContentResolver2 {
    data class TextResolver(
        val textContent: TextContent,
        val maxLines: Int = 4,
        val overflow: TextOverflow = TextOverflow.Companion.c(),
    ) : ContentResolver2()
}
