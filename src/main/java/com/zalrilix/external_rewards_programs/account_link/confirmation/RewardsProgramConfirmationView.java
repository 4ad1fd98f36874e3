/*
 * Holds the views of an account-link confirmation screen. When its layout finishes inflating, it
 * looks up its child views by id and sets their fixed starting state: a close icon in the header
 * and the failure style on the empty-state view. The one- and two-argument constructors chain to
 * the three-argument one, passing null attributes and a 0 default style.
 */
package com.zalrilix.external_rewards_programs.account_link.confirmation;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.emptystate.EmptyStateView;
import com.zalrilix.ui.core.emptystate.EmptyStateView.EmptyStateType;
import com.zalrilix.ui.core.header.BaseHeader;
import com.zalrilix.ui.core.progress.BaseProgressBar;

import com.zalrilix.presidio.freight.R;

class RewardsProgramConfirmationView extends UConstraintLayout {

  private BaseHeader header;
  private UImageView illustration;
  private EmptyStateView emptyStateView;
  private UTextView title;
  private UTextView subtitle;
  private BaseMaterialButton button;
  private BaseProgressBar progressBar;

  public RewardsProgramConfirmationView(Context context) {
    this(context, null);
  }

  public RewardsProgramConfirmationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RewardsProgramConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // All view fields stay null until inflation finishes, and each findViewById needs the matching
    // id in the inflated layout. A missing header id would throw a NullPointerException on the
    // next line.
    header = findViewById(R.id.ub__confirmation_close_header);
    header.setNavigationIcon(R.drawable.ic_close);

    illustration = findViewById(R.id.ub__confirmation_illustration);

    emptyStateView = findViewById(R.id.ub__confirmation_empty_state_view);
    // The empty-state view is fixed to the failure type at inflation. Code that shows this view
    // therefore presents a failure state.
    emptyStateView.setEmptyStateType(EmptyStateType.FAILURE);

    title = findViewById(R.id.ub__confirmation_title_text);

    subtitle = findViewById(R.id.ub__confirmation_subtitle_text);

    button = findViewById(R.id.ub__confirmation_button);

    progressBar = findViewById(R.id.ub__confirmation_progress);
  }

}
