/*
 * Builds a clickable notification row from an inflated layout holding a loading indicator, a
 * message text and an icon. The indicator's bar color and the text appearance come from the style,
 * or from defaults when the style leaves them unset. Inflation runs before the attributes are read
 * so that the children exist when they are looked up and configured.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.URelativeLayout;

import com.zalrilix.presidio.freight.R;

public class NotificationView extends URelativeLayout {

  private final BitLoadingIndicator loadingIndicator;
  private final TextView messageText;
  private final ImageView iconView;

  public NotificationView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ub__nav_notificationViewStyle);
  }

  public NotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClickable(true);
    // Inflating first ensures the lookups below find their children.
    inflate(context, R.layout.ub__nav_notification_view, this);

    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.NotificationView, defStyleAttr,
        R.style.NavView_Widget_NotificationView);
    final int barColor = a.getColor(R.styleable.NotificationView_ub__nav_loadingBarColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_blue_7));
    final int textAppearance = a.getResourceId(
        R.styleable.NotificationView_ub__nav_notificationTextAppearance,
        R.style.NavView_TextAppearance_Notification);
    a.recycle();

    loadingIndicator = ViewFinder.findView(this, R.id.ub__nav_notification_loading);
    // Colors the indicator bars with the styled color, or with the default when none is given.
    loadingIndicator.setBitColor(barColor);
    messageText = ViewFinder.findView(this, R.id.ub__nav_notification_text);
    NavViewUtils.setFontFromStyle(messageText, textAppearance);
    iconView = ViewFinder.findView(this, R.id.ub__nav_notification_icon);
  }
}
