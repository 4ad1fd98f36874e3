/*
 * Resolves a member name to the matching ButtonItemViewModel property for the Retrievable lookup
 * delegated here; unmatched names return null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonItemViewModel_Retriever : Retrievable {
   override fun getValue(obj: Any, member: String): Any? {
      // Any other object type fails this cast with ClassCastException.
      val model = obj as ButtonItemViewModel
      return when (member) {
         "priority" -> model.priority
         "style" -> model.style
         "textContent" -> model.textContent
         "leadingIllustration" -> model.leadingIllustration
         "trailingIllustration" -> model.trailingIllustration
         else -> null
      }
   }
}
