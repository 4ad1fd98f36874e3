package app.binding

import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.BooleanListBinding
import com.uber.model.core.generated.bindings.model.DoubleBinding
import com.uber.model.core.generated.bindings.model.DoubleListBinding
import com.uber.model.core.generated.bindings.model.IntegerBinding
import com.uber.model.core.generated.bindings.model.IntegerListBinding
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.generated.bindings.model.StringListBinding
import io.reactivex.Observable
import org.threeten.bp.Duration

/**
 * Evaluates server-driven data bindings into value streams; ValueBindingResolver is the
 * implementation the map layers receive.
 */
interface DataBindingEvaluator {
    fun observeBoolean(binding: BooleanBinding, timeout: FallbackTimeout<Boolean>?): Observable<BindingResult<Boolean>>
    fun observeInteger(binding: IntegerBinding, timeout: FallbackTimeout<Int>?): Observable<BindingResult<Int>>
    fun observeDouble(binding: DoubleBinding, timeout: FallbackTimeout<Double>?): Observable<BindingResult<Double>>
    fun observeString(binding: StringBinding, timeout: FallbackTimeout<String>?): Observable<BindingResult<String>>
    fun observeBooleanList(binding: BooleanListBinding, timeout: FallbackTimeout<List<Boolean>>?): Observable<BindingResult<List<Boolean>>>
    fun observeIntegerList(binding: IntegerListBinding, timeout: FallbackTimeout<List<Int>>?): Observable<BindingResult<List<Int>>>
    fun observeDoubleList(binding: DoubleListBinding, timeout: FallbackTimeout<List<Double>>?): Observable<BindingResult<List<Double>>>
    fun observeStringList(binding: StringListBinding, timeout: FallbackTimeout<List<String>>?): Observable<BindingResult<List<String>>>
}

/**
 * How long an evaluation may wait for its first value, and the value to use when it doesn't come
 * in time (null: the result is a Timeout error).
 */
data class FallbackTimeout<T>(val timeoutConfig: Duration, val fallbackValue: T?)
