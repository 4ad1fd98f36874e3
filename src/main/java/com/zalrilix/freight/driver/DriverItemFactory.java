/*
 * A grid item for one driver row backed by a DriverViewModel. createView inflates the driver_item
 * layout, and bindView fills it in LIST mode. When a listener was given, bindView also forwards
 * row clicks to it along with the same model.
 */
package com.zalrilix.freight.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight.driver.model.DriverViewModel;

import ui.grid.GridAdapter.GridItem;

public class DriverItemFactory implements GridItem {

  public interface DriverClickListener {

    void onDriverClicked(DriverViewModel viewModel);
  }

  private final DriverViewModel viewModel;
  private final DriverClickListener listener;

  @Override
  public void bindView(View view, ViewHolderScope scope) {
    bind((DriverItemView) view, scope);
  }

  @Override
  public View createView(ViewGroup container) {
    return inflateView(container);
  }

  public DriverItemFactory(DriverViewModel viewModel, DriverClickListener listener) {
    this.viewModel = viewModel;
    this.listener = listener;
  }

  public DriverItemView inflateView(ViewGroup container) {
    return (DriverItemView) LayoutInflater.from(container.getContext())
        .inflate(com.zalrilix.presidio.freight.R.layout.driver_item, container, false);
  }

  public void bind(DriverItemView view, ViewHolderScope scope) {
    view.bind(viewModel, DriverItemMode.LIST);

    if (listener != null) {
      // The subscription is tied to the view holder's scope through AutoDispose, so that scope
      // disposes of it rather than it living as long as the view.
      view.clicks()
          .as(AutoDispose.autoDisposable(scope))
          .subscribe(unit -> onItemClicked(unit));
    }
  }

  private void  onItemClicked(Unit unit) throws Exception {
    if (listener != null) {
      listener.onDriverClicked(viewModel);
    }
  }

  /**
   * Search filtering is left to the view model's own matchesQuery.
   */
  public boolean matchesSearch(CharSequence query) {
    return viewModel.matchesQuery(query);
  }
}
