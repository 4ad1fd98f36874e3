/*
 * Renders the decline-reason picker: a top bar with a close icon, a single-choice list of reasons
 * and a send button, and exposes their events as streams for the presenter. Selection changes come
 * straight from the choice list, while each send click is turned into the index selected at the
 * moment of the click.
 */
package com.zalrilix.freight.decline_reason_picker;

import android.content.Context;
import android.util.AttributeSet;

import choice.ChoiceSelectionModel;

import kotlin.Unit;

import com.zalrilix.freight_ui.choice_selection_card.SingleChoiceSelectionCollectionView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;

import io.reactivex.Observable;

import java.util.List;

class DeclineOfferReasonView extends UConstraintLayout implements DeclineOfferReasonPresenter.PresenterView {

  private TopbarRedesignView topbar;
  private SingleChoiceSelectionCollectionView choiceSelection;
  private UButton sendButton;

  public DeclineOfferReasonView(Context context) {
    this(context, null);
  }

  public DeclineOfferReasonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DeclineOfferReasonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Child lookups happen here, after the layout is inflated; every other method uses these fields,
   * so none may run before this.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    topbar = (TopbarRedesignView) findViewById(com.zalrilix.presidio.freight.R.id.topbar);
    choiceSelection = (SingleChoiceSelectionCollectionView) findViewById(com.zalrilix.presidio.freight.R.id.single_choice_selection_collection);
    sendButton = (UButton) findViewById(com.zalrilix.presidio.freight.R.id.send_feedback_button);

    topbar.setNavigationIcon(com.zalrilix.presidio.freight.R.drawable.uf_ic_cross);

    // Send starts disabled until the presenter sees a selection and calls setSendEnabled.
    sendButton.setEnabled(false);
  }

  @Override
  public Observable<Unit> navigationClicks() {
    return topbar.navigationClicks();
  }

  @Override
  public void populate(String reasonsTitle, String reasonsSubtitle, List<ChoiceSelectionModel> reasons, String rpcSendButtonText) {
    choiceSelection.setTitle(reasonsTitle);
    choiceSelection.setChoices(reasons);
    sendButton.setText(rpcSendButtonText);

    // Null means the page has no subtitle, so the list keeps whatever subtitle it already shows.
    if (reasonsSubtitle != null) {
      choiceSelection.setSubtitle(reasonsSubtitle);
    }
  }

  @Override
  public Observable<Integer> showUnchecked() {
    return choiceSelection.observeSelection();
  }

  @Override
  public Observable<Integer> sendClicks() {
    // The index is read on each click rather than captured earlier, so any later change in
    // selection is reflected.
    return sendButton.clicks().map(this::selectedIndex);
  }

  private Integer selectedIndex(Unit unit) throws Exception {
    return choiceSelection.getSelectedIndex();
  }

  @Override
  public void setSendEnabled(boolean enabled) {
    sendButton.setEnabled(enabled);
  }
}
