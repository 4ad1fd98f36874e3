/*
 * Wraps a ViewPager2 behind the pager-source interfaces so carousel code can set the adapter,
 * listeners, current item, spacing and peek decoration without touching the widget directly.
 * Registered page callbacks are also kept in a local list, because clearPageChangeListeners has to
 * unregister each one by reference. bindScope, when an experiment flag is on, detaches the adapter
 * once the given scope completes.
 */
package carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.surface.carousel.CountProvider
import com.uber.display_messaging.surface.carousel.ui.SpacingItemDecoration
import experiments.ExperimentClient
import ui.grid.GridAdapter
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import logging.Logger
import monitoring.ErrorCode

class ViewPager2Host(private val viewPager: ViewPager2) : ViewPager2Source, CarouselPagerSource {

    init {
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            clipToPadding = false
        }
    }

    private val callbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()

    override var adapter: CountProvider?
        get() = viewPager.adapter as? com.uber.display_messaging.surface.carousel.CountProvider
        set(value) {
            // Any value that is not a GridAdapter clears the pager's adapter, because the safe
            // cast yields null.
            viewPager.adapter = value as? GridAdapter
        }

    override fun addPageChangeListener(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
        callbacks.add(callback)
    }

    override fun clearPageChangeListeners() {
        callbacks.forEach {
            viewPager.unregisterOnPageChangeCallback(it)
        }
        callbacks.clear()
    }

    override fun setCurrentItem(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun getView(): ViewGroup {
        return viewPager
    }

    override fun getCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun setCurrentItemSmooth(position: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(position, smoothScroll)
    }

    override fun addItemSpacing(spacing: Int) {
        // Zero or negative spacing leaves any existing page transformer in place.
        if (spacing > 0) {
            viewPager.setPageTransformer(MarginPageTransformer(spacing))
        }
    }

    override fun setPeekPadding(spacing: Int, peekOffset: Int) {
        // Indices are gathered first and removed afterwards, so the loop never edits the
        // decoration list while reading it.
        val spacingDecorationPositions = mutableSetOf<Int>()
        for (i in 0 until viewPager.itemDecorationCount) {
            viewPager.getItemDecorationAt(i).let { decoration ->
                if (decoration is SpacingItemDecoration) {
                    spacingDecorationPositions.add(i)
                }
            }
        }
        spacingDecorationPositions.forEach {
            viewPager.removeItemDecorationAt(it)
        }
        // Removing the old spacing decorations first keeps repeated calls from stacking spacing.
        viewPager.addItemDecoration(SpacingItemDecoration(spacing))
    }

    override fun bindScope(scopeProvider: ScopeProvider) {
        if (ExperimentClient.AnalyticsFeatureProvider.from(viewPager.context).parameters()
                .getBoolean("eats_messaging_mobile", "eater_message_carousel_billboard_dispose_adapter_enabled")
        ) {
            try {
                // requestScope yields a completable; only completion acts, subscription and errors
                // are ignored.
                scopeProvider.requestScope().subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        // no op
                    }

                    override fun onComplete() {
                        // Dropping the adapter when the scope ends releases the pager's hold on
                        // the adapter and its items.
                        viewPager.adapter = null
                    }

                    override fun onError(throwable: Throwable) {
                        // no op
                    }
                })
            } catch (e: Exception) {
                // Catches exceptions thrown while requesting or subscribing to the scope; the
                // adapter then stays attached.
                Logger.of(CarouselError.LIFECYCLE_PROVIDER_ERROR)
                    .error(e, "[LanneRaRecyclerViewPager] RequestScope failed.")
            }
        }
    }

    /**
     * Error code used when logging a failure in bindScope.
     */
    enum class CarouselError : ErrorCode {

        LIFECYCLE_PROVIDER_ERROR
    }
}
