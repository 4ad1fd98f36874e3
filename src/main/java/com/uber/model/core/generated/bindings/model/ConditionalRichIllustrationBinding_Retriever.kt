/*
 * Maps a member name to the matching field of a ConditionalRichIllustrationBinding, returning null
 * for any other name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ConditionalRichIllustrationBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    // An obj of another type throws ClassCastException.
    obj as ConditionalRichIllustrationBinding
    return when (member) {
      "trueBinding" -> obj.trueBinding
      "falseBinding" -> obj.falseBinding
      "condition" -> obj.condition
      else -> null
    }
  }
}
