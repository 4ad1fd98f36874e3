package selection;

import android.view.View;

import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;

import io.reactivex.Observable;
import kotlin.Unit;
import ui.grid.ViewHolderScope;
import viewanalytics.AnalyticsAware;

/**
 * A grid row that holds a selected flag. The flag survives rebinding; each change is drawn on the
 * bound view through {@link #applySelection} and emitted by {@link #checkedChanges()}.
 */
public abstract class SelectableGridItem<V extends View> extends BaseViewBinder<V> {

    private final PublishRelay<Boolean> checkedChanges = PublishRelay.create();
    private final PublishRelay<Unit> clicks = PublishRelay.create();
    private boolean selected;
    @Nullable private V boundView;

    protected SelectableGridItem(boolean selected) {
        this.selected = selected;
    }

    /** Draws the given state on the view. */
    protected abstract void applySelection(V view, boolean selected);

    @Override
    public void bindView(V view, ViewHolderScope scope) {
        super.bindView(view, scope);
        boundView = view;
        scope.onUnbind(() -> { if (boundView == view) boundView = null; });
        applySelection(view, selected);
        if (view instanceof AnalyticsAware) {
            ((AnalyticsAware) view).clicks().as(AutoDispose.autoDisposable(scope)).subscribe(clicks);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        if (boundView != null) {
            applySelection(boundView, selected);
        }
        checkedChanges.accept(selected);
    }

    /** Emits the new state on each change. */
    public Observable<Boolean> checkedChanges() {
        return checkedChanges.hide();
    }

    /** Clicks on whichever view this row is bound to, from the time of subscribing. */
    public Observable<Unit> observeClicks() {
        return clicks.hide();
    }
}
