/*
 * Grid item that fills a row card with load, stop, route and deadhead text and forwards row clicks
 * to an optional listener. When formatting is on, the route description is rendered through the
 * markup parsers and the view switches to paragraph style before binding; otherwise the raw string
 * is bound.
 */
package com.zalrilix.freight_ui.row_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import app.markdown.BoldItalicParser;
import app.markdown.EscapeParser;
import app.markdown.MarkupRenderer;
import app.markdown.StrikethroughParser;

import util.StringUtils;

import ui.grid.GridAdapter;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;


public class RowCardBinder implements GridAdapter.GridItem<RowCardView> {
  MarkupRenderer textDecorators = new MarkupRenderer();

  /**
   * Listener for responding to click events on the RowCardView.
   */
  public interface OnRowCardClickListener {
    void onRowCardClicked();
  }

  private String loadInfo;
  private String numOfStops;
  private String routeDescription;
  private boolean formatRouteDescription;
  private String deadheadInfo;
  private OnRowCardClickListener listener;

  public RowCardBinder(
      String loadInfo,
      String numOfStops,
      String routeDescription,
      boolean formatRouteDescription,
      String deadheadInfo,
      OnRowCardClickListener listener) {
    this.loadInfo = loadInfo;
    this.numOfStops = numOfStops;
    this.routeDescription = routeDescription;
    this.formatRouteDescription = formatRouteDescription;
    this.deadheadInfo = deadheadInfo;
    this.listener = listener;

    // Parsers are registered once per binder, escape first, then bold and italic, then
    // strikethrough; addParser returns the renderer, which lets the calls chain.
    textDecorators.addParser(new EscapeParser())
        .addParser(new BoldItalicParser())
        .addParser(new StrikethroughParser());

  }

  @Override
  public RowCardView createView(ViewGroup parent) {
    return (RowCardView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_card, parent, false);
  }

  @Override
  public void bindView(RowCardView view, ViewHolderScope scope) {
    // An empty description skips rendering and takes the plain path, so the paragraph style is not
    // applied.
    if (formatRouteDescription && !StringUtils.isEmpty(routeDescription)) {
      CharSequence rendered = textDecorators.render(routeDescription);
      view.applyParagraphStyle();
      view.bindDetails(loadInfo, numOfStops, rendered, deadheadInfo);
    } else {
      view.bindDetails(loadInfo, numOfStops, routeDescription, deadheadInfo);
    }

    // A null listener disables the view, yet the click subscription is still made; it is disposed
    // when the view holder scope ends, and onRowClicked checks for null again.
    view.setEnabled(listener != null);
    view.clicks().as(AutoDispose.autoDisposable(scope)).subscribe(this::onRowClicked);
  }

  private void onRowClicked(Unit unit) throws Exception {
    if (listener != null) {
      listener.onRowCardClicked();
    }
  }
}
