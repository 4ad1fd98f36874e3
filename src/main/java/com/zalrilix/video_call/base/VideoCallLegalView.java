/*
 * Vertical legal section with horizontal padding that owns an actions sheet; setActions replaces
 * whatever actions the sheet showed with the given views.
 */
package com.zalrilix.video_call.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.video_call.base.call_actions.VideoCallActionView;

import java.util.List;

import com.zalrilix.presidio.freight.R;

/**
 * Legal section of the video call screen, holding a sheet of call actions.
 */
public class VideoCallLegalView extends ULinearLayout {

  private final VideoCallActionsSheetView actionsSheet;

  public VideoCallLegalView(Context context) {
    this(context, null);
  }

  public VideoCallLegalView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoCallLegalView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ub__video_call_legal, this);
    actionsSheet = findViewById(R.id.video_call_waiting_actions_flow);
    int sidePadding = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
    setOrientation(ULinearLayout.VERTICAL);
    setPadding(sidePadding, 0, sidePadding, 0);
  }

  void setActions(List<VideoCallActionView> actionViews) {
    // Clearing first detaches the previous views, so the same view objects can be passed again
    // without already having a parent.
    actionsSheet.clearActions();

    // An empty list leaves the sheet cleared, with its visibility left as it was.
    if (actionViews.isEmpty()) {
      return;
    }
    actionsSheet.setVisibility(View.VISIBLE);
    // Set all available actions.
    for (final VideoCallActionView actionView : actionViews) {
      // Each view goes into the sheet's constraint layout and into its Flow, which positions it.
      actionsSheet.addAction(actionView);
    }
  }
}
