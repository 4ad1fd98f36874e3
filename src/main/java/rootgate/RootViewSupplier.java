package rootgate;

import android.view.ViewGroup;

/**
 * Supplies the view group of the root screen.
 */
public interface RootViewSupplier {

    ViewGroup get();
}
