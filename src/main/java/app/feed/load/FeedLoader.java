package app.feed.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 *  Lets you get list of cards.
 *
 *  How to use:
 *  - Always subscribe to {@link #observeResults()} to be notified when things happen
 */
public abstract class FeedLoader {
    private List<FeedCardGroup> groups;
    private Map<String, Integer> groupIndexes;

    protected final BehaviorRelay<Pair<List<FeedCardGroup>, LoadState>> resultRelay = BehaviorRelay.create();
    protected Disposable subscription;
    /**
     * refreshing drives the loading and error states. refreshing2 is only what setRefreshing and
     * getRefreshing expose, and nothing here links the two.
     */
    protected boolean refreshing;
    protected boolean refreshing2 = false;
    protected String pageToken;
    protected LoadState loadState = LoadState.NOT_LOADING;

    public FeedLoader() {
        this.groupIndexes = new HashMap<>();
        this.groups = new ArrayList<>();
    }

    protected abstract void subscribeTo(LifecycleScopeProvider scopeProvider);

    /**
     * Called when user asked for new list to be shown
     */
    public void restart(LifecycleScopeProvider scopeProvider) {
        // State and indexes are reset and groups emptied before the loading state goes out, so
        // subscribers first see an empty list.
        resetState();
        clearGroups();
        emitLoadingState();
        subscribeTo(scopeProvider);
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshing2 = isRefreshing;
    }

    public boolean getRefreshing() {
        return refreshing2;
    }

    /**
     * Call this to check if there are more cards to load.
     */
    public boolean canLoadMore() {
        // No paging here; subclasses may override.
        return false;
    }

    /**
     * Reloads from the first page, keeping the current groups until new ones arrive.
     */
    public void loadNextPage(LifecycleScopeProvider scopeProvider) {
        // Groups are kept so the old list stays visible. onLoadSuccess or onLoadError empties it
        // once the load state is LOADING_INITIAL.
        resetState();
        emitLoadingState();
        subscribeTo(scopeProvider);
    }

    /**
     * You SHOULD subscribe to this to handle loading states and new cards
     */
    public Observable<Pair<List<FeedCardGroup>, LoadState>> observeResults() {
        return resultRelay.hide();
    }

    public BookingLoadFeedSortType getSortType() {
        return BookingLoadFeedSortType.NOT_SELECTED;
    }

    protected void emitLoadingState() {
        // After resetState, refreshing is true, so this emits LOADING_INITIAL along with the
        // current groups.
        loadState = refreshing ? LoadState.LOADING_INITIAL : LoadState.LOADING_MORE;
        resultRelay.accept(Pair.create(groups, loadState));
    }

    protected void onLoadSuccess(List<FeedCardGroup> loadedCardGroups, @Nullable String nextPageToken) {
        if (loadState == LoadState.LOADING_INITIAL) {
            // groupIndexes was cleared in resetState. Emptying groups here keeps the indexes in
            // step with the list before merging.
            clearGroups();
        }

        // stop refreshing once a page other than the initial one has loaded
        if (refreshing2 && loadState != LoadState.LOADING_INITIAL) {
            refreshing2 = false;
        }

        mergeGroups(loadedCardGroups);
        pageToken = nextPageToken;
        // A null token means there is no further page, giving LOADING_DONE; otherwise NOT_LOADING.
        loadState = (nextPageToken == null) ? LoadState.LOADING_DONE : LoadState.NOT_LOADING;
        resultRelay.accept(Pair.create(groups, loadState));
    }

    /**
     * Turn on an error state
     */
    protected void onLoadError(boolean isNetworkError) {
        if (loadState == LoadState.LOADING_INITIAL) {
            // An initial failure clears groups, so subscribers get an empty list with the error
            // state.
            clearGroups();
        }
        // refreshing picks the INITIAL or MORE variant; isNetworkError picks network or server.
        if (refreshing) {
            loadState =
                isNetworkError ? LoadState.LOADING_INITIAL_NETWORK_ERROR :
                    LoadState.LOADING_INITIAL_SERVER_ERROR;
        } else {
            loadState =
                isNetworkError ? LoadState.LOADING_MORE_NETWORK_ERROR :
                    LoadState.LOADING_MORE_SERVER_ERROR;
        }
        resultRelay.accept(Pair.create(groups, loadState));
    }

    /**
     * Clear the list of card groups. Invoked when a new set of results is requested.
     */
    protected void clearGroups() {
        // Replaces the list rather than clearing it, since emitted pairs hold the previous
        // instance.
        groups = new ArrayList<>();
    }

    protected void resetState() {
        pageToken = null;
        // Indexes point into groups, so they must be reset whenever groups are rebuilt from empty.
        groupIndexes.clear();
        refreshing = true;
    }

    private void mergeGroups(@NonNull List<FeedCardGroup> loadedCardGroups) {
        // Same algorithm as FeedCardGroupMerger.mergeGroups, applied to this loader's groups and
        // groupIndexes. The result replaces groups, so lists emitted earlier are not touched by
        // the merge.
        List<FeedCardGroup> mergedCardGroups = new ArrayList<>(groups);

        for (FeedCardGroup loadedGroup : loadedCardGroups) {
            String groupName = null;
            if (loadedGroup.header() != null) {
                if (loadedGroup.header().feedCardGroupDayHeader() != null) {
                    groupName = loadedGroup.header().feedCardGroupDayHeader().groupName();
                } else if (loadedGroup.header().feedCardGroupTextHeader() != null) {
                    groupName = loadedGroup.header().feedCardGroupTextHeader().groupName();
                }
            }

            // if the group is already reported, merge it with the group in the list
            if (groupName != null && groupIndexes.containsKey(groupName)) {
                Integer index = groupIndexes.get(groupName);
                if (index == null || index < 0 || index >= mergedCardGroups.size()) {
                    throw new IllegalStateException("Card group index in the list is out of boundary");
                }

                List<FeedCard> mergedCards = new ArrayList<>(mergedCardGroups.get(index).cards());
                mergedCards.addAll(loadedGroup.cards());

                FeedCardGroup mergedGroup = FeedCardGroup.builder()
                    .header(mergedCardGroups.get(index).header())
                    .cards(mergedCards)
                    .build();

                mergedCardGroups.set(index, mergedGroup);
            } else {
                mergedCardGroups.add(loadedGroup);
                // record the index of the major group header
                if (groupName != null) {
                    groupIndexes.put(groupName, mergedCardGroups.size() - 1);
                }
            }
        }

        groups = mergedCardGroups;
    }


    public enum LoadState {
        NOT_LOADING,
        LOADING_INITIAL,
        LOADING_MORE,

        LOADING_INITIAL_NETWORK_ERROR,
        LOADING_INITIAL_SERVER_ERROR,
        LOADING_MORE_NETWORK_ERROR,
        LOADING_MORE_SERVER_ERROR,
        LOADING_DONE
    }
}
