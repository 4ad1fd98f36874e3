package androidutil;

import android.app.Dialog;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Dialog events as RxJava streams.
 */
public final class RxDialogs {
  private RxDialogs() {
  }

  /**
   * Emits each time the dialog is dismissed. Subscribing sets the dialog's dismiss listener, and
   * disposing clears it.
   */
  public static Observable<Unit> dismisses(Dialog dialog) {
    return Observable.create(emitter -> {
      dialog.setOnDismissListener(d -> emitter.onNext(Unit.INSTANCE));
      emitter.setCancellable(() -> dialog.setOnDismissListener(null));
    });
  }
}
