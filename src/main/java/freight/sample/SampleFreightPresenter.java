/*
 * Turns one sample back-end row into grid items for the recycler sample. A switch-toggle row that
 * has data becomes a single TextIconCard2 whose tap reports its title through the parent scope's
 * listener; any other row gives null, not an empty list.
 */
package freight.sample;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;

import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel;
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;
import com.zalrilix.presidio.freight.R;

import java.util.Collections;
import java.util.List;

import ui.grid.GridAdapter;

/**
 * Maps the sample back-end rows to grid items. Rows of a type it does not know give null.
 */
public class SampleFreightPresenter {

    /** The scope the presenter reports row taps through. */
    public interface ParentScope {
        SampleFreightContract.Listener getInteractorListener();
    }

    private final CachedExperiments cachedExperiments;
    private final FeatureGate featureGate;
    private final ParentScope scope;

    public SampleFreightPresenter(CachedExperiments cachedExperiments, FeatureGate featureGate,
            ParentScope scope) {
        this.cachedExperiments = cachedExperiments;
        this.featureGate = featureGate;
        this.scope = scope;
    }

    public List<GridAdapter.GridItem> map(SampleBackendModel.Union model) {
        // Both checks are needed: the type must match and the data must be present, since
        // switchToggleData() is dereferenced twice below.
        if (model.backendType() != SampleBackendModel.BackendType.SAMPLE_SWITCH_TOGGLE
                || model.switchToggleData() == null) {
            return null;
        }
        // If getData() gives 3, the title is "Switch toggle 3"; the same string is shown on the
        // card and passed to showMessage on tap.
        String title = "Switch toggle " + model.switchToggleData().getData();
        // The listener is fetched inside the lambda, at tap time rather than when mapping.
        return Collections.singletonList(new TextIconCard2(title, R.drawable.ic_chevron_right_grey,
                () -> scope.getInteractorListener().showMessage(title)));
    }
}
