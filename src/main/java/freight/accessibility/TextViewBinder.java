package freight.accessibility;

import android.view.View;
import android.widget.TextView;

import biv.g_2;

public final class TextViewBinder {

    /**
     * Set the visibility of the text view to {@link View#VISIBLE} and set the text if there is text
     * to show. Otherwise, set the visibility to {@link View#GONE}.
     */
    public static void bindTextOrHide(
            TextView textView,
            CharSequence text
    ) {
        // The text is set only when the view is shown. A hidden view keeps whatever text it had
        // before.
        if (!g_2.a(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
