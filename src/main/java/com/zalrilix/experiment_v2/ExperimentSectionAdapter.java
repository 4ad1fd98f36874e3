/*
 * Shows overridden and recently overridden experiments as one list under section headers. Rows
 * come from an inner ExperimentListAdapter wrapped by a SectionedAdapter configured with the
 * section header layout, and every RecyclerView callback here just forwards to that
 * SectionedAdapter. updateSections rebuilds both the row list and the section offsets from an
 * ExperimentLists.
 */
package com.zalrilix.experiment_v2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.experiment_v2.loading.ExperimentLists;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;

import recycler.SectionedAdapter;
import recycler.SectionedAdapter.Section;

import com.zalrilix.presidio.freight.R;

import java.util.ArrayList;
import java.util.List;

public class ExperimentSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ExperimentListAdapter experimentAdapter;
    private final SectionedAdapter sectionedAdapter;

    /**
     * Package-private; the listener is passed to the inner list adapter, which invokes it on row
     * actions.
     */
    ExperimentSectionAdapter(Context context, ExperimentActionListener listener) {
        this.context = context;
        this.experimentAdapter = new ExperimentListAdapter(context, listener);
        this.sectionedAdapter = new SectionedAdapter(context,
                R.layout.experiment_section_header,
                R.id.section_name, experimentAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return sectionedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        sectionedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return sectionedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionedAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int i) {
        return sectionedAdapter.getItemId(i);
    }

    public void updateSections(ExperimentLists overrides) {
        // A section's first argument is the index of its first row in the flattened list. Example:
        // 3 overridden and 2 recent experiments give sections at 0 and 3 over 5 rows; an empty
        // group gets no header.
        List<Section> sections = new ArrayList<>(2);
        List<ExperimentOverrideDefinition> experiments = new ArrayList<>();

        if (overrides.getOverriddenExperiments().size() > 0) {
            sections.add(new Section(0,
                    context.getResources().getString(R.string.overridden_experiments)));
            experiments.addAll(overrides.getOverriddenExperiments());
        }

        if (overrides.getRecentlyOverriddenExperiments().size() > 0) {
            sections.add(new Section(experiments.size(),
                    context.getResources().getString(R.string.recent_overrides)));
            experiments.addAll(overrides.getRecentlyOverriddenExperiments());
        }

        // Rows are replaced before the section offsets that index into them.
        experimentAdapter.setExperiments(experiments);
        sectionedAdapter.setSections(sections.toArray(new Section[0]));
    }
}
