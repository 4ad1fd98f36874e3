package ui.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;

import com.zalrilix.presidio.freight.R;

/**
 * Turns the first "{...}" part of a text into a styled, clickable link.
 */
public class LinkSpannables {

    /**
     * Build a SpannableString with the text as a clickable link.
     * @param text Text to highlight, will have placeholders {} (removed) to indicate the link.
     * @return a SpannableString with the text as a clickable link.
     */
    public static SpannableString buildLinkText(final Context context, String text,
                                                ClickableSpan clickableSpan) {
        int startIdx = text.indexOf("{");
        // Minus one because removing "{" shifts the link left; "Tap {here} now" gives start 4, end
        // 8, covering "here".
        int endIdx = text.indexOf("}") - 1;

        // Returns null when there is no "{" or no "}" after it.
        if (startIdx < 0 || endIdx < startIdx) {
            return null;
        }
        String cleanText = text.replaceAll("[{}]", "");
        SpannableString spannableString = new SpannableString(cleanText);
        TextAppearanceSpan appearanceSpan =
                new TextAppearanceSpan(context, R.style.Platform_TextStyle_H6_News_Tertiary);

        spannableString.setSpan(clickableSpan, startIdx, endIdx,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(appearanceSpan, startIdx, endIdx,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

}
