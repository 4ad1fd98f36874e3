/*
 * Avatar view made of a circular text view, holding a name, and a pill badge. Both come from a
 * layout inflated in the constructor. The constructor applies theme colors as defaults:
 * textPrimary for the avatar text and bgContainer for its fill. The public setters forward to the
 * two child views and replace those defaults.
 */
package com.zalrilix.freight_ui.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.zalrilix.freight_ui.CircleTextView;
import com.zalrilix.freight_ui.PillTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;
public class ProfileAvatarView extends UFrameLayout {

  private CircleTextView avatarView;
  private PillTextView pillView;

  public ProfileAvatarView(Context context) {
    this(context, null);
  }

  public ProfileAvatarView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ProfileAvatarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Inflating into this view makes the children findable at once, so the setters work on views
    // built in code.
    inflate(context, R.layout.uf_profile_avatar_view_content, this);
    avatarView = (CircleTextView) this.findViewById(R.id.user_picture);
    pillView = (PillTextView) this.findViewById(R.id.pill);
    // These defaults come from the current theme's attributes, so a themed context changes them.
    setAvatarTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
    setAvatarBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.bgContainer).getColor());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The setters below need these views; they are first looked up in the constructor.
    avatarView = (CircleTextView) this.findViewById(R.id.user_picture);
    pillView = (PillTextView) this.findViewById(R.id.pill);

    // Colors are reset here when inflated from XML, before callers get the view, so any setter
    // called afterward still wins.
    setAvatarTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
    setAvatarBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.bgContainer).getColor());
  }

  public void setName(String name) {
    // The given string is shown as-is; no initials are derived here.
    avatarView.setText(name);
  }

  public void setAvatarTextColor(@ColorInt int textPrimary) {
    avatarView.setTextColor(textPrimary);
  }

  public void setAvatarBackgroundColor(@ColorInt int bgContainer) {
    avatarView.setFillColor(bgContainer);
  }

  public void setAvatarStrokeColor(@ColorInt int strokeColor) {
    avatarView.setStrokeColor(strokeColor);
  }

  public void setPillColor(@ColorInt int color) {
    pillView.setFillColor(color);
  }

  /**
   * Both arguments go to the pill's setStroke call rather than setFillColor.
   */
  public void setPillColors(@ColorInt int fillColor, @ColorInt int strokeColor) {
    pillView.setStroke(fillColor, strokeColor);
  }

  public void setPillText(String pillText) {
    pillView.setText(pillText);
  }

}
