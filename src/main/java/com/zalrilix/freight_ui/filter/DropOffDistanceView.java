/*
 * Wraps an icon, two text lines and an on/off switch, and mirrors the switch state into
 * checkedSubject. The views are looked up in onFinishInflate, where switch changes are fed into
 * the relay and the switch starts checked. setDistanceChecked pushes a value into the relay and
 * moves the switch only when its state differs.
 */
package com.zalrilix.freight_ui.filter;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.USwitchCompat;
import com.zalrilix.ui.core.UTextView;



@Deprecated
public class DropOffDistanceView extends UConstraintLayout {
  private UImageView iconView;
  private UTextView primaryText;
  private UTextView secondaryText;
  private USwitchCompat onOffSwitch;

  private final BehaviorRelay<Boolean> checkedSubject = BehaviorRelay.create();

  public DropOffDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DropOffDistanceView(Context context) {
    this(context, null);
  }

  public DropOffDistanceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * onOffSwitch is null until onFinishInflate runs, so this must not be called before then.
   */
  public void setDistanceChecked(boolean checked) {
    checkedSubject.accept(checked);
    if (onOffSwitch.isChecked() != checked) {
      onOffSwitch.setChecked(checked);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    iconView = findViewById(R.id.distance_icon);
    primaryText = findViewById(R.id.distance_primary);
    secondaryText = findViewById(R.id.distance_secondary);
    onOffSwitch = findViewById(R.id.distance_on_off);

    onOffSwitch.checkedChanges().subscribe(checkedSubject);
    setDistanceChecked(true);
  }
}
