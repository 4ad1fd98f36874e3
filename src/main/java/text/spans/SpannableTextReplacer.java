/*
 * Replaces the first plain-text match of what in a SpannableStringBuilder, and leaves the builder
 * unchanged when there is no match.
 */
package text.spans;

import android.text.SpannableStringBuilder;

public class SpannableTextReplacer {

    public static void replaceFirst(SpannableStringBuilder builder, String what, CharSequence with) {
        final int start = builder.toString().indexOf(what);
        if (start == -1) {
            return;
        }
        builder.replace(start, start + what.length(), with);
    }
}
