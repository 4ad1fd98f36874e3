/*
 * Android layout that serves as the employee settings presenter: after inflation it finds its top
 * bar, list and session text, titles the bar and sets a back icon, then shows debug items in a
 * vertical list and reports navigation taps.
 */
package com.zalrilix.freight_employeesettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

class EmployeeSettingsView extends ULinearLayout implements EmployeeSettingsInteractor.EmployeeSettingsPresenter {

    private URecyclerView itemsList;
    private TopbarRedesignView topBar;
    private UTextView sessionUuidView;

    public EmployeeSettingsView(Context context) {
        this(context, null);
    }

    public EmployeeSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmployeeSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child lookups happen here, so the layout must contain top_bar, employee_settings_items and
     * session_uuid_textview; presenter calls made before inflation finishes hit null fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        topBar = findViewById(R.id.top_bar);
        itemsList = findViewById(R.id.employee_settings_items);
        sessionUuidView = findViewById(R.id.session_uuid_textview);

        topBar.setTitle(getContext().getString(R.string.employee_settings));
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    }

    @Override
    public void setDebugItems(GridAdapter adapter) {
        itemsList.setAdapter(adapter);
        // A default LinearLayoutManager lays the rows out vertically.
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setTitle(String title) {
        sessionUuidView.setText(title);
    }

    @Override
    public Observable<Unit> observeSettings() {
        // Navigation taps on the top bar are the only events this stream emits.
        return topBar.navigationClicks();
    }
}
