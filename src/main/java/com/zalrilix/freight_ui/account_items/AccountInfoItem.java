/*
 * Grid row that shows a user's name, role and two optional dates. The adapter calls createView to
 * inflate the user_info layout as an AccountInfoView, then bindView to push the four stored values
 * into that view through setUserInfo.
 */
package com.zalrilix.freight_ui.account_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufo.FreightUserRole;

import com.zalrilix.presidio.freight.R;

public class AccountInfoItem implements GridAdapter.GridItem {
    private String name;
    private String memberSince;
    private String haulingSince;
    private FreightUserRole role;

    public AccountInfoItem(String name, String memberSince, String haulingSince, FreightUserRole role) {
        this.name = name;
        this.memberSince = memberSince;
        this.haulingSince = haulingSince;
        this.role = role;
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    /**
     * The cast only succeeds when the root of user_info is an AccountInfoView. Inflating with
     * attachToRoot set to false leaves attaching the view to the adapter.
     */
    public AccountInfoView inflateView(ViewGroup parent) {
        return (AccountInfoView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_info, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindView((AccountInfoView) view, scope);
    }

    public void bindView(AccountInfoView view, ViewHolderScope scope) {
        view.setUserInfo(name, memberSince, haulingSince, role);
    }
}
