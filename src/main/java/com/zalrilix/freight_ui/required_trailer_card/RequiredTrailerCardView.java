/*
 * Card layout that shows a trailer title and image plus optional segment and description lines.
 * Child views are looked up once inflation finishes, so bindDetails must run only after that.
 */
package com.zalrilix.freight_ui.required_trailer_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;


public class RequiredTrailerCardView extends UConstraintLayout {
  UTextView segmentText;
  UTextView trailerTypeText;
  UTextView descriptionText;
  UImageView trailerImage;

  public RequiredTrailerCardView(Context context) {
    this(context, null);
  }

  public RequiredTrailerCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RequiredTrailerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These fields stay null until this method runs, so binding earlier would fail on a null view.
    segmentText = findViewById(R.id.segment_text);
    trailerTypeText = findViewById(R.id.trailer_type_text);
    descriptionText = findViewById(R.id.description_text);
    trailerImage = findViewById(R.id.trailer_image);
  }

  public void bindDetails(
      @NonNull String title,
      @DrawableRes int trailerType,
      @Nullable String segment,
      @Nullable String description) {

    // Title and image are set directly, while segment and description, which may be null, go
    // through TextViewBinder.bindTextOrHide.
    trailerTypeText.setText(title);
    trailerImage.setImageResource(trailerType);

    setTextOrHide(segmentText, segment);
    setTextOrHide(descriptionText, description);
  }

  private void setTextOrHide(UTextView textView, @Nullable String text) {
    TextViewBinder.bindTextOrHide(textView, text);
  }
}
