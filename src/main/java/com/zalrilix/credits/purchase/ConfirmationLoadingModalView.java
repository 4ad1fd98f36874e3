/*
 * Wraps an inflated confirmation modal layout: once inflation finishes, it looks up the loading
 * indicator, title, message and two buttons by id, and it styles the title and message text.
 */
package com.zalrilix.credits.purchase;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

class ConfirmationLoadingModalView extends UFrameLayout {

  /**
   * These child views stay null until onFinishInflate runs, so they can only be used after a
   * layout holding these ids has been inflated.
   */
  private BitLoadingIndicator loadingIndicator;
  private UTextView titleView;
  private UTextView messageView;
  private UButton primaryButton;
  private UButton secondaryButton;

  public ConfirmationLoadingModalView(Context context) {
    super(context);
  }

  public ConfirmationLoadingModalView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConfirmationLoadingModalView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    // The super call comes first so that the children exist before findViewById looks them up; a
    // missing id returns null, and the setTextAppearance call that follows would then throw.
    super.onFinishInflate();

    loadingIndicator = (BitLoadingIndicator) findViewById(R.id.modal_confirmation_loading_indicator);

    titleView = (UTextView) findViewById(R.id.confirmation_modal_title);
    titleView.setTextAppearance(getContext(), R.style.Platform_TextStyle_H2_Book);

    messageView = (UTextView) findViewById(R.id.confirmation_modal_message);
    messageView.setTextAppearance(getContext(), R.style.Platform_TextStyle_P);
    messageView.setHighlightColor(Color.TRANSPARENT); // No highlight behind a pressed link
    messageView.setMovementMethod(LinkMovementMethod.getInstance()); // Makes links in the message clickable

    primaryButton = (UButton) findViewById(R.id.confirmation_modal_button_primary);
    secondaryButton = (UButton) findViewById(R.id.confirmation_modal_button_secondary);
  }
}
