package app.mapmarker2;

import android.view.View;

import viewanalytics.AnalyticsAware;

/**
 * Each {@link MapMarker MapMarker's} view representation.
 *
 * @see MarkerViewHolderContainer
 */
public interface MarkerViewHolder<T extends View & AnalyticsAware> {
  /**
   * Updates the internal state to update the interface of the view representation.
   */
  void bind(MarkerDisplayViewModel viewModel);

  /**
   * The view.
   */
  T getView();
}
