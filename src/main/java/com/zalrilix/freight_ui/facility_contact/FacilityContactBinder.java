/*
 * Provides a grid item that shows a contact title and phone number and reports taps on the card.
 * Each bind writes the texts and subscribes to the view's click stream. Every click hands the
 * stored phone number to the listener given at construction.
 */
package com.zalrilix.freight_ui.facility_contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;
public class FacilityContactBinder implements GridAdapter.GridItem {
    private String title;
    private String phone;
    private ContactCardListener listener;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindContactView((FacilityContactView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public FacilityContactBinder(String title, String phone, ContactCardListener listener) {
        this.title = title;
        this.phone = phone;
        this.listener = listener;
    }

    public FacilityContactView inflateView(ViewGroup parent) {
        return (FacilityContactView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facility_contact, parent, false);
    }

    public void bindContactView(FacilityContactView view, ViewHolderScope scope) {
        view.setTitleAndPhone(title, phone);
        // The subscription is tied to the holder scope through AutoDispose and ends when that
        // scope ends; clicks are delivered on the Android main thread.
        view.showUnchecked().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scope)).subscribe(unit -> onContactClicked(unit));
    }

    /**
     * The click value carries no data; only the phone number stored in this binder is passed on.
     */
    private void onContactClicked(Unit unit) throws Exception {
        listener.onContactCardClicked(phone);
    }

    public interface ContactCardListener {
        void onContactCardClicked(String phone);
    }

}
