package stepview;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The mobile step's view: the icon of its next control.
 */
public interface MobileStepView {

    View getIconView();

    Drawable getIconDrawable();

    int getIconRes();
}
