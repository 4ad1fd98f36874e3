/*
 * Reads header annotations from a reflected service method and builds a ServiceHandlers. It makes
 * one HeaderSetter for each method-level @Headers and one BodySetter for every parameter. Because
 * the parameter list keeps one entry per position, index i always matches parameter i.
 */
package grpc.request

import com.uber.model.core.annotation.Header
import com.uber.model.core.annotation.Headers
import java.lang.reflect.Method

interface HandlerParser {
  companion object {
    @JvmStatic
    fun parse(method: Method) =
        ServiceHandlers(parseHeaders(method), parseParameters(method))

    private fun parseHeaders(method: Method): List<HeaderSetter> {
      val list = arrayListOf<HeaderSetter>()
      // Each @Headers on the method gets its own handler; a method without one gets an empty list.
      for (annotation in method.annotations) {
        if (annotation is Headers) {
          list.add(HeadersMethodHandler(annotation))
        }
      }

      return list.toList()
    }

    private fun parseParameters(method: Method): List<BodySetter> {
      val list = arrayListOf<BodySetter>()
      val parameterAnnotations = method.parameterAnnotations
      // parameterAnnotations has one entry per parameter even when a parameter has no annotations,
      // so its size is the parameter count.
      val parameterCount = parameterAnnotations.size
      for (position in 0 until parameterCount) {
        // The first parameter never contributes headers.
        if (position == 0) {
          list.add(NoOpHandler())
        } else {
          list.add(parseParameter(parameterAnnotations[position]))
        }
      }
      return list.toList()
    }

    private fun parseParameter(annotations: Array<Annotation>): BodySetter {
      for (annotation in annotations) {
        if (annotation is Header) {
          return HeaderParameterHandler(annotation)
        }
      }
      return NoOpHandler()
    }
  }
}
