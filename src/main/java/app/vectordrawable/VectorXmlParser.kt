/*
 * Turns vector XML text into Drawables, either from a string in the calling thread or from a URL
 * inside a coroutine. Parsing builds a DOM document and walks it depth first, feeding every node
 * into one VectorNode through handleElement and handleEndElement, then converts that node with
 * toDrawable. The loading methods download and parse on the IO dispatcher and then pass the
 * drawable, or any thrown error, to the listener on the main dispatcher.
 */
package app.vectordrawable

import android.content.Context
import android.graphics.drawable.Drawable
import app.dom.AttributeMapper
import app.io.ResourceCloser
import app.render.toDrawable
import app.vector.Element
import app.vector.nodes.VectorNode
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.w3c.dom.Node
import org.xml.sax.InputSource
import java.io.StringReader
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Utility class for parsing XML vector strings into Drawables
 */
class VectorXmlParser(
        private val context: Context,
        private val attributeResolver: AttributeResolver,
        private val resourceResolver: ResourceResolver
) {

    // Convenience constructor with the default resolvers
    constructor(context: Context) : this(context, AttrResolver(context), ResourceIdResolver(context))

    /**
     * Runs in the calling thread, and parse errors propagate to the caller.
     */
    fun parseDrawable(toParse: String): Drawable {
        return parseVector(toParse).toDrawable()
    }

    /**
     * The load runs in the provider's coroutine scope, so cancelling that scope also cancels the
     * launched work.
     */
    fun loadInScope(url: String, scopeProvider: ScopeProvider, callback: LanneRaListener) {
        loadInCoroutine(url, callback, scopeProvider.coroutineScope)
    }

    fun loadInCoroutine(url: String, callback: LanneRaListener, coroutineScope: CoroutineScope) {
        coroutineScope.launch(RibDispatchers.IO) {
            // Send errors through callback
            try {
                // The whole fetch is wrapped in a 3000 ms withTimeout, and the connection also
                // gets 3000 ms connect and read timeouts; a timeout throws and is reported through
                // onError.
                val svg = withTimeout(3000) {
                    URL(url).openConnection().apply {
                        connectTimeout = 3000
                        readTimeout = 3000
                    }.getInputStream().use {
                        ResourceCloser.readToString(it)
                    }
                }
                // Parsing also runs on the IO dispatcher inside the try, so malformed XML reaches
                // onError rather than escaping the coroutine.
                val drawable = parseDrawable(svg)
                // Switching to the main dispatcher means the listener is only ever called from the
                // main thread.
                withContext(RibDispatchers.Main) {
                    callback.onDrawableLoaded(drawable)
                }
            } catch (throwable: Throwable) {
                withContext(RibDispatchers.Main) {
                    // Call message handler on main thread
                    callback.onError(throwable)
                }
            }
        }
    }

    private fun parseVector(s: String): VectorNode {
        val factory = DocumentBuilderFactory.newInstance()
        // Keep entities in the XML from being expanded or loaded
        factory.isExpandEntityReferences = false
        // Malformed input makes parse throw here.
        val doc = factory.newDocumentBuilder().parse(InputSource(StringReader(s)))
        val vectorParser = VectorNode(context, attributeResolver, resourceResolver)
        // The walk starts from the document's first child node.
        val root = doc.firstChild
        parseNode(root, vectorParser)
        return vectorParser
    }

    /**
     * Every node goes to the same element in document order; for example, a vector containing one
     * path gives start vector, start path, end path, end vector.
     */
    private fun parseNode(node: Node, element: Element) {
        val name = node.nodeName

        // Ignore text nodes
        if (name == "#text") return

        // The DOM attributes are turned into a map before the element handles them.
        val attrs = AttributeMapper.toAttributeMap(node.attributes)
        element.handleElement(name, attrs)

        // Children
        val len = node.childNodes.length
        for (i in 0 until len) {
            if (node.childNodes.length > 0) {
                val child = node.childNodes.item(i)
                // Recursion depth follows the nesting depth of the XML.
                parseNode(child, element)
            }
        }
        // The end event comes only after all of this node's children have been handled, so the
        // element can close the current group.
        element.handleEndElement(name)
    }

    companion object
}
