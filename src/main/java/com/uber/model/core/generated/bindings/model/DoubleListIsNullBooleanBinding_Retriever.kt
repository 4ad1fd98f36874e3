/*
 * Looks up a member of a DoubleListIsNullBooleanBinding by name: only "sourceBinding" returns a
 * field, any other name returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object DoubleListIsNullBooleanBinding_Retriever : Retrievable {
  override fun getValue(`object`: Any, memberName: String): Any? {
    val target = `object` as DoubleListIsNullBooleanBinding
    return when(memberName) {
      "sourceBinding" -> target.sourceBinding
      else -> null
    }
  }
}
