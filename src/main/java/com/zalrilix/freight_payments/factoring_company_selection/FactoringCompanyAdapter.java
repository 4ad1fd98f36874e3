/*
 * Shows factoring companies in a RecyclerView, filters them by name and reports which one the user
 * picks. setCompanies stores the full list and a visible copy, and the Filter rebuilds the visible
 * list from the full one; both paths send the new visible size to the count relay. Each bound row
 * subscribes to its own clicks, scoped to its view holder. A click records the selected uuid,
 * emits the company on the selection relay and rebinds every row, so only the matching row shows
 * the check mark. Both relays are BehaviorRelays, so a late subscriber first receives the latest
 * selection or count.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.generated.freight.ufo.FactoringCompany;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FactoringCompanyAdapter extends RecyclerView.Adapter<FactoringCompanyAdapter.FactoringCompanyViewHolder>
        implements Filterable {

    /**
     * Created on the first getFilter call and reused after that.
     */
    private Filter filter;
    private BehaviorRelay<FactoringCompany> companySelections = BehaviorRelay.create();
    private BehaviorRelay<Integer> countRelay = BehaviorRelay.create();

    /**
     * List of all companies, regardless of filtering
     */
    private List<FactoringCompany> allCompanies = new ArrayList<>();
    /**
     * List of companies, with current filtering applied
     */
    private List<FactoringCompany> visibleCompanies = new ArrayList<>();
    /**
     * Selected company uuid
     */
    private String selectedUuid = "";

    @Override
    public FactoringCompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FactoringCompanyViewHolder(
                new FactoringCompanyView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return visibleCompanies.size();
    }

    @Override
    public void onBindViewHolder(FactoringCompanyViewHolder holder, int position) {
        // The company is captured here, so a click handled later acts on the company bound at this
        // position without reading the list again.
        FactoringCompany company = visibleCompanies.get(position);

        // bind clears the mark, so the selection check below must run after it to restore the mark
        // on the selected row.
        holder.view.bind(company);

        // Re-set the selected check
        if(selectedUuid.equalsIgnoreCase(company.uuid()) ) {
            // Already selected
            holder.view.setSelectedMark(true);
        } else {
            holder.view.setSelectedMark(false);
        }

        // Click listener
        holder.view.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(holder))
                .subscribe(unit -> onCompanyClicked(company, holder, unit));
    }

    /**
     * The notifyDataSetChanged rebind is what clears the mark on the previously selected row;
     * setting the mark here only updates the clicked row at once. A null uuid is stored as empty,
     * so selectedUuid stays non-null for the equalsIgnoreCase check in onBindViewHolder.
     */
    private void onCompanyClicked(FactoringCompany company, FactoringCompanyViewHolder holder, Unit unit) throws Exception {
        // Remember the selected uuid
        selectedUuid = company.uuid() == null ? "" : company.uuid();

        // Mark this row selected
        holder.view.setSelectedMark(true);

        // Notify downstream
        companySelections.accept(company);

        // Force a refresh
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = createFilter();
        }
        return filter;
    }

    static class FactoringCompanyViewHolder extends RecyclerView.ViewHolder implements ScopeProvider {
        public final FactoringCompanyView view;
        /**
         * Scope of the current bind; it is replaced on every requestScope call.
         */
        private CompletableSubject binding = CompletableSubject.create();

        FactoringCompanyViewHolder(FactoringCompanyView col) {
            super(col);
            view = col;
        }

        /** Each bind asks for a new scope, which ends the one the previous bind subscribed in. */
        @Override
        public CompletableSource requestScope() {
            binding.onComplete();
            binding = CompletableSubject.create();
            return binding;
        }
    }

    Observable<FactoringCompany> observeSelections() {
        return companySelections.hide();
    }

    Observable<Integer> observeCount() {
        return countRelay.hide();
    }

    /**
     * Copies the input into allCompanies and resets the visible list to every company, which drops
     * any filter applied earlier. The new size, for example 12 for twelve companies, goes to
     * countRelay after the rows refresh.
     */
    void setCompanies(List<FactoringCompany> companies) {
        allCompanies = new ArrayList<>(companies);
        visibleCompanies.clear();
        visibleCompanies.addAll(companies);
        notifyDataSetChanged();
        countRelay.accept(visibleCompanies.size());
    }

    private Filter createFilter() {
        return new Filter() {
            // Android's Filter calls this on a worker thread, so it reads allCompanies and builds
            // a new list instead of touching visibleCompanies.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is case-insensitive in the default locale: the query "cap" keeps "North
                // Capital" but not "Bay Funding". An empty query keeps every company, and a
                // non-empty query drops companies whose name is null or empty.
                String query = charSequence.toString();
                List<FactoringCompany> filteredList = new ArrayList<>();
                for (FactoringCompany c : allCompanies) {
                    String name = c.name();
                    if (TextUtils.isEmpty(query)
                            || (!TextUtils.isEmpty(name)
                                && name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())))) {
                        filteredList.add(c);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, where the list swap, the refresh and the
                // count update happen together.
                visibleCompanies = (List<FactoringCompany>) filterResults.values;
                notifyDataSetChanged();
                countRelay.accept(visibleCompanies.size());
            }
        };
    }
}
