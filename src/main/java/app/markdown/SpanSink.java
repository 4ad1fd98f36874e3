package app.markdown;

import android.text.style.CharacterStyle;

/**
 * Abstracts details of text building to distinguish implementation from parser logic
 */

interface SpanSink {

    void setSpan(CharacterStyle span, int start, int end, int flags);

    /**
     * Indices refer to the text before markup characters are deleted.
     */
    CharSequence subSequence(int start, int end);

}
