package com.uber.jenga.models.richobjectreferences

/**
 * The reference type name a Referenceable model is filed under (e.g. "arrears_v2").
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RichObjectReferenceType(val value: String)
