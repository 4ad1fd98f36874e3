/*
 * Lets callers read a NullBinding field by name: "message" returns the message, and any other name
 * gives null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object NullBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
      val binding = obj as NullBinding
      return  when (member) {
            "message" -> binding.message
            else -> null
        }
    }
}
