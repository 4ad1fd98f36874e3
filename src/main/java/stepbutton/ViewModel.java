package stepbutton;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Preconditions;

/**
 * A step's next control: the view that takes the tap and its icon. Bound to the step's
 * preconditions, it is enabled only while they are met.
 */
public class ViewModel<V extends View> {

    private final Builder<V> builder;

    public ViewModel(V view, int iconRes) {
        this.builder = new Builder<>(view, iconRes);
    }

    public Builder<V> builder() {
        return builder;
    }

    public void bind(Preconditions preconditions) {
        builder.getView().setEnabled(preconditions.met());
    }

    /**
     * The control's view and icon.
     */
    public static class Builder<V extends View> {

        private final V view;
        private final int iconRes;

        Builder(V view, int iconRes) {
            this.view = view;
            this.iconRes = iconRes;
        }

        public V getView() {
            return view;
        }

        public View getIconView() {
            return view;
        }

        public Drawable getIconDrawable() {
            return iconRes == 0 ? null : view.getContext().getDrawable(iconRes);
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
