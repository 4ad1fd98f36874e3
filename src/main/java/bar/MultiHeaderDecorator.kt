/*
 * Combines decorators into one that applies each of them in list order to the same sink. With the
 * overwriting sinks here, a later decorator's value wins for a shared key.
 */
package bar

class MultiHeaderDecorator(headerDecoratorList: List<HeaderDecorator>) : HeaderDecorator {

  private val decorators = headerDecoratorList

  override fun decorate(headers: HeaderSink) {
    decorators.forEach { decorator ->
      decorator.decorate(headers)
    }
  }

  override fun describe(): String {
    // Nested multi decorators are flattened by stripping their own wrapper.
    return decorators.joinToString(prefix = "MultiHeaderDecorator(", postfix = ")") {
      // Only direct children are unwrapped, and each nested describe already flattened its own
      // children.
      when (it) {
        is MultiHeaderDecorator ->
          it.describe().removePrefix("MultiHeaderDecorator(").removeSuffix(")")
        else -> it.describe()
      }
    }
  }
}
