package app.mapmarker2;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;

/**
 * Holders, sizes and padding of the markers a {@link PositionCalculator} floats.
 */
public abstract class PlacementSource extends ViewHolderPool implements MarkerSizeProvider {

  public abstract Size measure(MarkerDisplayViewModel viewModel);

  /**
   * Padding added around the measured size of the view.
   */
  public abstract EdgePadding getContentPadding(MarkerDisplayViewModel viewModel);

  @Override
  public Size getSize(MarkerDisplayViewModel viewModel) {
    return measure(viewModel);
  }

  @Override
  public EdgePadding getPadding(MarkerDisplayViewModel viewModel) {
    return getContentPadding(viewModel);
  }
}
