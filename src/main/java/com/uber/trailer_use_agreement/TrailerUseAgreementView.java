/*
 * Renders the agreement screen as a top bar, a vertical list and a floating scroll button, and
 * implements the interactor's AgreementView. Views are looked up after inflation, so every method
 * below assumes onFinishInflate has run. Clicks are exposed as observables for the interactor to
 * subscribe to, and the confirmation modal is built here but shown by the caller.
 */
package com.uber.trailer_use_agreement;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.trailer_use_agreement.cards.ImageTitleMessageBinder;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import java.util.Arrays;

class TrailerUseAgreementView extends ULinearLayout implements TrailerUseAgreementInteractor.AgreementView {
  /**
   * One layout manager, created with the view and reused, so getLastVisiblePosition always reads
   * the manager the list is laid out with.
   */
  private LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
  private TopbarRedesignView topBar;
  private URecyclerView recyclerView;
  private BaseMaterialButton scrollButton;

  public TrailerUseAgreementView(Context context) {
    this(context, null);
  }

  public TrailerUseAgreementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrailerUseAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The three ids must exist in the inflated layout; every other method relies on these fields
    // being set here.
    topBar = findViewById(R.id.top_bar);
    recyclerView = findViewById(R.id.agreement);
    scrollButton = findViewById(R.id.scroll);
    topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    scrollButton.setText(R.string.scroll_to_agree);
  }

  @Override
  public void setAdapter(GridAdapter adapter, RecyclerView.OnScrollListener scrollListener) {
    // Sets the layout manager before the adapter, then registers the interactor's scroll listener
    // on the same list.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  public void removeScrollListener(RecyclerView.OnScrollListener scrollListener) {
    recyclerView.removeOnScrollListener(scrollListener);
  }

  @Override
  public int getLastVisiblePosition() {
    // Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, which the interactor's
    // comparison treats as "not at the end".
    return layoutManager.findLastVisibleItemPosition();
  }

  @Override
  public void scrollToPosition(int position) {
    recyclerView.scrollToPosition(position);
  }

  @Override
  public void setScrollButtonVisible(boolean visible) {
    // Hidden by sliding the button down by its own top offset.
    scrollButton.animate().translationY(visible ? 0 : scrollButton.getTop()).setDuration(1000).start();
  }

  @Override
  public Observable<Unit> getScrollClicks() {
    return scrollButton.clicks();
  }

  @Override
  public Observable<Unit> getNavigationClicks() {
    return topBar.navigationClicks();
  }

  @Override
  public ConfirmationModal2 showConfirmation(ConfirmationModal modal) {
    // The modal can be dismissed without pressing the primary button, and a missing subtitle
    // becomes an empty string; the caller subscribes to clicks and then calls show().
    return ConfirmationModal2.builder(getContext())
        .setCancelable(true)
        .setContentItems(Arrays.asList(new ImageTitleMessageBinder(
            modal.title(),
            modal.subtitle() == null ? "" : modal.subtitle(),
            R.drawable.agreement_sign_success_confirmation
        )))
        .setPrimaryButtonText(modal.primaryButtonText())
        .build();
  }
}
