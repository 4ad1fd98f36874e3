/*
 * Renders the footer and implements the interactor's Presenter: a title, two action buttons, and a
 * countdown bar shown as an item in a grid-backed recycler. Child views are looked up in
 * onFinishInflate, so the view must be inflated from a layout with those ids before any presenter
 * method is called.
 */
package com.zalrilix.freight.cta_decide_on_offer_dispatch;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.progress.CountdownProgressItem;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

class DecideOnOfferDispatchActionView extends ULinearLayout
    implements DecideOnOfferDispatchActionInteractor.Presenter {

  private UTextView titleView;
  private URecyclerView recyclerView;
  private CountdownProgressItem progressItem;
  private GridAdapter progressAdapter;
  private UButton primaryButton;
  private UButton secondaryButton;

  public DecideOnOfferDispatchActionView(Context context) {
    this(context, null);
  }

  public DecideOnOfferDispatchActionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DecideOnOfferDispatchActionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleView = findViewById(R.id.response_title);
    recyclerView = findViewById(R.id.progress_bar_recycler);
    primaryButton = findViewById(R.id.primary_button);
    secondaryButton = findViewById(R.id.secondary_button);
    progressAdapter = new GridAdapter();
    // The progress recycler does not take part in nested scrolling with its parent.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(progressAdapter);
    recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), progressAdapter));
  }

  @Override
  public void setTitle(String text) {
    titleView.setText(text);
  }

  @Override
  public void setPrimaryButtonText(String text) {
    primaryButton.setText(text);
  }

  @Override
  public void setSecondaryButtonText(String text) {
    secondaryButton.setText(text);
  }

  /**
   * Each call adds another progress item to the adapter. The returned observable is that item's
   * state stream, which the interactor treats as the expiry signal.
   */
  @Override
  public Observable<Unit> startTimer(int maxPeriod, Instant expiryTime) {
    progressItem = new CountdownProgressItem(maxPeriod, expiryTime,
        R.layout.default_title_progress_bar, this::formatTimerText);
    progressAdapter.addItem(progressItem);

    return progressItem.state();
  }

  @Override
  public Observable<Unit> primaryButtonClicks() {
    return primaryButton.clicks();
  }

  @Override
  public Observable<Unit> secondaryButtonClicks() {
    return secondaryButton.clicks();
  }

  /**
   * The same number picks the plural form and fills the format argument. For example, under
   * English plural rules, 1 selects the singular string and 5 the plural, with 5 inserted into it.
   */
  private String formatTimerText(Integer timeRemaining) {
    return getResources().getQuantityString(R.plurals.offer_job_time_to_decline,
        timeRemaining, timeRemaining);
  }
}
