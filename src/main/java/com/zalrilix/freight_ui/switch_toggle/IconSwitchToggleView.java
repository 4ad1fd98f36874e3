/*
 * A constraint-layout row with an optional icon, a primary and a secondary label, a switch and a
 * divider, whose initial checked state, divider visibility and icon can come from XML attributes.
 * init inflates the content and looks up the children. It then feeds the switch's checked changes
 * into a behavior relay and only after that applies the XML attributes, so setChecked from
 * readAttributes finds the switch already in place. The relay holds the latest checked value,
 * whether it came from the user or from setChecked, and showChecked reads it back.
 */
package com.zalrilix.freight_ui.switch_toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import util.StringUtils;

import kotlin.Unit;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.USwitchCompat;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class IconSwitchToggleView extends UConstraintLayout {

  private UImageView icon;
  private UTextView primaryText;
  private UTextView secondaryText;
  private USwitchCompat switchCompat;
  private UPlainView divider;

  private boolean defaultChecked;

  /**
   * Keeps only the most recent checked value, so showChecked can read it synchronously at any
   * time.
   */
  private final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> checkedSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

  public IconSwitchToggleView(Context context) {
    this(context, null);
  }

  public IconSwitchToggleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IconSwitchToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.uf_switch_toggle_content, this);
    icon = findViewById(R.id.toggle_icon);
    primaryText = findViewById(R.id.toggle_primary);
    secondaryText = findViewById(R.id.toggle_secondary);
    switchCompat = findViewById(R.id.switch_button);
    divider = findViewById(R.id.toggle_divider);

    // User toggles reach the relay through this subscription, while programmatic changes are
    // pushed by setChecked directly.
    switchCompat.checkedChanges().subscribe(checkedSubject);

    readAttributes(context, attrs);
  }

  public void setIcon(int iconId) {
    // A resource id of 0, which readAttributes uses when no icon attribute is set, hides the icon
    // instead of loading a resource.
    if (iconId != 0) {
      icon.setImageResource(iconId);
      icon.setVisibility(VISIBLE);
    } else {
      icon.setVisibility(GONE);
    }
  }

  public void setPrimaryText(String text) {
    primaryText.setText(text);
  }

  public void setSecondaryText(String text) {
    // Null or empty text collapses the secondary label with GONE, so it takes no space in the
    // layout.
    secondaryText.setVisibility(StringUtils.isEmpty(text) ? GONE : VISIBLE);
    secondaryText.setText(text);
  }

  public void setChecked(boolean isChecked) {
    checkedSubject.accept(isChecked);
    // The guard skips calling setChecked on the switch when it already shows the requested state.
    if (switchCompat.isChecked() != isChecked) {
      switchCompat.setChecked(isChecked);
    }
  }

  public Observable<Unit> showUnchecked() {
    return switchCompat.clicks();
  }

  public boolean showChecked() {
    Boolean isChecked = checkedSubject.getValue();
    // Falls back to the XML default only while the relay holds no value yet.
    return isChecked != null ? isChecked : defaultChecked;
  }

  /**
   * Read and apply attributes set from XML.
   *
   * <p>This will not affect view attributes set at runtime.
   *
   * @param attrs attribute set from XML inflation
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    int icon;
    boolean dividerVisible;
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconSwitchToggleView);
    try {
      // When an attribute is absent the defaults are checked true, divider hidden and icon id 0,
      // which hides the icon.
      defaultChecked =
          array.getBoolean(R.styleable.IconSwitchToggleView_isChecked, true);
      dividerVisible =
          array.getBoolean(R.styleable.IconSwitchToggleView_isDividerVisible, false);
      icon = array.getResourceId(R.styleable.IconSwitchToggleView_icon, 0);
    } finally {
      array.recycle();
    }

    // The values are applied from locals after recycle, because the TypedArray can no longer be
    // read once recycled.
    setChecked(defaultChecked);
    divider.setVisibility(dividerVisible ? VISIBLE : GONE);
    setIcon(icon);
  }
}
