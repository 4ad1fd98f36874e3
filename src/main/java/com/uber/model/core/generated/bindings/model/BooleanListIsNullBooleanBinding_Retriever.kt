/*
 * Resolves member names of BooleanListIsNullBooleanBinding for Retrievable: only sourceBinding is
 * known, other names give null, and other objects fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object BooleanListIsNullBooleanBinding_Retriever : Retrievable {
  public override fun getValue(obj: Any, member: String): Any? {
    obj as BooleanListIsNullBooleanBinding
    return when(member) {
      "sourceBinding" -> obj.sourceBinding
      else -> null
    }
  }
}
