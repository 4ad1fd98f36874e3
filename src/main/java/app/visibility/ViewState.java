/*
 * Four view lifecycle states; this enum imposes no ordering or transitions between them.
 */
package app.visibility;

public enum ViewState {
  BUILT,
  APPEARED,
  HIDDEN,
  REMOVED
}
