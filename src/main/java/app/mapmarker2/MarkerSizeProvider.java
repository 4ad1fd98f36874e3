package app.mapmarker2;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;

/**
 * Defines how to measure the size of a MarkerViewModel.
 */
public interface MarkerSizeProvider {

  /**
   * Return the {@link Size} for the given view model.
   */
  Size getSize(MarkerDisplayViewModel viewModel);

  /**
   * Padding added around the measured size when marker bounds are computed.
   */
  EdgePadding getPadding(MarkerDisplayViewModel viewModel);
}
