package freight.accessibility;

import android.view.View;
import android.widget.TextView;

import util.StringUtils;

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
        if (!StringUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
