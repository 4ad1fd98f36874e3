/*
 * Looks up a member of a DoubleListContainsBooleanBinding by name: "sourceList" and "value" return
 * those fields, any other name returns null, and an object of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object DoubleListContainsBooleanBinding_Retriever : Retrievable {
  override fun getValue(`object`: Any, memberName: String): Any? {
    val target = `object` as DoubleListContainsBooleanBinding
    return when(memberName) {
      "sourceList" -> target.sourceList
      "value" -> target.value
      else -> null
    }
  }
}
