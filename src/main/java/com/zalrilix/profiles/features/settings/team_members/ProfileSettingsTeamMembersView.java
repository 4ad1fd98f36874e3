/*
 * Relative layout for the team members screen, which reports its own status bar colours. After
 * inflation it sets a back icon on the toolbar and prepares a vertical list of members with
 * dividers. It also finds a special-state group (image, title and body) and an invite container
 * with a button. The status bar is coloured from the brandWhite theme attribute, with black icons.
 */
package com.zalrilix.profiles.features.settings.team_members;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.ui.core.UButtonMdc;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.ListDividerDecoration;

import com.zalrilix.presidio.freight.R;

/**
 * StatusBarAware lets the host ask this view which bar colour and icon colour to use.
 */
public class ProfileSettingsTeamMembersView extends URelativeLayout implements StatusBarAware {
    private UToolbar toolbar;
    private URecyclerView membersList;

    private ULinearLayout specialStateContainer;
    private UImageView imageView;
    private UTextView titleView;
    private UTextView bodyView;

    private ULinearLayout inviteContainer;
    private UButtonMdc inviteButton;

    public ProfileSettingsTeamMembersView(Context context) {
        this(context, null);
    }

    public ProfileSettingsTeamMembersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingsTeamMembersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);
        membersList = findViewById(R.id.ub__profile_settings_members);
        // Divider decoration goes between the list's rows; it is added once, during inflation, so
        // dividers are not stacked.
        membersList.addItemDecoration(new ListDividerDecoration(getContext()));
        // A RecyclerView shows no items until it has a layout manager; this one is vertical and
        // not reversed, so members run top to bottom.
        membersList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // These views form a separate block (image, title, body), apart from the members list.
        specialStateContainer = findViewById(R.id.ub__special_state_container);
        imageView = findViewById(R.id.ub__team_members_image);
        titleView = findViewById(R.id.ub__team_members_title);
        bodyView = findViewById(R.id.ub__team_members_body);
        // The invite container and its button are looked up separately, so the code can reach
        // either one.
        inviteContainer = findViewById(R.id.ub__profile_settings_invite);
        inviteButton = findViewById(R.id.ub__profile_settings_invite_button);
    }

    @Override
    public int statusBarColor() {
        // The bar colour comes from the brandWhite attribute in the current theme, resolved each
        // time it is asked for.
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        // Black icons are returned in every case, whatever the theme, to match the brandWhite bar.
        return StatusBarColor.BLACK;
    }
}
