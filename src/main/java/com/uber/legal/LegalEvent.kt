/*
 * User actions that the legal screen's UI sends to the interactor.
 */
package com.uber.legal

sealed class LegalEvent {
  class ItemSelected(val item: LegalItemType): LegalEvent()
  object NavigateBack: LegalEvent()
}
