/*
 * Holds the views of a rewards-program landing screen. After its layout inflates, it finds the
 * header, texts, image and buttons by id, sets a close icon on the header, and wires the recycler
 * view to a fresh GridAdapter through a linear layout manager. A relay for link elements is
 * created when the object is built, so it exists before inflation, unlike the view fields.
 */
package com.zalrilix.external_rewards_programs.account_link.landing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uber.model.core.generated.types.common.ui_component.LinkElement;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.header.BaseHeader;

import relay.EventRelay;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class RewardsProgramLandingView extends ULinearLayout {

  private BaseHeader header;
  private UImageView image;
  private UTextView title;
  private UTextView subtitle;
  private UTextView disclaimer;
  private UTextView footNote;
  private BaseMaterialButton button;
  private BaseMaterialButton learnMoreButton;
  private URecyclerView recyclerView;
  private GridAdapter adapter;
  /**
   * Created at construction rather than in onFinishInflate, so it is never null, even before the
   * layout has inflated.
   */
  private final EventRelay<LinkElement> linkElements = EventRelay.create();

  public RewardsProgramLandingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public RewardsProgramLandingView(Context context) {
    this(context, null);
  }

  public RewardsProgramLandingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    header = findViewById(R.id.ub__rewards_header);
    button = findViewById(R.id.ub__rewards_button);
    image = findViewById(R.id.ub__rewards_image_view);
    title = findViewById(R.id.ub__rewards_title);
    subtitle = findViewById(R.id.ub__rewards_subtitle);
    disclaimer = findViewById(R.id.ub__rewards_disclaimer);
    footNote = findViewById(R.id.ub__rewards_foot_note);
    recyclerView = findViewById(R.id.ub__rewards_recycler_view);
    // This must come after the header lookup above, because the header field is null until then.
    header.setNavigationIcon(R.drawable.ub_ic_x);
    learnMoreButton = findViewById(R.id.ub__rewards_learn_more);

    // A new adapter is created on each inflation. The recycler view uses a LinearLayoutManager,
    // which lays items out in a vertical list by default, so the grid adapter's items stack one
    // per row.
    adapter = new GridAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }
}
