/*
 * Holds the views of a rewards celebration screen. Once its layout inflates, it looks up the
 * header, illustration, title, subtitle, button and progress bar by id, and sets a close icon on
 * the header. Its constructors chain to the three-argument form, passing null attributes and a 0
 * style. Every field is null until onFinishInflate runs.
 */
package com.zalrilix.external_rewards_programs.celebration;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.header.BaseHeader;
import com.zalrilix.ui.core.progress.BaseProgressBar;

import com.zalrilix.presidio.freight.R;

class RewardsProgramCelebrationView extends UConstraintLayout {

  private BaseHeader header;
  private UImageView illustration;
  private UTextView title;
  private UTextView subtitle;
  private BaseMaterialButton button;
  private BaseProgressBar progressBar;

  public RewardsProgramCelebrationView(Context context) {
    this(context, null);
  }

  public RewardsProgramCelebrationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RewardsProgramCelebrationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    header = findViewById(R.id.ub__rewards_celebration_header);
    // The header must exist in the inflated layout under this id, or this call throws a
    // NullPointerException.
    header.setNavigationIcon(R.drawable.ic_close);

    illustration = findViewById(R.id.ub__rewards_celebration_illustration);

    title = findViewById(R.id.ub__rewards_celebration_title);

    subtitle = findViewById(R.id.ub__rewards_celebration_subtitle);

    button = findViewById(R.id.ub__rewards_celebration_button);

    progressBar = findViewById(R.id.ub__rewards_celebration_progress);
  }


}
