/*
 * Turns taps on a span of text into a stream of Unit events that callers subscribe to through
 * clicks(), and draws the span underlined.
 */
package profile.badge;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;

public class ClickableProfileSpan extends ClickableSpan {

  /**
   * A PublishRelay delivers each click only to the subscribers present at that moment.
   */
  private final Relay<Unit> clickSubject = PublishRelay.create();

  public Observable<Unit> clicks() {
    return clickSubject.hide();
  }

  @Override
  public void onClick(View widget) {
    clickSubject.accept(Unit.INSTANCE);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(true);
  }
}
