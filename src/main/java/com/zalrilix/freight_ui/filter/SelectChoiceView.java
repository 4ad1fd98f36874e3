/*
 * Holds a choice list, a title and a footer with done and cancel buttons, all looked up in
 * onFinishInflate. Each button's click stream passes through ClickTransformer before reaching
 * onDoneClicked or onCancelClicked. Those handlers forward the click to the matching listener
 * interface.
 */
package com.zalrilix.freight_ui.filter;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import throttle.ClickTransformer;



@Deprecated
public class SelectChoiceView extends ULinearLayout {
  private ULinearLayout choicesLayout;
  private UTextView titleView;
  private UFrameLayout footerLayout;
  private UButton doneButton;
  private UButton cancelButton;

  private DoneListener doneListener;
  private CancelListener cancelListener;

  private BehaviorRelay<Integer> selectionSubject = BehaviorRelay.create();

  public SelectChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SelectChoiceView(Context context) {
    this(context, null);
  }

  public SelectChoiceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    choicesLayout = findViewById(R.id.choices);
    titleView = findViewById(R.id.title);
    footerLayout = findViewById(R.id.footer);
    doneButton = findViewById(R.id.done);
    cancelButton = findViewById(R.id.cancel);

    // Both buttons must exist among the inflated children; a missing id leaves a null field and
    // this subscription fails.
    doneButton.clicks().compose(new ClickTransformer()).subscribe(this::onDoneClicked);
    cancelButton.clicks().compose(new ClickTransformer()).subscribe(this::onCancelClicked);
  }

  private void onDoneClicked(Unit signal) throws Exception {
    // With no listener set, a done click is dropped silently.
    if (doneListener != null) {
      doneListener.onDone();
    }
  }

  private void onCancelClicked(Unit signal) throws Exception {
    // With no listener set, a cancel click is dropped silently.
    if (cancelListener != null) {
      cancelListener.onCancel();
    }
  }

  public interface DoneListener {
    void onDone();
  }

  public interface CancelListener {
    void onCancel();
  }
}
