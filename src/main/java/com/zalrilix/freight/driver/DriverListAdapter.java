/*
 * Shows a mixed list of header, driver and message rows in a RecyclerView. Each ListViewModel
 * reports its own view type, which picks the layout and holder to create and the model cast used
 * when binding. The adapter keeps its own copy of the list: setItems replaces it whole and setItem
 * replaces one row, each followed by the matching change notification. Driver rows report taps
 * through OnItemClickListener with the row's current adapter position.
 */
package com.zalrilix.freight.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;

import ui.grid.GridAdapter;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight.driver.model.DriverViewModel;
import com.zalrilix.freight.driver.model.HeaderViewModel;
import com.zalrilix.freight.driver.model.ListViewModel;
import com.zalrilix.freight.driver.model.MessageViewModel;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.zalrilix.presidio.freight.R;

public class DriverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy: setItems copies the elements, so later changes to the caller's list do not reach
     * the adapter without another setItems.
     */
    private final List<ListViewModel> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClicked(int position);
    }

    public DriverListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView; unknown
        // types fail here instead of producing an unbound row.
        switch (viewType) {
            case ListViewModel.ViewType.HEADER:
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.driver_header_item, viewGroup, false));
            case ListViewModel.ViewType.DRIVER:
                // The driver_item layout must inflate to a DriverItemView, since DriverViewHolder
                // casts its root to that type.
                return new DriverViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.driver_item, viewGroup, false), listener);
            case ListViewModel.ViewType.MESSAGE:
                return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.message_item, viewGroup, false));
            default:
                throw new IllegalStateException("Driver list view type (" + viewType + ") is not supported");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the holder cast and the model cast follow the type the model reports, the same
        // value RecyclerView used to pick this holder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ListViewModel.ViewType.HEADER:
                ((HeaderViewHolder) holder).bind((HeaderViewModel) items.get(position));
                break;
            case ListViewModel.ViewType.DRIVER:
                ((DriverViewHolder) holder).bind((DriverViewModel) items.get(position));
                break;
            case ListViewModel.ViewType.MESSAGE:
                ((MessageViewHolder) holder).bind((MessageViewModel) items.get(position));
                break;
            default:
                throw new IllegalStateException("Driver list view type (" + viewType + ") is not supported");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemViewType();
    }

    /**
     * A null list empties the adapter; every row is redrawn, since no per-item diff is computed.
     */
    public void setItems(List<ListViewModel> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public ListViewModel getItem(int position) {
        return items.get(position);
    }

    /**
     * position must be within 0 to getItemCount()-1 or set throws IndexOutOfBoundsException; only
     * that row is rebound.
     */
    public void setItem(int position, ListViewModel item) {
        this.items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Subscribes to its view's clicks on every bind and forwards each tap with the position at tap
     * time.
     */
    static final class DriverViewHolder extends GridAdapter.ItemViewHolder {

        private final OnItemClickListener listener;
        private DriverItemView itemView;

        DriverViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            this.itemView = (DriverItemView) itemView;
            this.listener = listener;
        }

        void bind(DriverViewModel driver) {
            // Ends the holder's current scope before rebinding; the new click subscription below
            // is tied to this holder through AutoDispose.
            endScope();
            itemView.bind(driver, DriverItemMode.OFFER_JOB);
            itemView.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(o -> onClicked(o));
        }

        private void onClicked(Unit unit) throws Exception {
            // The position is read when the tap arrives, not at bind time, so a row moved since
            // binding reports where it is now; RecyclerView returns NO_POSITION (-1) while the
            // holder is being removed.
            listener.onItemClicked(getAdapterPosition());
        }
    }

    static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final UTextView titleText;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The title view must be a UTextView; it is looked up once here and reused on each
            // bind.
            this.titleText = (UTextView) this.itemView.findViewById(R.id.title);
        }

        void bind(HeaderViewModel header) {
            titleText.setText(header.title());
        }
    }

    static final class MessageViewHolder extends RecyclerView.ViewHolder {

        private final UTextView messageText;

        MessageViewHolder(View itemView) {
            super(itemView);
            this.messageText = (UTextView) this.itemView.findViewById(R.id.text);
        }

        void bind(MessageViewModel message) {
            messageText.setText(message.message());
        }
    }
}
