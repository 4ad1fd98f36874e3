/*
 * Holds the method-level header setters and the per-parameter setters that HandlerParser.parse
 * produces for one service method.
 */
package grpc.request

data class ServiceHandlers(
    val methodAnnotationHandlers: List<HeaderSetter>,
    val parameterAnnotationHandlers: List<BodySetter>,
)
