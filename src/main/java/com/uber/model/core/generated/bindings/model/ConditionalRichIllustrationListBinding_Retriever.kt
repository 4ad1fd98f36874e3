/*
 * Resolves a member name to the matching field of a ConditionalRichIllustrationListBinding.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ConditionalRichIllustrationListBinding_Retriever : Retrievable {
  override fun getValue(obj: Any, member: String): Any? {
    val emitter = obj as ConditionalRichIllustrationListBinding
    // Unrecognized names return null, and an obj of another type fails the cast.
    return when (member) {
      "falseBinding" -> emitter.falseBinding
      "trueBinding" -> emitter.trueBinding
      "condition" -> emitter.condition
      else -> null
    }
  }
}
