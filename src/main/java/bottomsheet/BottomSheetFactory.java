package bottomsheet;

import android.view.View;

import com.zalrilix.ui.core.BottomSheetController;

/**
 * Wraps a content view in a bottom sheet; the saved lane results sort menu shows its choices in one.
 */
public class BottomSheetFactory {

    public BottomSheetController create(View content) {
        return new BottomSheetController(content);
    }
}
