/*
 * Search screen layout holding a back button, a clear button, a query field and a results list.
 * The keyboard is shown while the view is attached and hidden on detach or when the Done action is
 * pressed.
 */
package com.zalrilix.presidio.freight.locationsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.ui.core.KeyboardUtils;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import com.zalrilix.presidio.freight.R;

@Deprecated
class LocationSearchView extends ULinearLayout {

    UImageView backButton;
    UImageView clearButton;
    UEditText searchQuery;
    URecyclerView searchResults;

    public LocationSearchView(Context context) {
        this(context, null);
    }

    public LocationSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are looked up only after inflation finishes, so these fields are null until
        // then.
        backButton = findViewById(R.id.back_button);
        clearButton = findViewById(R.id.clear);
        searchQuery = findViewById(R.id.search_query);
        searchQuery.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        searchResults = findViewById(R.id.search_results_holder);
        searchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        // The results list lays out vertically with a divider between rows.
        searchResults.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Returns true for Done so the event is consumed after the keyboard is hidden; other actions
     * fall through to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showKeyboard();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hideKeyboard();
    }

    private void showKeyboard() {
        KeyboardUtils.showKeyboard(this, searchQuery);
    }

    void hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchQuery);
    }

    void setHintText(String hintText) {
        searchQuery.setHint(hintText);
    }

    /**
     * A null query leaves the current text in place; otherwise the selection runs from the text's
     * end back to index 0 and covers all of it, e.g. "abc" gives (3, 0).
     */
    void setQueryText(String queryText) {
        if (queryText != null) {
            searchQuery.setText(queryText);
            searchQuery.setSelection(queryText.length(), 0);
        }
    }

    void clearQuery() {
        // Setting null text leaves the field empty.
        searchQuery.setText(null);
    }
}
