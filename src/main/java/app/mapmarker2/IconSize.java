package app.mapmarker2;

import com.zalrilix.android.map.Size;

/**
 * Measures the view of a marker's view model, in pixels.
 */
public interface IconSize {
  Size measure(MarkerDisplayViewModel viewModel);
}
