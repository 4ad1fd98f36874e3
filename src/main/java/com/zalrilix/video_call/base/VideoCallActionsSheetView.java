package com.zalrilix.video_call.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UScrollView;

import com.zalrilix.presidio.freight.R;

/**
 * Scrollable sheet that lays out action views through a {@link Flow}.
 */
public class VideoCallActionsSheetView extends UScrollView {

  private final UConstraintLayout constraintLayout;
  private final Flow flow;

  public VideoCallActionsSheetView(Context context) {
    this(context, null);
  }

  public VideoCallActionsSheetView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoCallActionsSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ub__video_call_actions_sheet, this);
    constraintLayout = findViewById(R.id.video_call_actions_constraint);
    flow = findViewById(R.id.video_call_actions_flow);
  }

  /**
   * Detaches every action from the Flow before the views are removed, so the Flow keeps no
   * references to ids that are gone. Flow.removeView only drops the reference, so the child count
   * stays the same while looping.
   */
  void clearActions() {
    for (int i = 0; i < constraintLayout.getChildCount(); i++) {
      final View child = constraintLayout.getChildAt(i);
      // Skip the Flow child.
      if (child.getId() == R.id.video_call_actions_flow) {
        continue;
      }
      flow.removeView(child);
    }

    // Remove all child views, then add back the Flow.
    constraintLayout.removeAllViews();
    // removeAllViews also removed the Flow; adding it back lets later addAction calls register
    // views with it.
    constraintLayout.addView(flow);
  }

  void addAction(View actionView) {
    // Flow references views by id, so a view without one gets a generated id; an existing id is
    // kept.
    if (actionView.getId() == View.NO_ID) {
      actionView.setId(View.generateViewId());
    }
    // Add the actionView to the ConstraintLayout.
    constraintLayout.addView(actionView);
    // Add the actionView to the Flow.
    flow.addView(actionView);
  }
}
