/*
 * Shows one row per experiment override, with the experiment name, its treatment group or an
 * untreated label, and a remove button that appears only for active overrides. setExperiments
 * replaces the backing list and redraws. RecyclerView's onCreateViewHolder and onBindViewHolder
 * delegate to the public inflateViewHolder and bindViewHolder. Each bind subscribes to the row's
 * clicks and forwards tap, long press and remove to the ExperimentActionListener given at
 * construction.
 */
package com.zalrilix.experiment_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple RecyclerView adapter for displaying which experiments are being overridden in addition to the
 * treatment groups they have been overridden with.
 */
public class ExperimentListAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Adapter-owned list; setExperiments copies the given items into it rather than keeping the
     * caller's list.
     */
    private final List<ExperimentOverrideDefinition> experiments;
    private final ExperimentActionListener listener;

    public ExperimentListAdapter(Context context, ExperimentActionListener listener) {
        experiments = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces all rows, and an empty list clears the adapter; notifyDataSetChanged redraws
     * everything, so there are no per-row animations.
     */
    public void setExperiments(List<ExperimentOverrideDefinition> overrides) {
        experiments.clear();
        experiments.addAll(overrides);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only place this adapter creates holders.
        bindViewHolder((ExperimentViewHolder) holder, position);
    }

    public ExperimentViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false because RecyclerView adds the row itself; the layout
        // root must be a URelativeLayout for the cast to succeed.
        URelativeLayout rowLayout = (URelativeLayout) layoutInflater
                .inflate(R.layout.experiment_item, parent, false);

        return new ExperimentViewHolder(rowLayout);
    }

    public void bindViewHolder(ExperimentViewHolder holder, int position) {
        ExperimentOverrideDefinition overrideDefinition = experiments.get(position);
        ExperimentDefinition experimentDefinition = overrideDefinition
                .getDefinition();
        Experiment experiment = overrideDefinition.getExperiment();

        holder.getExperimentNameView().setText(experimentDefinition.getName());
        // The remove button is shown only when the definition reports an active override; GONE
        // also frees its space in the row.
        holder.getRemoveButton().setVisibility(overrideDefinition.isOverridden()
                ? View.VISIBLE : View.GONE);

        String treatmentName;
        int backgroundColor;
        int foregroundColor;

        // No Experiment means no treatment is assigned, so the row shows the untreated label in
        // divider and button colors instead of a group name.
        if (experiment == null) {
            treatmentName = context.getString(R.string.experiment_untreated);
            backgroundColor = R.attr.xp_colorPluginDivider;
            foregroundColor = R.attr.xp_colorRowButton;
        } else {
            treatmentName = experiment.getTreatmentGroupName();
            backgroundColor = R.attr.xp_colorTreatmentBackground;
            foregroundColor = android.R.attr.textColorSecondary;
        }

        // Colors are theme attributes resolved against the context at bind time, so they follow
        // the current theme.
        int background = UiExtensionsKt.resolveAttr(context, backgroundColor).getColor();
        int foreground = UiExtensionsKt.resolveAttr(context, foregroundColor).getColor();

        holder.getTreatmentView().setBackgroundColor(background);
        holder.getTreatmentView().setTextColor(foreground);
        holder.getTreatmentView().setText(treatmentName);

        // Subscriptions are scoped to the holder through AutoDispose; a tap maps to onEdit, a long
        // press to onCopy and the remove button to onRemove, each capturing this row's definition.
        holder.getRemoveButton().clicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(v -> handleRemoveClick(overrideDefinition, v));

        holder.getRowLayout().clicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(v -> handleEditClick(overrideDefinition, v));

        holder.getRowLayout().longClicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(v -> handleCopyClick(overrideDefinition, v));
    }

    private void handleRemoveClick(ExperimentOverrideDefinition view, Unit v) throws Exception {
        listener.onRemove(view);
    }

    private void handleCopyClick(ExperimentOverrideDefinition definition, Unit v) throws Exception {
        listener.onCopy(definition);
    }

    private void handleEditClick(ExperimentOverrideDefinition definition, Unit v) throws Exception {
        listener.onEdit(definition);
    }

    @Override
    public int getItemCount() {
        return experiments.size();
    }
}
