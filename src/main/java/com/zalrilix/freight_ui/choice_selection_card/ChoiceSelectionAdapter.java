/*
 * Backs a RecyclerView of single-choice rows. The adapter keeps its own copy of the
 * ChoiceSelectionModel list and a BehaviorRelay holding the last selected index, and each
 * ChoiceViewHolder reports clicks back through selectItem. A click unmarks the previously selected
 * model and marks the clicked one, each by swapping in a rebuilt copy, and then pushes the new
 * index to the relay. selectionChanges exposes that relay as a read-only Observable. Binding a
 * model that is already selected also pushes its index, so selection carried in data passed to
 * setItems reaches observers too.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.freightui.core.base.Padding;
import com.uber.freightui.core.base.PaddingDimen;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import choice.ChoiceSelectionModel;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSelectionAdapter extends RecyclerView.Adapter<ChoiceSelectionAdapter.ChoiceViewHolder> {

    private final List<ChoiceSelectionModel> items = new ArrayList<>();
    //has no value until a selection has been made
    private BehaviorRelay<Integer> selectedIndexRelay = BehaviorRelay.create();

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The holder gets selectItem as its ItemSelectedListener, so every row click is routed
        // back into this adapter's selection state.
        return new ChoiceViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_selection_row, parent, false),
                this::selectItem
        );
    }

    private void selectItem(int index) {
        // The old index is read from the relay before the new one is accepted. On the first click
        // the relay is empty, getValue returns null and updateSelection skips it. Clicking the
        // same row twice unmarks and then re-marks it, so it stays selected and the same index is
        // emitted again.
        updateSelection(selectedIndexRelay.getValue(), false);
        updateSelection(index, true);
        selectedIndexRelay.accept(index);
    }

    /**
     * Only the row's model is unmarked here. The relay keeps its value, so getSelectedIndex still
     * returns the same index afterwards and nothing new reaches selectionChanges.
     */
    public void clearSelection() {
        if (getSelectedIndex() == -1) {
            return;
        }

        updateSelection(getSelectedIndex(), false);
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder viewHolder, int index) {
        ChoiceSelectionModel item = items.get(index);

        // This also fires on rebinds. For example, selectItem(3) stores a selected copy at 3 and
        // calls notifyItemChanged(3), and the later rebind of row 3 accepts 3 into the relay once
        // more.
        if (item.isSelected()) {
            selectedIndexRelay.accept(index);
        }

        viewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is copied into the adapter's own list. The relay is not reset, so an earlier index
     * remains until a selected model is bound or a row is clicked.
     */
    void setItems(List<ChoiceSelectionModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    int getSelectedIndex() {
        // Returns -1 while the relay is still empty, the same value updateSelection treats as
        // "nothing to change".
        return selectedIndexRelay.hasValue() ? selectedIndexRelay.getValue() : -1;
    }

    Observable<Integer> selectionChanges() {
        // hide() returns a plain Observable, so subscribers can read selection changes but cannot
        // push values into the relay.
        return selectedIndexRelay.hide();
    }

    /**
     * notifyItemChanged makes RecyclerView rebind that row, which is how a new selected flag
     * becomes visible.
     */
    private void replaceItem(int position, ChoiceSelectionModel itemWithUpdates) {
        items.set(position, itemWithUpdates);
        notifyItemChanged(position);
    }

    private ChoiceSelectionModel getItem(int position) {
        return items.get(position);
    }

    private void updateSelection(Integer index, boolean selected) {
        // A null index comes from an empty relay in selectItem, and -1 comes from
        // getSelectedIndex. Both mean there is no row to change.
        if (index == null || index == -1) {
            return;
        }

        // Models are not changed in place. A copy with only the selected flag altered replaces the
        // old one.
        replaceItem(index, getItem(index).toBuilder()
                .setSelected(selected)
                .build());
    }

    public interface ItemSelectedListener {

        void onItemSelected(int position);
    }

    /**
     * Each holder starts with default text styles and keeps whatever applyStyles last set. A
     * recycled holder bound to a model with null styles keeps the styles of the model it showed
     * before.
     */
    static class ChoiceViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final UTextView textView;
        private final UImageView selectedImage;
        private @StyleRes int selectedStyle;
        private @StyleRes int unselectedStyle;

        ChoiceViewHolder(final View itemView, final ItemSelectedListener itemSelectedListener) {
            super(itemView);

            context = itemView.getContext();
            textView = itemView.findViewById(R.id.choice_text);
            selectedImage = itemView.findViewById(R.id.choice_selected_image);

            //Initialize state
            selectedImage.setImageResource(R.drawable.ic_choice_unselected_radio);
            // These defaults are used only until a bound model supplies its own non-null styles.
            selectedStyle =
                    R.style.freight_TextStyle_RadioText_Selected;
            unselectedStyle =
                    R.style.Platform_TextStyle_LabelLarge;

            itemView.setOnClickListener(v -> onItemClicked(itemSelectedListener, v));
        }

        private void onItemClicked(ItemSelectedListener itemSelectedListener, View v) {
            // Uses the position at click time rather than at bind time, so the index stays correct
            // after rows move.
            itemSelectedListener.onItemSelected(getAdapterPosition());
        }

        void bind(ChoiceSelectionModel item) {
            textView.setText(item.getText());
            // Styles must be applied before setSelectedState, because showSelected and
            // showUnselected read selectedStyle and unselectedStyle.
            applyStyles(item);
            setSelectedState(item.isSelected());
            applyBackground(item.getBackground());
            applyDecoration(item.getDecoration());
        }

        /**
         * A null background leaves the current background in place, including one set for an
         * earlier model on a recycled view.
         */
        void applyBackground(Integer backgroundResource) {
            if (backgroundResource != null) {
                itemView.setBackground(context.getDrawable(backgroundResource));
            }
        }

        /**
         * Only PaddingDimen values change the padding. A null or any other Padding leaves the
         * row's padding as it was.
         */
        void applyDecoration(Padding decoration) {
            if (decoration instanceof PaddingDimen) {
                applyPadding((PaddingDimen) decoration);
            }
        }

        void applyPadding(PaddingDimen decoration) {
            itemView.setPaddingRelative(
                    resolvePixelSize(decoration.getStart()),
                    resolvePixelSize(decoration.getTop()),
                    resolvePixelSize(decoration.getEnd()),
                    resolvePixelSize(decoration.getBottom()));
        }

        /**
         * Converts a dimension resource id to whole pixels for the current display.
         */
        int resolvePixelSize(int sizeResource) {
            return context.getResources().getDimensionPixelSize(sizeResource);
        }

        void applyStyles(ChoiceSelectionModel item) {
            if (item.getSelectedStyle() != null) {
                selectedStyle = item.getSelectedStyle();
            }

            if (item.getUnselectedStyle() != null) {
                unselectedStyle = item.getUnselectedStyle();
            }
        }

        void setSelectedState(boolean selected) {
            if (selected) {
                showSelected();
            } else {
                showUnselected();
            }
        }

        private void showSelected() {
            textView.setTextAppearance(context, selectedStyle);
            selectedImage.setImageResource(R.drawable.ic_choice_selected_radio);
            itemView.setSelected(true);
        }

        private void showUnselected() {
            textView.setTextAppearance(context, unselectedStyle);
            selectedImage.setImageResource(R.drawable.ic_choice_unselected_radio);
            itemView.setSelected(false);
        }
    }
}
