/*
 * Turns a method descriptor or method reference into the setup-error text used when no real call
 * factory is configured. Both describe() overloads go through formatMessage, so the wording is
 * kept in one place.
 */
package grpc

import app.rpc.MethodDescriptor
import app.rpc.MethodRef
import app.rpc.MethodType

fun MethodDescriptor<*, *>.describe(): String = buildMessage(this)

fun MethodRef<*>.describe(): String = buildMessage(this)

private fun buildMessage(methodDescriptor: MethodDescriptor<*, *>): String {
  return formatMessage(methodDescriptor.urlPath, methodDescriptor.methodType)
}

private fun buildMessage(methodRef: MethodRef<*>): String {
  return formatMessage(methodRef.urlPath, methodRef.methodType)
}

/**
 * Adds the path and the method type's string form after the fixed text, so messages for different
 * methods differ only in that ending.
 */
private fun formatMessage(urlPath: String, methodType: MethodType): String {
  return "No Instance of gRPCFit is sent to RealTimeClient. Follow the instructions in " +
      "https://docs.example/android-grpc-integration to set up gRPCFit." +
      " URL: $urlPath, Method: $methodType"
}
