/*
 * Base for elements that are fed start and end events one at a time. An element first consumes its
 * own opening tag, then creates a child for each nested tag. It forwards every event to that child
 * until the child reports that it has ended.
 */
package app.vector

internal abstract class BaseElement<Child : Element> : Element {
    override val elementType: ElementType = ElementType.Vector
    private val children: MutableList<Child> = mutableListOf()
    protected var currentChild: Child? = null
        private set
    private var started: Boolean = false
    private var hasAttributes: Boolean = false

    fun getChildren(): List<Child> = children.toList()

    override fun handleElement(element: String, attributes: Map<String, String>) {
        when {
            currentChild != null -> currentChild?.handleElement(element, attributes)
            // Only the first matching tag starts this element; a later tag with the same name goes
            // to createChild.
            element == elementType.svgName && !started -> {
                parseAttributes(attributes)
                hasAttributes = true
                started = true
            }
            else -> {
                val pair = createChild(element)
                if (pair != null) {
                    val child = pair.first
                    // The child gets the same start event, so it parses its own attributes through
                    // the branch above.
                    child.handleElement(element, attributes)
                    currentChild = child
                    pair.second(child)
                } else {
                    // An unknown tag before this element has started throws IllegalStateException;
                    // after the start, it is ignored.
                    check(started) { "Element $element found, expected $elementType" }
                }
            }
        }
    }

    /**
     * Returns true while a child is open, meaning the child consumed the event; a child answering
     * false has closed and is dropped, and false here tells the parent that this element itself
     * has ended.
     */
    override fun handleEndElement(element: String): Boolean {
        return currentChild?.let { child ->
            val continueParsing = child.handleEndElement(element)
            if (!continueParsing) {
                currentChild = null
            }
            true
        } ?: false
    }

    fun addChild(child: Child) {
        this.children.add(child)
    }

    abstract fun createChild(element: String): Pair<Child, (Child) -> Unit>?
}
