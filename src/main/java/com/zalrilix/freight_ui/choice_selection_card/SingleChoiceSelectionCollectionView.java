/*
 * Card view that lists choices in a vertical RecyclerView under an optional title, subtitle and
 * secondary title. onFinishInflate caches the texts and wires the list to a
 * ChoiceSelectionAdapter, a linear layout manager and ChoiceDividerDecoration. Selection queries
 * and changes are delegated to that adapter. The header setters show a text only when it is
 * non-empty, render subtitle and secondary title through a markup renderer, and let callers
 * override text appearance and padding.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.markdown.BoldItalicParser;
import app.markdown.EscapeParser;
import app.markdown.MarkupRenderer;
import app.markdown.StrikethroughParser;

import choice.ChoiceSelectionModel;

import util.StringUtils;

import com.uber.freightui.core.base.Padding;
import com.uber.freightui.core.base.PaddingDimen;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import java.util.List;

import com.zalrilix.presidio.freight.R;

public class SingleChoiceSelectionCollectionView extends ULinearLayout {

    private URecyclerView choicesView;
    private ChoiceSelectionAdapter choiceAdapter;
    private UTextView subtitle;
    private UTextView title;
    private UTextView secondaryTitle;

    public SingleChoiceSelectionCollectionView(Context context) {
        this(context, null);
    }

    public SingleChoiceSelectionCollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceSelectionCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        choicesView = (URecyclerView) findViewById(R.id.choices);

        title = (UTextView) findViewById(R.id.title);
        subtitle = (UTextView) findViewById(R.id.subtitle);
        secondaryTitle = (UTextView) findViewById(R.id.secondaryTitle);

        // The adapter is created only here, so setChoices and the selection methods must be called
        // after inflation has finished.
        choiceAdapter = new ChoiceSelectionAdapter();

        choicesView.setLayoutManager(new LinearLayoutManager(getContext()));
        choicesView.setAdapter(choiceAdapter);
        choicesView.addItemDecoration(new ChoiceDividerDecoration(getContext()));
    }

    /**
     * An empty or null text returns before touching the view, so the title keeps whatever
     * visibility and text it already had. This method never hides the title.
     */
    public void setTitle(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }

        title.setVisibility(VISIBLE);
        title.setText(text);
    }

    public void setSubtitle(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }

        // A new renderer with escape, bold/italic and strikethrough parsers is built on every
        // call. The view is given the rendered output, not the raw string.
        MarkupRenderer markupRenderer = new MarkupRenderer();
        markupRenderer.addParser(new EscapeParser())
                .addParser(new BoldItalicParser())
                .addParser(new StrikethroughParser());

        subtitle.setVisibility(VISIBLE);
        subtitle.setText(markupRenderer.render(text));
    }

    /**
     * Follows the same rules as setSubtitle: empty input leaves the view as it is, and other text
     * is shown after markup rendering.
     */
    public void setSecondaryTitle(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }

        MarkupRenderer markupRenderer = new MarkupRenderer();
        markupRenderer.addParser(new EscapeParser())
                .addParser(new BoldItalicParser())
                .addParser(new StrikethroughParser());

        secondaryTitle.setVisibility(VISIBLE);
        secondaryTitle.setText(markupRenderer.render(text));
    }

    /**
     * The choices, the current selection and the selection events all live in the adapter, and
     * this view only forwards calls to it.
     */
    public void setChoices(List<ChoiceSelectionModel> choices) {
        choiceAdapter.setItems(choices);
    }

    public int getSelectedIndex() {
        return choiceAdapter.getSelectedIndex();
    }

    public Observable<Integer> observeSelection() {
        return choiceAdapter.selectionChanges();
    }

    public void clearSelection() {
        choiceAdapter.clearSelection();
    }

    /**
     * Null keeps the current appearance. Any other value is passed as a style resource to
     * setTextAppearance.
     */
    public void setTitleAppearance(Integer appearance) {
        if (appearance == null) {
            return;
        }

        title.setTextAppearance(getContext(), appearance);
    }

    public void setSubtitleAppearance(Integer appearance) {
        if (appearance == null) {
            return;
        }

        subtitle.setTextAppearance(getContext(), appearance);
    }

    public void setSecondaryTitleAppearance(Integer appearance) {
        if (appearance == null) {
            return;
        }

        secondaryTitle.setTextAppearance(getContext(), appearance);
    }

    /**
     * Each of the three style setters routes through applyStyle, so they share its rule on which
     * Padding types take effect.
     */
    public void setTitleStyle(Padding padding) {
        applyStyle(title, padding);
    }

    public void setSubtitleStyle(Padding padding) {
        applyStyle(subtitle, padding);
    }

    public void setSecondaryTitleStyle(Padding padding) {
        applyStyle(secondaryTitle, padding);
    }

    /**
     * Only PaddingDimen styles take effect. Any other Padding subtype, or null, leaves the view's
     * padding unchanged.
     */
    private static void applyStyle(View view, Padding style) {
        if (style instanceof PaddingDimen) {
            applyPadding(view, (PaddingDimen) style);
        }
    }

    /**
     * Relative padding swaps start and end with layout direction, so in a right-to-left layout the
     * start padding lands on the right.
     */
    private static void applyPadding(View view, PaddingDimen style) {
        view.setPaddingRelative(
                resolveDimen(view, style.getStart()),
                resolveDimen(view, style.getTop()),
                resolveDimen(view, style.getEnd()),
                resolveDimen(view, style.getBottom())
        );
    }

    /**
     * Each PaddingDimen value is treated as a dimension resource id and converted to whole pixels
     * for the current display density.
     */
    private static int resolveDimen(View view, int dimenRes) {
        return view.getContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
