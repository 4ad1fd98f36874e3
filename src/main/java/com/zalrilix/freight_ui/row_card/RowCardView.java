/*
 * Linear layout that shows load info, stop count, route description and deadhead info, whose
 * starting values can come from XML attributes. The constructor reads the attributes into fields,
 * and onFinishInflate finds the child views and binds those fields, so the XML values show before
 * any binder calls bindDetails.
 */
package com.zalrilix.freight_ui.row_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;


public class RowCardView extends ULinearLayout {
  private String loadInfo;
  private String numOfStops;
  private String routeDescription;
  private String deadheadInfo;

  UTextView loadInfoText;
  UTextView numOfStopsText;
  UTextView routeDescriptionText;
  UTextView deadheadInfoText;

  public RowCardView(Context context) {
    this(context, null);
  }

  public RowCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    // The typed array is recycled in finally so it is released even if a read throws; attributes
    // not set in XML read as null.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RowCardView);
    try {
      loadInfo = a.getString(R.styleable.RowCardView_loadInfo);
      numOfStops = a.getString(R.styleable.RowCardView_numOfStops);
      routeDescription = a.getString(R.styleable.RowCardView_routeDescription);
      deadheadInfo = a.getString(R.styleable.RowCardView_deadheadInfo);
    } finally {
      a.recycle();
    }
  }
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    loadInfoText = findViewById(R.id.load_info);
    numOfStopsText = findViewById(R.id.num_of_stops);
    routeDescriptionText = findViewById(R.id.route_description);
    deadheadInfoText = findViewById(R.id.deadhead_info);

    // Fields left out of the XML are null here and are passed to bindDetails as they are.
    bindDetails(loadInfo, numOfStops, routeDescription, deadheadInfo);
  }

  public void bindDetails(
      @NonNull String loadInfo,
      @Nullable String numOfStops,
      @NonNull CharSequence routeDescription,
      @Nullable String deadheadInfo
  ) {
    loadInfoText.setText(loadInfo);
    TextViewBinder.bindTextOrHide(numOfStopsText, numOfStops);
    routeDescriptionText.setText(routeDescription);
    TextViewBinder.bindTextOrHide(deadheadInfoText, deadheadInfo);
  }

  /**
   * Changes only the route description's text appearance; RowCardBinder calls it before binding
   * rendered markup.
   */
  void applyParagraphStyle() {
    routeDescriptionText.setTextAppearance(getContext(), R.style.Platform_TextStyle_ParagraphDefault);
  }
}
