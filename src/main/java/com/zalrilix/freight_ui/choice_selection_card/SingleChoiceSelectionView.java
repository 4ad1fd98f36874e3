/*
 * Shows a title, an optional formatted subtitle and a vertical list of text choices, and reports
 * which choice the user picked. The layout is inflated and wired once at construction. setChoices
 * hands the list to a ChoiceAdapter, which also owns the selection, so getSelectedIndex and
 * getSelectionChanges just forward to it.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.presidio.freight.R;

import choice.ChoiceItem;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import java.util.List;

import textformat.BoldTransformer;
import textformat.ItalicTransformer;
import textformat.LinkTransformer;
import textformat.TextFormatter;

/**
 * Card for presenting users with text-based choices from which to select one.
 */
public class SingleChoiceSelectionView extends ULinearLayout {

    /**
     * Created in initialize and used by setChoices and both selection getters, so selection state
     * lives only in the adapter.
     */
    private ChoiceAdapter adapter;
    private URecyclerView choicesView;
    private UTextView titleView;
    private UTextView subtitleView;

    public SingleChoiceSelectionView(Context context) {
        this(context, null);
    }

    public SingleChoiceSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain to this one, so every instance runs initialize exactly
        // once.
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating into this view attaches the layout's children, which the findViewById calls
        // below depend on; the casts assume those ids exist with these view types.
        inflate(context, R.layout.single_choice_selection, this);
        choicesView = (URecyclerView) findViewById(R.id.choices);
        titleView = (UTextView) findViewById(R.id.title);
        subtitleView = (UTextView) findViewById(R.id.subtitle);

        adapter = new ChoiceAdapter();
        choicesView.setLayoutManager(new LinearLayoutManager(getContext()));
        choicesView.setAdapter(adapter);
        choicesView.addItemDecoration(new ChoiceDecoration(getContext()));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        // A fresh formatter with bold, italic and link transformers is built on each call, so the
        // subtitle goes through formatter.format instead of being set as raw text.
        TextFormatter formatter = new TextFormatter();
        formatter.addTransformer(new BoldTransformer())
                .addTransformer(new ItalicTransformer())
                .addTransformer(new LinkTransformer());
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(formatter.format(subtitle));
    }

    public void setChoices(List<ChoiceItem> choices) {
        adapter.setChoices(choices);
    }

    public int getSelectedIndex() {
        return adapter.getSelectedIndex();
    }

    public Observable<Integer> getSelectionChanges() {
        return adapter.getSelectionChanges();
    }
}
