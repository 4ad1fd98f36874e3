/*
 * A card view with a title label and a circular action button, offering two ways to fill each.
 * Plain setters take a string or an icon resource, and binders render styled text and icon models
 * through ComponentBinder. Child views are looked up in onFinishInflate, so every setter needs the
 * view to have been inflated from its layout first.
 */
package com.zalrilix.freight_ui.text_action_card;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import android.widget.ImageView;
import platform.ComponentBinder;
import platform.IdImage;
import platform.SemanticText;

import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import com.zalrilix.presidio.freight.R;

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
   * The title is rendered with the primary content palette, and the error code passed alongside
   * names this title binding.
   */
  void bindTitle(StyledText styledText) {
    ComponentBinder.bind(
        styledText,
        titleText,
        ComponentBinder.TextStyle.create(SemanticText.Palette.CONTENT_PRIMARY, 0),
        ErrorCode.create("text_action_card_title"));
  }

  void setIcon(int iconRes) {
    actionButton.setIcon(iconRes);
  }

  void bindIcon(StyledIcon styledIcon) {
    // The binder draws into an image view; the button takes its drawable.
    ImageView icon = new ImageView(getContext());
    ComponentBinder.bind(
        styledIcon,
        icon,
        ComponentBinder.IconStyle.create(IdImage.Palette.TRANSPARENT, 0),
        ErrorCode.create("text_action_card_icon"));
    // The image view is never added to the layout and exists only for the length of this call.
    actionButton.setIcon(icon.getDrawable());
  }
}
