/*
 * Adapts a caller-supplied function into a RegisteringActionElementResolver. The injected Gson,
 * registry and element Class are exposed as the interface's members, and resolveElement simply
 * forwards each element to resolveFun, so all resolution behaviour comes from the constructor
 * argument.
 */
package app.bindings

import com.google.gson.Gson
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement

import app.result.BindingResult

import element.action.ActionElementRegistry
import element.action.RegisteringActionElementResolver

class ActionAdapter<Element : BaseActionElement>(
    private val gson: Gson,
    override val registry: ActionElementRegistry,
    private val resolveFun: (Element) -> BindingResult<Unit>,
    private val type: Class<Element>
) : RegisteringActionElementResolver<Element> {

    override val elementClass: Class<Element>
        get() = type

    override val jsonParser: Gson
        get() = gson

    override fun resolveElement(element: Element): BindingResult<Unit> = resolveFun(element)

}
