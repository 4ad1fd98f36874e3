/*
 * A grid item that shows one image resource, full width with wrap-content height.
 */
package app.image2;

import android.view.ViewGroup;
import android.widget.ImageView;


import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

import com.zalrilix.ui.core.UImageView;

/**
 * An {@link GridAdapter.GridItem} that binds a {@link UImageView} for the given image resource.
 */
public class ImageBinder implements GridAdapter.GridItem<UImageView> {

  private final Integer imageResId;
  private final ImageView.ScaleType scaleType;

  public ImageBinder(Integer imageResId, ImageView.ScaleType scaleType) {
    this.imageResId = imageResId;
    this.scaleType = scaleType;
  }

  /**
   * The scale type is set once when the view is created. Changing it for this binder therefore
   * needs a new view, not a rebind.
   */
  @Override
  public UImageView createView(ViewGroup parent) {
    UImageView imageView = new UImageView(parent.getContext());
    imageView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    imageView.setScaleType(scaleType);
    return imageView;
  }

  @Override
  public void bindView(UImageView view, ViewHolderScope scope) {
    // Only the resource is applied on each bind. This lets a recycled view from another
    // ImageBinder take this binder's image.
    view.setImageResource(imageResId);
  }
}
