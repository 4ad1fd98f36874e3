/*
 * Applies a fixed view model to the row, re-binds whenever modelRelay emits, then adds the base
 * plugin's event wiring; item identity for diffing is the model's equals.
 */
package app.listitem2;

import ui.grid.ViewHolderScope;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.list.PlatformListItemView;
import com.zalrilix.ui.core.list.PlatformListItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import ui.grid.GridAdapter.GridItem;

/**
 * {@link PlatformListItemView} plugin bound to a {@link PlatformListItemViewModel}.
 */
public class ModelListItemPlugin extends ListItemPlugin {

    private final Relay<PlatformListItemViewModel> modelRelay = BehaviorRelay.create();
    private PlatformListItemViewModel item;

    public ModelListItemPlugin(PlatformListItemViewModel item) {
        this.item = item;
    }

    @Override
    public void bindView(PlatformListItemView view, ViewHolderScope scope) {
        // The constructor model is applied first, so the view is filled even if modelRelay never
        // emits; a later relay value replaces it on the main thread.
        view.bindViewModel(item);
        modelRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scope)).subscribe(view::bindViewModel);

        super.bindView(view, scope);
    }

    @Override
    public boolean isSameItem(GridItem other) {
        // Plugins count as the same item when their models are equal, even if the plugin instances
        // differ.
        return other instanceof ModelListItemPlugin && ((ModelListItemPlugin) other).item.equals(this.item);
    }
}
