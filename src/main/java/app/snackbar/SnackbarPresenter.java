/*
 * Shows at most one snackbar at a time and tracks its message identifier and priority. Every show
 * call goes through show, which refuses a message that is already showing, or one of lower
 * priority while a message is showing, and otherwise replaces the current snackbar. Its state is
 * cleared only in dismissCurrent, which runs on user dismissal, action click, dismissMessage or a
 * replacement. The identifier is used for matching and dismissal, and the display text is what the
 * user sees.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import strings.StringResolver;
import com.zalrilix.presidio.freight.R;

/**
 * A presenter for Snackbars.
 */
public class SnackbarPresenter {
  /**
   * These fields are null when no snackbar is showing. The priority then falls back to
   * Snackbar.LENGTH_LONG.
   */
  String currentMessage;
  Snackbar currentSnackbar;
  int currentPriority = (int) Snackbar.LENGTH_LONG;
  private final View anchorView;
  private final SnackbarMaker snackbarMaker;
  private Snackbar.Callback dismissCallback;

  public SnackbarPresenter(View anchorView, SnackbarMaker snackbarMaker) {
    this.anchorView = anchorView;
    this.snackbarMaker = snackbarMaker;

    this.dismissCallback = new Snackbar.Callback() {
      @Override
      public void onShown(Snackbar transientBottomBar) {
        // No-op
      }

      @Override
      public void onDismissed(Snackbar transientBottomBar, int event) {
        // Only dismiss events 2 and 0 are handled. Any other dismiss event leaves the presenter
        // state untouched.
        if (2 == event || 0 == event) {
          // A dismissal from a snackbar that was already replaced only detaches the callback. This
          // keeps it from clearing the newer snackbar's state.
          if (transientBottomBar == currentSnackbar) {
            dismissCurrent();
          } else {
            transientBottomBar.removeCallback(dismissCallback);
          }
        }
      }
    };
  }

  public boolean showNegative(String messageToShow, int messageDisplayTextRes) {
    return this.showNegative(messageToShow,
        StringResolver
            .getString(this.anchorView.getContext(), null, messageDisplayTextRes, new Object[0]));
  }

  public boolean showNegative(String messageToShow, String messageDisplayText) {
    // Negative and positive messages use priority 1. Persistent negatives use Snackbar.LENGTH_LONG
    // as their priority, along with a different duration.
    return this.show(messageToShow, messageDisplayText, 1, (int) -1,
        SnackbarMaker.Style.NEGATIVE);
  }

  public boolean showPositive(String messageToShow, int messageDisplayTextRes) {
    return this.showPositive(messageToShow,
        StringResolver
            .getString(this.anchorView.getContext(), null, messageDisplayTextRes, new Object[0]));
  }

  public boolean showPositive(String messageToShow, String messageDisplayText) {
    return this.show(messageToShow, messageDisplayText, 1, (int) -1,
        SnackbarMaker.Style.POSITIVE);
  }

  public boolean showPersistentNegative(String messageToShow, int messageDisplayTextRes) {
    return this.show(messageToShow,
        StringResolver
            .getString(this.anchorView.getContext(), null, messageDisplayTextRes, new Object[0]),
        (int) Snackbar.LENGTH_LONG, (int) -2, SnackbarMaker.Style.NEGATIVE);
  }

  public boolean showPersistentNegative(String messageToShow, String messageDisplayText) {
    return this.show(messageToShow, messageDisplayText, (int) Snackbar.LENGTH_LONG, (int) -2,
        SnackbarMaker.Style.NEGATIVE);
  }

  /**
   * Dismisses the snackbar if it shows the provided message identifier. Returns {@code false}
   * otherwise.
   */
  public boolean dismissMessage(String messageIdentifier) {
    boolean isCurrentMessage = this.currentMessage != null
        && this.currentMessage.equals(messageIdentifier);
    if (isCurrentMessage) {
      dismissCurrent();
      return true;
    } else {
      return false;
    }
  }

  private boolean show(String messageIdentifier, String messageDisplayText, int priority,
      int duration, SnackbarMaker.Style style) {
    // A repeat of the identifier that is showing is refused whatever its priority. Equal or higher
    // priority replaces the current message.
    if (messageIdentifier.equals(this.currentMessage)) {
      return false;
    } else if (this.currentMessage != null && priority < this.currentPriority) {
      return false;
    } else {
      this.dismissCurrent();
      this.currentMessage = messageIdentifier;
      this.currentPriority = priority;
      // The action is labelled with the hide string and colored with the theme's inverse text
      // color. Clicking it dismisses through onActionClicked.
      this.currentSnackbar = this.snackbarMaker
          .make(anchorView, messageDisplayText, duration, style)
          .setAction(R.string.hide, this::onActionClicked)
              .setActionTextColor(UiExtensionsKt.resolveAttr(this.anchorView.getContext(),
                  R.attr.textInverse).getColor());
      this.currentSnackbar.addCallback(this.dismissCallback);
      this.currentSnackbar.show();
      return true;
    }
  }

  /**
   * Dismisses the current snackbar when its action is clicked.
   */
  private void onActionClicked(View view) {
    this.dismissCurrent();
  }

  private void dismissCurrent() {
    if (this.currentSnackbar != null) {
      this.currentSnackbar.dismiss();
      // The callback is detached and the fields are reset together, so a later onDismissed for
      // this snackbar has no effect and the next show starts from default priority.
      this.currentSnackbar.removeCallback(this.dismissCallback);
      this.currentSnackbar = null;
      this.currentMessage = null;
      this.currentPriority = (int) Snackbar.LENGTH_LONG;
    }
  }
}
