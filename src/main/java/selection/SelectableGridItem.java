package selection;

import android.view.View;

import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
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
        applySelection(view, selected);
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

    /** Clicks on the bound view; empty while no view is bound or the view reports no clicks. */
    protected Observable<Unit> observeClicks() {
        return boundView instanceof AnalyticsAware ? ((AnalyticsAware) boundView).clicks() : Observable.empty();
    }
}
