/*
 * Linear layout for a payment bar. Once inflation finishes, it looks up its icon, info, caret,
 * title and subtitle child views by id and builds a tooltip view. It then gives the info container
 * an accessibility delegate that announces that container with a button role description.
 */
package com.zalrilix.profiles.features.paymentbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.text.BaseTextView;
import com.zalrilix.ui.core.tooltip.BaseTooltipView;

import view.MetaContractTracker;
import view.ViewCompat;

import accessibility.AnalyticsDataCodec;

import strings.StringResolver;

import com.jakewharton.rxrelay2.PublishRelay;

public class PaymentBarView extends ULinearLayout {

  private final PublishRelay<Unit> relay = PublishRelay.create();

  private UFrameLayout iconContainer;
  private UImageView iconImage;
  private ULinearLayout infoContainer;
  private UImageView caretView;
  private UTextView titleRow;
  private BaseTextView subtitleRow;
  private UFrameLayout subtitleViewRow;
  private BaseTooltipView tooltipView;

  /**
   * The shorter constructors pass a null AttributeSet and a default style of 0 down to the
   * three-argument form.
   */
  public PaymentBarView(Context context) {
    this(context, null);
  }

  public PaymentBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The child lookups only work after inflation, so these fields stay null until this method has
    // run.
    iconContainer = findViewById(R.id.ub__intent_icon_container);
    iconImage = findViewById(R.id.ub__intent_icon_image);
    infoContainer = findViewById(R.id.ub__intent_info_container);
    caretView = findViewById(R.id.ub__intent_caret);
    titleRow = findViewById(R.id.ub__intent_title_row);
    subtitleRow = findViewById(R.id.ub__intent_subtitle_row);
    subtitleViewRow = findViewById(R.id.ub__intent_subtitle_view_row);
    // The tooltip is built in code instead of being looked up from the inflated layout.
    tooltipView = new BaseTooltipView(getContext(), null, 0);
    // Only the info container gets the button role; the other child views keep their default
    // accessibility behaviour.
    ViewCompat.setAccessibilityDelegate(infoContainer, new ButtonRoleAccessibilityDelegate());
  }

  /** Announces the info container with a button role description. */
  private static class ButtonRoleAccessibilityDelegate extends MetaContractTracker {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AnalyticsDataCodec info) {
      // Calling super first fills in the default node info, and the role description is then set
      // on top of it.
      super.onInitializeAccessibilityNodeInfo(host, info);
      // The string is resolved from the host's context each time the node info is built, and no
      // format arguments are passed.
      info.setRoleDescription(StringResolver.getString(
              host.getContext(),
              null,
              R.string.payment_bar_node_button_role,
              new Object[0]
      ));
    }
  }
}
