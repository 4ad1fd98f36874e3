package com.zalrilix.freight_ui.choice_selection_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;
import com.uber.freightui.core.base.PaddingDimen;

import choice.ChoiceSelectionModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * This view binding presents a list of choices which can be selected, together with a title,
 * subtitle, footer and optional decorations.
 */
public class ChoiceSelectionScope extends BaseViewBinder<SingleChoiceSelectionCollectionView> {

    private List<ChoiceSelectionModel> choices;
    private String title;
    private String subtitle;
    private String footer;
    private Listener listener;
    private Observable<String> queryStream;
    private Integer marginTop;
    private Integer marginBottom;
    private Integer marginStart;
    private Padding topDecoration;
    private Padding bottomDecoration;
    private Padding sideDecoration;
    private String selectedKey;

    /**
     * This callback is invoked when a selection has been made with the ChoiceSelection view.
     */
    public interface Listener {

        /**
         * Invoked when an item is selected in the recycler view.
         */
        void onChoiceSelected(ChoiceSelectionModel selectedItem);

        /**
         * Invoked after an item was selected, with the configured selected key.
         *
         * @param selectionKey the selected key set on the builder
         */
        void onSelectionKeyChanged(String selectionKey);
    }

    /**
     * Inflates the view.
     */
    @Override
    public SingleChoiceSelectionCollectionView createView(ViewGroup parent) {
        return (SingleChoiceSelectionCollectionView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.single_choice_selection_collection, parent, false);
    }

    /**
     * This private constructor is only invoked by the Builder.
     */
    private ChoiceSelectionScope(Builder builder) {
        // A null list becomes empty, so the view and onSelectionChanged never see null. A non-null
        // list is kept by reference.
        choices = builder.choices == null ? new ArrayList<>() : builder.choices;
        title = builder.title;
        subtitle = builder.subtitle;
        footer = builder.footer;
        listener = builder.listener;
        queryStream = builder.queryStream;
        marginTop = builder.marginTop;
        marginBottom = builder.marginBottom;
        marginStart = builder.marginStart;
        topDecoration = builder.topDecoration;
        bottomDecoration = builder.bottomDecoration;
        sideDecoration = builder.sideDecoration;
        selectedKey = builder.selectedKey;
    }

    @Override
    public Padding getPadding() {
        // Fixed insets for the card: default spacing on three sides and twice that on the second
        // one.
        return new PaddingDimen(Padding.SPACING_DEFAULT, Padding.SPACING_2X,
                Padding.SPACING_DEFAULT, Padding.SPACING_DEFAULT);
    }

    /**
     * Both subscriptions are bound to the scope through AutoDispose, so they end with it. Each
     * bind adds new ones.
     */
    @Override
    public void bindView(SingleChoiceSelectionCollectionView view, ViewHolderScope scope) {
        super.bindView(view, scope);
        view.setChoices(choices);
        view.setTitle(title);
        view.setSubtitle(subtitle);
        view.setSecondaryTitle(footer);
        view.setTitleAppearance(marginTop);
        view.setSubtitleAppearance(marginBottom);
        view.setSecondaryTitleAppearance(marginStart);
        view.setTitleStyle(topDecoration);
        view.setSubtitleStyle(bottomDecoration);
        view.setSecondaryTitleStyle(sideDecoration);
        // Handlers run on the main thread, where view.clearSelection is called.
        view.observeSelection()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(scope))
            .subscribe(this::onSelectionChanged);

        // Without a query stream, nothing here ever clears the selection.
        if (queryStream != null) {
            queryStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(query -> onQueryChanged(view, query));
        }
    }

    /**
     * -1 means no selection and is skipped. The index is used against the same choices list handed
     * to the view. onSelectionKeyChanged always gets the builder's selectedKey, not a value from
     * the chosen item, and it fires after onChoiceSelected.
     */
    private void onSelectionChanged(Integer selectedIndex) throws Exception {
        if (listener != null && selectedIndex != -1) {
            listener.onChoiceSelected(choices.get(selectedIndex));
            listener.onSelectionKeyChanged(selectedKey);
        }
    }

    private void onQueryChanged(SingleChoiceSelectionCollectionView view, String query) throws Exception {
        // Any query that differs from selectedKey clears the selection, including an empty one. If
        // selectedKey is null, every query clears it.
        if (!query.equals(selectedKey)) {
            view.clearSelection();
        }
    }

    /**
     * Every setter is optional. Unset values stay null and reach the view as null, except choices,
     * which becomes an empty list.
     */
    public static class Builder {

        private List<ChoiceSelectionModel> choices;
        private String title;
        private String subtitle;
        private String footer;
        private Listener listener;
        private Observable<String> queryStream;
        private Integer marginTop;
        private Integer marginBottom;
        private Integer marginStart;
        private Padding topDecoration;
        private Padding bottomDecoration;
        private Padding sideDecoration;
        private String selectedKey;

        /**
         * Accepts a list of choices.
         */
        public Builder setChoices(List<ChoiceSelectionModel> choices) {
            this.choices = choices;
            return this;
        }

        /**
         * Sets the title.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the subtitle.
         */
        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Sets the footer.
         */
        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Sets the decoration above the title.
         */
        public Builder setTopDecoration(Padding topDecoration) {
            this.topDecoration = topDecoration;
            return this;
        }

        /**
         * Sets the decoration below the title.
         */
        public Builder setBottomDecoration(Padding bottomDecoration) {
            this.bottomDecoration = bottomDecoration;
            return this;
        }

        /**
         * Sets the decoration at the start of the subtitle.
         */
        public Builder setSideDecoration(Padding sideDecoration) {
            this.sideDecoration = sideDecoration;
            return this;
        }

        /**
         * Sets the listener to be notified when a selection has been made.
         */
        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Accepts a stream of Strings; the selection is cleared whenever a value
         * differs from the selected key.
         */
        public Builder setQueryStream(Observable<String> queryStream) {
            this.queryStream = queryStream;
            return this;
        }

        /**
         * Sets the selected key of choice items in choices.
         */
        public Builder setSelectedKey(String selectedKey) {
            this.selectedKey = selectedKey;
            return this;
        }

        /**
         * Builds the view binder.
         */
        public ChoiceSelectionScope build() {
            return new ChoiceSelectionScope(this);
        }
    }
}
