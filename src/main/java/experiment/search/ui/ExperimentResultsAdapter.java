/*
 * Binds ranked search results to experiment rows in a RecyclerView. setResults swaps the list and
 * redraws all rows. Each bind highlights the matched characters of the definition name and shows
 * the current treatment group or an untreated label, with matching colors. It also wires the row's
 * remove, click and long-click events to the action listener's remove, edit and copy callbacks.
 */
package experiment.search.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.experiment_v2.ExperimentActionListener;
import com.zalrilix.experiment_v2.ExperimentViewHolder;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import kotlin.Unit;

import java.util.List;

import com.google.common.collect.ImmutableList;

import com.zalrilix.presidio.freight.R;

import search.model.SearchResult;
import search.model.Span;

public class ExperimentResultsAdapter extends RecyclerView.Adapter<ExperimentViewHolder> {

    private final Context context;
    private final ExperimentActionListener controller;

    /**
     * Starts empty, so getItemCount returns 0 before the first setResults call.
     */
    private List<SearchResult<ExperimentOverrideDefinition>> results = ImmutableList.of();

    public ExperimentResultsAdapter(Context context, ExperimentActionListener controller) {
        this.context = context;
        this.controller = controller;
    }

    /**
     * Keeps the given list reference and rebinds every row, since no per-item change is computed.
     */
    public void setResults(List<SearchResult<ExperimentOverrideDefinition>> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public ExperimentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout root must be a URelativeLayout, or the cast throws
        // ClassCastException.
        URelativeLayout view = (URelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.experiment_item, parent, false);

        return new ExperimentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ExperimentViewHolder holder, int position) {
        SearchResult<ExperimentOverrideDefinition> result = results.get(position);
        final ExperimentDefinition definition = result.item().getDefinition();
        Experiment currentExperiment = result.item().getExperiment();

        // A new Spannable is built on each bind, so highlights from an item previously bound to
        // this holder never carry over.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(definition.getName());

        int highlightColor =
                UiExtensionsKt.resolveAttr(context, R.attr.xp_colorSearchHighlight).getColor();

        // Each span is a start-inclusive, end-exclusive offset pair applied directly to the name
        // text, so it must index into that same string; a span of start 0 and end 1 highlights
        // only the first character.
        for (Span span : result.spans()) {
            spannable.setSpan(
                    new BackgroundColorSpan(highlightColor),
                    span.start(),
                    span.end(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        holder.getExperimentNameView().setText(spannable);

        // The remove button shows only for overridden items and is removed from layout otherwise.
        holder.getRemoveButton().setVisibility(
                result.item().isOverridden() ? View.VISIBLE : View.GONE);

        int bkgColorAttr = R.attr.xp_colorPluginDivider;
        int fontColorAttr = R.attr.xp_colorRowButton;
        String treatmentGroup;

        // A null experiment means no current treatment: the untreated label keeps the divider
        // background and row-button font color. Otherwise the treatment group name gets the
        // treatment background and the secondary text color.
        if (currentExperiment == null) {
            treatmentGroup = context.getString(R.string.experiment_untreated);
        } else {
            treatmentGroup = currentExperiment.getTreatmentGroupName();
            bkgColorAttr = R.attr.xp_colorTreatmentBackground;
            fontColorAttr = android.R.attr.textColorSecondary;
        }

        int bkgColor = UiExtensionsKt.resolveAttr(context, bkgColorAttr).getColor();
        int fontColor = UiExtensionsKt.resolveAttr(context, fontColorAttr).getColor();

        holder.getTreatmentView().setBackgroundColor(bkgColor);
        holder.getTreatmentView().setTextColor(fontColor);
        holder.getTreatmentView().setText(treatmentGroup);

        // Each click subscription is disposed through AutoDispose with the holder as its scope;
        // the Unit a click emits is passed along and ignored.
        holder
                .getRemoveButton()
                .clicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(value -> removeExperiment(result, value));

        holder
                .getRowLayout()
                .clicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(value -> editExperiment(result, value));

        // A long click copies the experiment, while a plain click on the same row edits it.
        holder
                .getRowLayout()
                .longClicks()
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(value -> copyExperiment(result, value));
    }

    /**
     * Forwards the item captured at bind time rather than a position, so the callback acts on the
     * result that row showed.
     */
    private void removeExperiment(
            SearchResult<ExperimentOverrideDefinition> result, Unit ignored) throws Exception {

        controller.onRemove(result.item());
    }

    private void editExperiment(
            SearchResult<ExperimentOverrideDefinition> result, Unit ignored) throws Exception {

        controller.onEdit(result.item());
    }

    private void copyExperiment(
            SearchResult<ExperimentOverrideDefinition> result, Unit ignored) throws Exception {

        controller.onCopy(result.item());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
