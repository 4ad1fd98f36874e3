package app.expiry

import android.view.ViewGroup
import androidx.recyclerview.widget.l_2
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer
import com.zalrilix.ui.core.progress.BaseProgressBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.rint
import org.threeten.bp.Duration
import org.threeten.bp.e_2
import com.jakewharton.rxrelay2.BehaviorRelay
import pa.d_2

/**
 * Progress bar showing how much of the timer period is left until expiry
 */
open class ExpiryProgressItem(
    private val expiryTimer: ExpiryTimer,
    private val periodSeconds: Long = 5L
) : BaseViewBinder<BaseProgressBar>() {

    /**
     * Fires once the remaining time drops below one second. takeUntil then completes the ticker,
     * so the bar stays at its last value.
     */
    private val expiryEmitter: d_2<Unit> = BehaviorRelay.create<Unit>()

    private var state: Padding = Padding.zeroPadding()

    override fun getPadding(): Padding {
        return state
    }

    override fun setPadding(value: Padding) {
        state = value
    }

    override fun createItemView(group: ViewGroup): BaseProgressBar {
        return createProgressBar(group)
    }

    open fun createProgressBar(parent: ViewGroup): BaseProgressBar {
        return BaseProgressBar(parent.context).also {
            it.setType(BaseProgressBar.ProgressType.RECT_DETERMINATE)
            it.setSize(BaseProgressBar.ProgressSize.Small)
        }
    }

    override fun bindView(viewToBind: BaseProgressBar, viewHolderScope: l_2) {
        super.bindView(viewToBind, viewHolderScope)

        // The first tick is at 0, so the bar is set on bind; it then refreshes every
        // periodSeconds.
        Observable.interval(0, periodSeconds, TimeUnit.SECONDS)
            .map { remainingSeconds(expiryTimer.expiryTime()) }
            .takeUntil(expiryEmitter)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(viewHolderScope))
            .subscribe { remainingSeconds ->
                if (remainingSeconds < 1) {
                    // Progress is still set for this final tick.
                    expiryEmitter.accept(Unit)
                }

                // Rounds the remaining time to whole minutes, then to a percentage of the maximum
                // period. Example: 450 s is rint(7.5) = 8 minutes; with 30 max that gives 26.67,
                // so 27.
                viewToBind.setProgress(
                    (rint(rint(remainingSeconds / 60f) / expiryTimer.timerMaxPeriodInMinutes() * 100)).toInt()
                )
            }
    }

    /**
     * @param expiryTime Time when the timer expires
     * @return Seconds until expiry time
     */
    open fun remainingSeconds(expiryTime: e_2): Long {
        return Duration.between(e_2.a(), expiryTime).b()
    }
}
