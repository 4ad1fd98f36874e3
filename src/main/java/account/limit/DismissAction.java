package account.limit;

import app.sheet.content.ModalSelection;

/**
 * Single modal selection value; DISMISS is the only constant.
 */
public enum DismissAction implements ModalSelection {
  DISMISS
}
