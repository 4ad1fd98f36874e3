package com.uber.jenga.models.richobjectreferences

/**
 * Reads a model's field by its property name; an unknown name gives null, the same as an unset
 * field. Each generated model's X_Retriever implements it.
 */
interface Retrievable {
    fun getValue(obj: Any, member: String): Any?
}
