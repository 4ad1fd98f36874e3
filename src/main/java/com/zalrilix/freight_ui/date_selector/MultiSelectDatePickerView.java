/*
 * Hosts a horizontally scrolling RecyclerView whose GridAdapter shows a list of DayItems. The
 * recycler, its LinearLayoutManager and the adapter are created once inflation finishes, so
 * setDays and the state methods need an inflated view. showUnchecked and restoreState save and
 * reapply the layout manager state, which holds the scroll position.
 */
package com.zalrilix.freight_ui.date_selector;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.URecyclerView;

import java.util.List;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;
public class MultiSelectDatePickerView extends UConstraintLayout {

    private URecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private GridAdapter adapter;

    public MultiSelectDatePickerView(Context context) {
        this(context, null);
    }

    public MultiSelectDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSelectDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.date_recyclerview);
        layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
    }

    Parcelable showUnchecked(){
        // Returns the layout manager's saved instance state, which the selection classes keep
        // between binds.
        return layoutManager.onSaveInstanceState();
    }

    void restoreState(Parcelable saveState){
        // A null state leaves the current position untouched, which is the case on a first bind.
        if (saveState != null){
            layoutManager.onRestoreInstanceState(saveState);
        }
    }

    public void setDays(List<DayItem> days){
        adapter.setItems(days);
    }
}
