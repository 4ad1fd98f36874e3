/*
 * Reads a ConditionalRichTextListBinding field from its string name; the message class delegates
 * Retrievable to this object.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

// Looks up a field of ConditionalRichTextListBinding by its name.
object ConditionalRichTextListBinding_Retriever: Retrievable {
     override fun getValue(obj: Any, member: String): Any? {
        val key = member
        // Any other type of obj makes this cast throw.
        val typed = obj as ConditionalRichTextListBinding
        return when (key) {
          "falseBinding" -> {
             typed.falseBinding
          }
          
          "trueBinding" -> {
             typed.trueBinding
          }
          
          "condition" -> {
             typed.condition
          }
          
          else -> {
             null
          }
        }
     }

}
