/*
 * Builds its content in code as a horizontal row of a spinner and a text view, centred vertically.
 * The message is set later from a string resource.
 */
package loading;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrilix.ui.core.RxAppCompatDialog;

/**
 * A dialog showing a spinner and a short message while a form loads or submits.
 */
public class LoadingDialog extends RxAppCompatDialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, 0);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 24dp in pixels: at density 2.0 this is 48, and the cast drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // Only left padding, to part the text from the spinner.
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessage(int messageResId) {
        messageView.setText(messageResId);
    }
}
