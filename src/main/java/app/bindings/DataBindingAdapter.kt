/*
 * Adapts a caller-supplied reactive function into a RegisteringDataBindingElementResolver for
 * elements producing a Resolution. Gson, registry and element Class pass straight through to the
 * interface's members. Resolution logic lives entirely in resolveFun.
 */
package app.bindings

import app.binding.DataBindingElementRegistry
import app.binding.RegisteringDataBindingElementResolver

import app.result.BindingResult

import com.google.gson.Gson
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement

import io.reactivex.Observable

class DataBindingAdapter<Element : BaseDataBindingElement<Resolution>, Resolution>(
    private val gson: Gson,
    override val registry: DataBindingElementRegistry,
    private val resolveFun: (Element) -> Observable<BindingResult<Resolution>>,
    private val type: Class<Element>
) : RegisteringDataBindingElementResolver<Element, Resolution> {

    override val jsonParser: Gson
        get() = gson

    override val elementClass: Class<Element>
        get() = type

    /**
     * Returns resolveFun's Observable unchanged, so its threading, error and completion behaviour
     * all come from that function.
     */
    override fun resolveElement(element: Element): Observable<BindingResult<Resolution>> {
        return resolveFun.invoke(element)
    }
}
