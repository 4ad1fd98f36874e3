/*
 * Models install requests as a sealed hierarchy. Each request carries optional
 * ImmediateRequestParams and a CompletionSignal, which is exposed as a Completable.
 */
package splitinstall

import modules.SplitModule
import io.reactivex.Completable
import java.util.Locale

sealed class SplitInstallRequest(private val signal: CompletionSignal = CompletionSignal()) {

    private var params: ImmediateRequestParams? = null

    /**
     * Holds the same signal passed to the constructor; getCompletable reads from it, and
     * subclasses may override that method.
     */
    private val fallbackSignal: CompletionSignal = signal

    fun getParams(): ImmediateRequestParams? {
        return params
    }

    open fun getCompletable(): Completable {
        return fallbackSignal.completable
    }

    fun setParams(params: ImmediateRequestParams?) {
        this.params = params
    }

    data class ModuleRequest(val modules: List<SplitModule>) : SplitInstallRequest()

    /**
     * Equality and toString use only languages, while hashCode dereferences languages with !!, so
     * it requires them to be set.
     */
    class LanguageRequest protected constructor() : SplitInstallRequest() {

        private var languages: List<Locale>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LanguageRequest) return false
            return languages == other.languages
        }

        override fun hashCode(): Int {
            return languages!!.hashCode()
        }

        override fun toString(): String {
            return "LanguageRequest(languages=$languages)"
        }
    }

}
