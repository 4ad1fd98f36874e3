package com.zalrilix.freight_ui.rating;

import com.zalrilix.presidio.freight.R;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;


/**
 * Item Adapter that works with {@link ui.grid.GridAdapter}
 */
public class StarRatingBarBinder implements GridAdapter.GridItem<StarRatingBarView> {

  private final OnRatingChangedListener listener;
  private int gravity;
  final Relay<Float> ratingSubject = PublishRelay.create();
  /**
   * The last rating reported by the view. bind() restores it, so a recycled view shows this item's
   * value instead of the previous item's.
   */
  float rating;

  /**
   * @param listener       - Interface that managed listening to changes in the rating bar.
   * @param initialRating  - An optional initial value for the star rating bar.
   * @param gravity        - An optional value for determining what side of the ViewHolder the
   *                       bar will stick to. {@link Gravity#START} by default.
   */
  public StarRatingBarBinder(OnRatingChangedListener listener, float initialRating, int gravity) {
    this.listener = listener;
    rating = initialRating;
    this.gravity = gravity;
  }

  public StarRatingBarBinder(OnRatingChangedListener listener) {
    this(listener, 0f);
  }

  public StarRatingBarBinder(OnRatingChangedListener listener, int gravity) {
    this(listener, 0f, gravity);
  }

  public StarRatingBarBinder(OnRatingChangedListener listener, float initialRating) {
    this(listener, initialRating, Gravity.START);
  }

  /**
   * Interface that managed listening to changes in the rating bar.
   */
  public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
  }

  @Override
  public StarRatingBarView createView(ViewGroup parent) {
    return (StarRatingBarView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.star_rating_bar_view, parent, false);
  }

  @Override
  public void bindView(StarRatingBarView view, ViewHolderScope scope) {
    // Both subscriptions end with the scope, so a view rebound to another item stops feeding this
    // binder.
    view.setGravity(gravity);
    view.ratingChanges().observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(this::updateRating);
    ratingSubject.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scope))
        .subscribe(rating -> applyRatingToView(view, rating));
    // This runs after the subscriptions. If the bar reports the value as a change, it also reaches
    // updateRating and the external listener.
    view.setRating(rating);
  }

  /**
   * Notifies the external rating listener that the rating has changed and saves the new value.
   */
  private void updateRating(Float rating) throws Exception {
    // Stored before notifying, so a listener that reads back through this binder sees the new
    // value.
    this.rating = rating;
    listener.onRatingChanged(rating);
  }

  /**
   * Manipulates the StarRatingBarView to apply the new rating value.
   */
  private static void applyRatingToView(StarRatingBarView view, Float rating) throws Exception {
    view.setRating(rating);
  }

  /**
   * Pushes a new rating to update the view with.
   *
   * @param rating - the new rating value.
   */
  public void publishRating(float rating) {
    // The value is not stored here. It only reaches the rating field when a bound view reports the
    // change back through ratingChanges().
    ratingSubject.accept(rating);
  }
}
