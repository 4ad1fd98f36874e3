/*
 * Counts text length either as UTF-16 chars or as user-perceived characters via ICU. For example,
 * a flag emoji counts as 4 in Character mode and 1 in Glyph mode.
 */
package app.input

import android.icu.text.BreakIterator

internal enum class TextCountMode(val counter: (String) -> Int) {
    Character({ it.length }),
    Glyph({
        val boundary = BreakIterator.getCharacterInstance()
        boundary.setText(it)
        var count = 0
        // Each boundary after the start closes one grapheme cluster, so an empty string gives 0.
        while (boundary.next() != BreakIterator.DONE) {
            count++
        }
        count
    }),
}
