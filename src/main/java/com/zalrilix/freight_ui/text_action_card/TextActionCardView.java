package com.zalrilix.freight_ui.text_action_card;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import styling.BackgroundColor;
import styling.SemanticColorResolver;
import styling.StyledBinder;

import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import com.zalrilix.presidio.freight.R;

/**
 * Card with a title and a circular action button; children are found in onFinishInflate, so it
 * must be inflated from XML.
 */
public class TextActionCardView extends UConstraintLayout {

  UTextView titleText;

  CircleButton actionButton;

  public TextActionCardView(Context context) {
    this(context, null);
  }

  public TextActionCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextActionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleText = findViewById(R.id.card_title);
    actionButton = findViewById(R.id.card_icon_button);
  }

  void setTitle(String text) {
    titleText.setText(text);
  }

  /**
   * Styled title uses content-primary color and tags any binding failure with the card's title
   * error code.
   */
  void bindTitle(StyledText styledText) {
    StyledBinder.bindText(
        styledText,
        titleText,
        StyledBinder.TextStyle.create(SemanticColorResolver.Color.CONTENT_PRIMARY, 0),
        ErrorCode.create("text_action_card_title"));
  }

  void setIcon(int iconRes) {
    actionButton.setIcon(iconRes);
  }

  /**
   * Styled icon is drawn on a transparent background, with its own error code for failures.
   */
  void bindIcon(StyledIcon styledIcon) {
    StyledBinder.bindIcon(
        styledIcon,
        actionButton,
        StyledBinder.IconStyle.create(BackgroundColor.Value.TRANSPARENT, 0),
        ErrorCode.create("text_action_card_icon"));
  }
}
