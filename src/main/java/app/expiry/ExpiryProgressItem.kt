package app.expiry

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer
import com.zalrilix.ui.core.progress.BaseProgressBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.round
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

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
    private val expiryEmitter: Relay<Unit> = BehaviorRelay.create<Unit>()

    override var padding: Padding = Padding.zeroPadding()

    override fun createView(group: ViewGroup): BaseProgressBar {
        return createProgressBar(group)
    }

    open fun createProgressBar(parent: ViewGroup): BaseProgressBar {
        return BaseProgressBar(parent.context).also {
            it.setType(BaseProgressBar.ProgressType.RECT_DETERMINATE)
            it.setSize(BaseProgressBar.ProgressSize.Small)
        }
    }

    override fun bindView(viewToBind: BaseProgressBar, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The first tick is at 0, so the bar is set on bind; it then refreshes every
        // periodSeconds.
        Observable.interval(0, periodSeconds, TimeUnit.SECONDS)
            .map { remainingSeconds(expiryTimer.expiryTime) }
            .takeUntil(expiryEmitter)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(viewHolderScope))
            .subscribe { remainingSeconds ->
                if (remainingSeconds < 1) {
                    // Progress is still set for this final tick.
                    expiryEmitter.accept(Unit)
                }

                // Rounds the remaining time to whole minutes, then to a percentage of the maximum
                // period. Example: 450 s is round(7.5) = 8 minutes; with 30 max that gives 26.67,
                // so 27.
                viewToBind.setProgress(
                    (round(round(remainingSeconds / 60f) / expiryTimer.timerMaxPeriodInMinutes * 100)).toInt()
                )
            }
    }

    /**
     * @param expiryTime Time when the timer expires
     * @return Seconds until expiry time
     */
    open fun remainingSeconds(expiryTime: Instant): Long {
        return Duration.between(Instant.now(), expiryTime).seconds
    }
}
