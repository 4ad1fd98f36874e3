/*
 * Wraps a rating bar that is found once inflation finishes, publishes each rating change it
 * reports on a relay, and recolors the stars by whole-star value. Because the bar field is set in
 * onFinishInflate, setRating and setGravity work only on an inflated view. Both changes reported
 * by the bar and calls to setRating retint through applyRating.
 */
package com.zalrilix.freight_ui.rating;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.AttrRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.URatingBar;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;


public class StarRatingBarView extends UFrameLayout {

  private URatingBar ratingBar;

  /**
   * PublishRelay delivers only to current subscribers, so changes made before anyone subscribes
   * are dropped; ratingChanges exposes it read-only through hide.
   */
  private final Relay<Float> ratingSubject = PublishRelay.create();

  public StarRatingBarView(Context context) {
    super(context);
  }

  public StarRatingBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StarRatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ratingBar = findViewById(R.id.star_rating_bar);
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      onRatingBarChanged(ratingBar, rating, fromUser);
    });
  }

  /**
   * The fromUser flag is not checked, so every change the listener reports is published and
   * retints the stars.
   */
  private void onRatingBarChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    ratingSubject.accept(rating);
    applyRating((int) rating);
  }

  public void setRating(float rating) {
    ratingBar.setRating(rating);
    applyRating((int) rating);
  }

  /**
   * Callers truncate the float, so 4.5 becomes 4 and takes the orange tint; values outside 1 to 5,
   * such as 0 or 0.5, match no case and leave the current tint unchanged.
   */
  void applyRating(int rating) {
    switch (rating) {
      case 5:
        tintProgressDrawables(R.attr.iconRating);
        break;
      case 4:
        tintProgressDrawables(R.attr.artOrange400);
        break;
      case 3:
        tintProgressDrawables(R.attr.artOrange400);
        break;
      case 2:
        tintProgressDrawables(R.attr.artOrange400);
        break;
      case 1:
        tintProgressDrawables(R.attr.artRed400);
        break;
    }
  }

  void tintProgressDrawables(@AttrRes int selectedStarTintAttr) {
    Context context = getContext();
    // mutate keeps this tint from spreading to other views that share the drawable's state; the
    // cast and the indexes below need a layer drawable with layers 0 to 2.
    LayerDrawable progressDrawable = (LayerDrawable) ratingBar.getProgressDrawable().mutate();

    // Layer 0 gets the tertiary icon color, layers 1 and 2 the given tint.
    tintDrawable(
        context,
        DrawableCompat.wrap(progressDrawable.getDrawable(0)),
        R.attr.iconTertiary);

    tintDrawable(
        context,
        DrawableCompat.wrap(progressDrawable.getDrawable(1)),
        selectedStarTintAttr);

    tintDrawable(
        context,
        DrawableCompat.wrap(progressDrawable.getDrawable(2)),
        selectedStarTintAttr);
  }

  /**
   * Resolves the theme attribute against the given context and tints the drawable with that color.
   */
  private void tintDrawable(Context context, Drawable drawable, @AttrRes int colorResId) {
    drawable = DrawableCompat.wrap(drawable);
    DrawableCompat.setTint(
        drawable,
        UiExtensionsKt.resolveAttr(context, colorResId).getColor());
  }

  public Observable<Float> ratingChanges() {
    return ratingSubject.hide();
  }

  /**
   * Edits the bar's existing layout params in place, which must be FrameLayout params for the cast
   * to hold.
   */
  public void setGravity(int gravity) {
    ((FrameLayout.LayoutParams)ratingBar.getLayoutParams()).gravity = gravity;
  }
}
