/*
 * Screen listing vouchers in two recycler views, one for available and one for unavailable
 * vouchers. It has messages for each list and a separate layout for having no vouchers.
 * onFinishInflate finds each child by id, titles the toolbar, adds a back icon and makes the
 * empty-voucher message respond to link taps. As a StatusBarAware view it takes the status bar
 * color from the theme's primary background and picks white or black status bar text by theme.
 */
package com.zalrilix.profiles.features.voucher_selector.voucher_list;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

public class VoucherListView extends UCoordinatorLayout implements StatusBarAware {
    private BaseTextView noAvailableVoucherMessage;
    private BaseTextView noUnavailableVoucherMessage;
    private BaseTextView emptyVoucherMessage;
    private BaseTextView unavailableVoucherTitle;
    private UToolbar toolbar;
    private ULinearLayout voucherLayout;
    private ULinearLayout emptyVoucherLayout;
    private URecyclerView availableVoucherList;
    private URecyclerView unavailableVoucherList;

    public VoucherListView(Context context) {
        this(context, null);
    }

    public VoucherListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = findViewById(R.id.toolbar);
        voucherLayout = findViewById(R.id.ub_voucher_layout);
        emptyVoucherLayout = findViewById(R.id.ub__empty_voucher);
        availableVoucherList = findViewById(R.id.ub__available_voucher_list);
        unavailableVoucherList = findViewById(R.id.ub__unavailable_voucher_list);
        noAvailableVoucherMessage = findViewById(R.id.ub__no_available_voucher_msg);
        noUnavailableVoucherMessage = findViewById(R.id.ub__no_unavailable_voucher_msg);
        unavailableVoucherTitle = findViewById(R.id.ub__unavailable_voucher_title);

        toolbar.setTitle(R.string.voucher_list_title_toolbar);
        toolbar.setNavigationContentDescription(R.string.back_button_description);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);

        emptyVoucherMessage = findViewById(R.id.ub__empty_voucher_message);
        // LinkMovementMethod lets clickable spans in the message receive taps; without it, links
        // in the text render but do nothing.
        emptyVoucherMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int statusBarColor() {
        // Resolves the backgroundPrimary attribute against the current context's theme, so the
        // status bar follows the screen background in both light and dark themes.
        return UiExtensionsKt.resolveAttr(
                getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        // A dark theme gets white status bar text and a light theme gets black, so the text stays
        // readable on the color from statusBarColor.
        return UiExtensionsKt.isDarkTheme(getContext())
                ? StatusBarColor.WHITE : StatusBarColor.BLACK;
    }
}
