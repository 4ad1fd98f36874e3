/*
 * Defines a one-constant enum that can be used wherever a BaseModalView ModalEvent is expected.
 */
package account.limit;

import app.sheet.content.BaseModalView.ModalEvent;

public enum DismissAction implements ModalEvent {
  DISMISS
}
