/*
 * Grid item that binds a title and a value to an InfoRowWithCaretView and forwards taps on the row
 * to a listener. Clicks are observed on the main thread for as long as the view holder's scope
 * lasts. A null listener is replaced by a no-op, so click handling never needs a null check.
 */
package com.zalrilix.freight_ui.info_row_with_caret;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class InfoRowWithCaretViewFactory implements GridAdapter.GridItem<InfoRowWithCaretView> {

    /**
     * Callbacks handling.
     */
    public interface InfoRowClickListener {
        void onInfoRowCardClicks();
    }

    private String title;
    private String value;
    private InfoRowClickListener clickListener;

    public InfoRowWithCaretViewFactory(String title, String value, InfoRowClickListener clickListener) {
        this.title = title;
        this.value = value;
        this.clickListener = clickListener != null ? clickListener : InfoRowWithCaretViewFactory::noOp;
    }

    @Override
    public InfoRowWithCaretView createView(@NonNull ViewGroup parent) {
        return (InfoRowWithCaretView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_row_with_caret, parent, false);
    }

    @Override
    public void bindView(
            @NonNull InfoRowWithCaretView view,
            @NonNull ViewHolderScope scope) {
        view.setTitle(title);
        view.setValue(value);
        // AutoDispose ends the subscription when the holder scope ends, so the subscription does
        // not outlive that scope.
        view.clicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::handleClick);
    }

    /**
     * The Unit emitted for each click carries no data and is ignored.
     */
    private void handleClick(Unit unit) throws Exception {
        clickListener.onInfoRowCardClicks();
    }

    private static void noOp() {
    }
}
