/*
 * Binds a JobSummaryHeader model to a JobSummaryHeaderView in a grid. createView inflates the
 * layout, and bindView casts the recycled view and copies the title, subtitle and button text onto
 * it. On each bind a subscription to the change button's clicks is tied to the ViewHolderScope
 * through AutoDispose, and each click is forwarded to the ChangeJobListener given at construction.
 */
package com.zalrilix.freight_ui.job_summary_header;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryHeader;

/** An implementation of {@link GridAdapter.GridItem} which represents the job summary information header. */
public class JobSummaryHeaderBinder implements GridAdapter.GridItem {

    private final JobSummaryHeader header;
    private final ChangeJobListener listener;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        // The cast assumes the view came from createView; a view of any other type throws
        // ClassCastException.
        bind((JobSummaryHeaderView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public JobSummaryHeaderBinder(JobSummaryHeader header, ChangeJobListener listener) {
        this.header = header;
        this.listener = listener;
    }

    public JobSummaryHeaderView inflateView(ViewGroup parent) {
        // Passing false gives the view the parent's layout parameters without attaching it, so the
        // grid stays in charge of adding it; the layout's root must be a JobSummaryHeaderView for
        // the cast to succeed.
        return (JobSummaryHeaderView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_summary_header, parent, false);
    }

    public void bind(JobSummaryHeaderView view, ViewHolderScope scope) {
        view.setTitle(header.title());
        view.setSubtitle(header.subtitle());
        view.setChangeButtonText(header.headerButtonText());
        // Each bind adds a new subscription, and AutoDispose disposes it when the scope ends, so
        // it lasts no longer than that scope.
        view.showUnchecked().as(AutoDispose.autoDisposable(scope)).subscribe(this::onChangeButtonClicked);
    }

    /**
     * The Unit emitted by the click stream carries no data; it is taken only to match the
     * subscriber signature.
     */
    private void onChangeButtonClicked(Unit unit) throws Exception {
        listener.onChangeJobButtonClicked();
    }

    public interface ChangeJobListener {
        /* Called when the "change" button is clicked. */
        void onChangeJobButtonClicked();
    }
}
