/*
 * Turns flat team records into HierarchicalTeam objects and picks out the ones without a parent,
 * and can also build teams from a pair of parallel string-array resources. buildHierarchy is the
 * main pass: it validates each input team, wraps it, and links it under an earlier team whose id
 * matches its parent id. getRootTeams then filters a built list down to its top-level entries. The
 * methods share no state, so they can be called in any order.
 */
package com.zalrilix.feedback.optional.phabs;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.feedback.optional.phabs.realtime.model.Team;
import com.zalrilix.feedback.optional.phabs.realtime.view.model.HierarchicalTeam;

import java.util.ArrayList;
import java.util.List;

import lm.x_2;

public class TeamHierarchyMapper {

    /**
     * One invalid team makes the whole call return null rather than a partial list. A child is
     * linked only if its parent comes earlier in the input, because the lookup searches only teams
     * already added. A child listed before its parent stays in the list unlinked. Every team,
     * linked or not, is also kept in the flat result.
     */
    List<HierarchicalTeam> buildHierarchy(List<Team> teams) {
        List<HierarchicalTeam> hierarchy = new ArrayList<>(100);
        for(Team team : teams) {
            if(!isValidTeam(team)) {
                return null;
            }

            HierarchicalTeam newTeam = HierarchicalTeam.create(team);
            hierarchy.add(newTeam);
            if (team.getParentId() != null && !team.getParentId().isEmpty()) {
                HierarchicalTeam parent = findTeamById(hierarchy, team.getParentId());
                if (parent != null) {
                    parent.addChild(newTeam);
                }
            }
        }
        return hierarchy;
    }

    /**
     * Linear scan returning the first match, so with duplicate ids the earliest team wins; teams
     * with a null id never match.
     */
    private HierarchicalTeam findTeamById(List<HierarchicalTeam> hierarchy, String id) {
        for(HierarchicalTeam team : hierarchy) {
            if(team.getId() != null && team.getId().equals(id)) {
                return team;
            }
        }
        return null;
    }

    /**
     * An empty id is accepted only with an empty parent id. When both are present, both must parse
     * as int, so "12"/"3" passes and "12"/"x" fails. A non-empty id with no parent is accepted
     * without parsing.
     */
    private boolean isValidTeam(Team team) {
        if(TextUtils.isEmpty(team.getId())) {
            return TextUtils.isEmpty(team.getParentId());
        }
        if(!TextUtils.isEmpty(team.getId()) && !TextUtils.isEmpty(team.getParentId())) {
            try {
                Integer.parseInt(team.getId());
                Integer.parseInt(team.getParentId());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    List<HierarchicalTeam> getRootTeams(List<HierarchicalTeam> teams) {
        x_2.a_2<HierarchicalTeam> builder =
                new x_2.a_2<>();
        for(HierarchicalTeam team : teams) {
            if(TextUtils.isEmpty(team.getParentId())) {
                builder.c(team);
            }
        }
        return builder.a();
    }

    /**
     * Returns null if either array is missing or their lengths differ; otherwise pairs ids[i] with
     * names[i].
     */
    List<HierarchicalTeam> loadTeamsFromResources(Context context) {
        Resources res = context.getResources();
        String[] ids = res.getStringArray(R.array.team_keys);
        String[] names = res.getStringArray(R.array.team_names);

        if (ids == null || names == null || ids.length != names.length) {
            return null;
        }
        x_2.a_2<HierarchicalTeam> result =
                new x_2.a_2<>();
        for(int i = 0; i < ids.length; i++) {
            result.c(HierarchicalTeam.create(ids[i], names[i]));
        }
        return result.a();
    }
}
