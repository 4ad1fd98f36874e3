/*
 * A grid item for a driver row backed by a DriverSummaryCard. It uses the same driver_item layout
 * as DriverItemFactory but fills it through DriverItemView's individual setters. The card's driver
 * status picks a theme color attribute, which the view resolves into the pill and stroke color.
 * Clicks are forwarded with the card only when a listener was supplied; the one-argument
 * constructor passes none.
 */
package com.zalrilix.freight.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.DriverStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DriverSummaryCard;

import ui.grid.GridAdapter.GridItem;

public class DriverSummaryFactory implements GridItem {

  public interface SummaryClickListener {
    void onDriverClicked(DriverSummaryCard driver);
  }

  private final DriverSummaryCard summaryCard;
  private final SummaryClickListener listener;

  @Override
  public void bindView(View view, ViewHolderScope scope) {
    bind((DriverItemView) view, scope);
  }

  @Override
  public View createView(ViewGroup container) {
    return inflateView(container);
  }

  public DriverSummaryFactory(DriverSummaryCard driver) {
    this(driver, null);
  }

  public DriverSummaryFactory(DriverSummaryCard summaryCard, SummaryClickListener listener) {
    this.summaryCard = summaryCard;
    this.listener = listener;
  }

  public DriverItemView inflateView(ViewGroup container) {
    return (DriverItemView) LayoutInflater.from(container.getContext())
        .inflate(com.zalrilix.presidio.freight.R.layout.driver_item, container, false);
  }

  public void bind(DriverItemView view, ViewHolderScope scope) {
    view.setName(summaryCard.fullNameText());
    view.setAvatar(
        summaryCard.statusText(),
        summaryCard.initialText(),
        getStatusLabelRes(summaryCard.driverStatus()));
    view.setLocation(summaryCard.leftField().title(), summaryCard.leftField().subtitle());
    view.setLoads(summaryCard.rightField().title(), summaryCard.rightField().subtitle());
    // The row is always shown unselected, so the avatar is visible and the checkmark hidden, and
    // it is always clickable, which also enables it.
    view.setSelected(false);
    view.setClickable(true);

    if (listener != null) {
      // The subscription is disposed through the view holder's scope, as in DriverItemFactory.
      view.clicks()
          .as(AutoDispose.autoDisposable(scope))
          .subscribe(unit -> onItemClicked(unit));
    }
  }

  private void onItemClicked(Unit unit) throws Exception {
    if (listener != null) {
      listener.onDriverClicked(summaryCard);
    }
  }

  public DriverSummaryCard getSummaryCard() {
    return summaryCard;
  }

  /**
   * Returns an attribute id, not a color; for example, OFFLINE gives driverOffline, which
   * setAvatar then resolves against the theme. Statuses without their own case fall to
   * driverUnknown.
   */
  int getStatusLabelRes(DriverStatus status) {
    final int statusRes;
    switch (status) {
      case LOADED:
        statusRes = com.zalrilix.presidio.freight.R.attr.driverLoaded;
        break;
      case EMPTY:
        statusRes = com.zalrilix.presidio.freight.R.attr.driverEmpty;
        break;
      case OFFLINE:
        statusRes = com.zalrilix.presidio.freight.R.attr.driverOffline;
        break;
      default:
        statusRes = com.zalrilix.presidio.freight.R.attr.driverUnknown;
        break;
    }
    return statusRes;
  }
}
