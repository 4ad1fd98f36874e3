package ftue.confirmation

import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable

/** The filter carousel's first-time education: shown once, then every request completes at once. */
interface FtueCarousel {
    fun showCarousel(scopeProvider: ScopeProvider)

    fun events(): Observable<Unit>
}
