package ui.grid;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;
import logging.Logger;
import monitoring.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over GridItem objects that build and bind their own views; one item per view type serves
 * as that type's view factory.
 */
public class GridAdapter extends RecyclerView.Adapter {

  protected final List<GridItem> items = new ArrayList<>();
  protected final SparseArrayCompat<GridItem> itemFactories = new SparseArrayCompat<>();
  protected final ItemDiffCallback diffCallback;
  protected ViewTypeRegistry viewTypeRegistry;
  /**
   * When true, positions wrap modulo the item count and the count reported is Integer.MAX_VALUE.
   */
  private boolean circular = false;
  protected DiffResultDispatcher diffDispatcher;
  /**
   * Holds the old list only while updateItems runs; ItemDiffCallback reads it as the old side.
   */
  private List<GridItem> previousItems = new ArrayList<>();

  public GridAdapter() {
    viewTypeRegistry = new ViewTypeRegistry();
    // The callback keeps this same list, so it sees the current items as the new side of the diff.
    this.diffCallback = new ItemDiffCallback(items);
    diffDispatcher = new DiffResultDispatcher();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem(holder, position);
  }

  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    GridItem itemFactory = itemFactories.get(viewType);
    if (itemFactory != null) {
      View view = itemFactory.createView(parent);
      return new ItemViewHolder(view);
    } else {
      // Only view types stored through putItemFactory can be created; any other id throws.
      throw new IllegalStateException("Unable to create a ViewHolder");
    }
  }

  public void bindItem(RecyclerView.ViewHolder holder, int position) {
    GridItem item = getItem(position);
    // A rebind ends what the previous bind scoped to this holder.
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).endScope();
    }
    item.bindView(holder.itemView, (ViewHolderScope) holder);
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).setPosition(item.getDefaultLayoutState());
      ((ItemViewHolder) holder).detached = false;
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).endScope();
    }
  }

  // A kit view's clicks end at its detach: a view the list takes back from its cache, not bound again, is bound here.
  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).detached = true;
    }
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    if (holder instanceof ItemViewHolder && ((ItemViewHolder) holder).detached
        && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      bindItem(holder, holder.getAdapterPosition());
    }
  }

  /**
   * Detaches every item before dropping it and its factories.
   */
  public void clear() {
    for (GridItem item : items) {
      item.onDetached();
    }
    items.clear();
    itemFactories.clear();
    notifyDataSetChanged();
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  /**
   * Replaces everything: all current items are detached and all new ones attached, even equal
   * ones; updateItems keeps matched items.
   */
  public void setItems(List<? extends GridItem> items) {
    clear();
    addAll(items);
  }

  /**
   * Matched old items replace their new counterparts and get updateFrom, keeping their state;
   * unmatched new items are attached, unmatched old ones detached.
   */
  public void updateItems(List<? extends GridItem> updatedItems) {
    // Copied before clearing, because the diff callback reads the live items list as the new side.
    previousItems = new ArrayList<>(items);

    // Factories are rebuilt from kept and new items below, so removed items no longer serve as
    // factories.
    itemFactories.clear();
    items.clear();
    items.addAll(updatedItems);

    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

    for (int i = 0; i < items.size(); i++) {
      GridItem item = items.get(i);
      int previousIndex = diffResult.convertNewPositionToOld(i);
      if (previousIndex == -1) {
        // new item to add
        putItemFactory(item);
        item.onAttached();
      } else {
        // existing item
        GridItem previousItem = previousItems.get(previousIndex);
        // Registered as factory because the old instance is the one stored in items.
        putItemFactory(previousItem);
        previousItem.updateFrom(item);
        items.set(i, previousItem);
      }
    }

    for (int i = 0; i < previousItems.size(); i++) {
      GridItem itemToRemove = previousItems.get(i);
      // check if the old item is present in the new updated list
      int updatedItemPosition = diffResult.convertOldPositionToNew(i);
      if (updatedItemPosition == -1) {
        itemToRemove.onDetached();
      }
    }

    // Sent only once items holds its final contents, so change events match the stored list.
    diffDispatcher.dispatch(diffResult, this);

    // Leaves the callback's old side empty until the next update.
    previousItems.clear();
  }

  @Override
  public int getItemViewType(int position) {
    final GridItem item = getItem(position);
    final ViewTypeKey viewTypeKey =
        item.getViewTypeKey() == null ? ViewTypeKey.UNSPECIFIED : item.getViewTypeKey();
    // Must give the same id viewTypeOf stored, or createItemViewHolder throws; for unspecified
    // keys the class object is the registry key in both.
    if (viewTypeKey.getIntKey() != null) {
      return viewTypeKey.getIntKey();
    } else {
      // use class name if not being explicitly set
      Object key = viewTypeKey.isUnspecified() ? item.getClass() : viewTypeKey.getKey();
      Integer id = viewTypeRegistry.getTypeId(key);
      if (id == null) {
        // This is a misconfiguration of the GridAdapter
        Logger.withCode(ViewTypeErrorCode.VIEW_TYPE_NULL)
            .log("ViewTypeKey: %s, Item class: %s", viewTypeKey, item.getClass());
        throw new IllegalStateException("No ViewType registered");
      }
      return id;
    }
  }

  /**
   * Matches by reference; returns false when the item is not in the list.
   */
  public boolean removeItem(GridItem targetItem) {
    for (int i = 0; i < items.size(); i++) {
      final GridItem gridItem = items.get(i);
      if (gridItem == targetItem) {
        items.remove(i);
        targetItem.onDetached();
        notifyItemRemoved(i);
        return true;
      }
    }

    return false;
  }

  private GridItem getItem(int position) {
    return items.get(getRealPosition(position));
  }

  /**
   * Wraps in circular mode: with 5 items, position 12 maps to 2. An empty list then divides by
   * zero.
   */
  public int getRealPosition(int position) {
    return circular ? position % items.size() : position;
  }

  public int size() {
    return items.size();
  }

  @Override
  public int getItemCount() {
    return circular ? Integer.MAX_VALUE : items.size();
  }

  public void addItem(GridItem item) {
    int positionStart = items.size();
    appendItem(item);

    notifyItemInserted(positionStart);
  }

  /**
   * The factory is stored and the item attached before it joins the list.
   */
  private void appendItem(GridItem item) {
    putItemFactory(item);
    item.onAttached();
    items.add(item);
  }

  private void putItemFactory(GridItem item) {
    itemFactories.put(viewTypeOf(item), item);
  }

  /**
   * Int keys are returned as given and never enter the registry; any other key seen first gets a
   * new negative id.
   */
  int viewTypeOf(GridItem item) {
    ViewTypeKey viewTypeKey = item.getViewTypeKey();
    // A null key is treated as unspecified.
    if (viewTypeKey == null) {
      viewTypeKey = ViewTypeKey.UNSPECIFIED;
    }
    if (viewTypeKey.getIntKey() != null) {
      return viewTypeKey.getIntKey();
    }
    if (viewTypeKey.isUnspecified()) {
      // use class name if not being explicitly set
      viewTypeKey = ViewTypeKey.forClass(item.getClass());
    }
    Integer viewTypeId = viewTypeRegistry.getTypeId(viewTypeKey.getKey());
    if (viewTypeId == null) {
      viewTypeId = viewTypeRegistry.generateId();
    }

    // Re-putting an existing id changes nothing; a new id is recorded here.
    viewTypeRegistry.putTypeId(viewTypeKey.getKey(), viewTypeId);

    return viewTypeId;
  }

  public void addAll(List<? extends GridItem> items) {
    int positionStart = this.items.size();
    final int newItemsCount = items.size();

    for (GridItem item : items) {
      appendItem(item);
    }
    // No change event for an empty list.
    if (newItemsCount > 0) {
      notifyItemRangeInserted(positionStart, newItemsCount);
    }
  }

  /**
   * Adapters sharing one registry give the same key the same id.
   */
  public void setViewTypeRegistry(ViewTypeRegistry registry) {
    this.viewTypeRegistry = registry;
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder implements ViewHolderScope {

    private int position;
    private boolean detached;
    private CompletableSubject scope = CompletableSubject.create();

    public ItemViewHolder(View view) {
      super(view);
    }

    void setPosition(int position) {
      this.position = position;
    }

    @Override
    public CompletableSource requestScope() {
      return scope;
    }

    public void endScope() {
      scope.onComplete();
      scope = CompletableSubject.create();
    }
  }

  /**
   * Items act as their own view factory: createView builds a view for the item's type, bindView
   * fills it.
   */
  public interface GridItem<V extends View> {

    /**
     * Can be used to specify the view type of this grid item.
     * {@link #createView(ViewGroup)} won't be called for the same view type.
     *
     * @return view type key to identify the {@link View} to be created
     */
    default ViewTypeKey getViewTypeKey() {
      return ViewTypeKey.UNSPECIFIED;
    }

    /**
     * Tells whether the item to be checked for diff is the same or not.
     * Only to be used with {@link GridAdapter#updateItems(List)}.
     *
     * @param item other item to compare with
     * @return true if same item, false otherwise
     */
    default boolean isSameItem(GridItem item) {
      return this.equals(item);
    }

    V createView(ViewGroup parent);

    void bindView(V view, ViewHolderScope viewHolderScope);

    default void onAttached() {
    }

    default void onDetached() {
    }

    /**
     * Tells whether the contents of an item is same or not.
     * Only to be used with {@link GridAdapter#updateItems(List)}.
     *
     * @param item other item to compare with
     * @return true if same contents, false otherwise
     */
    default boolean isContentSame(GridItem item) {
      // With this default, matched items are never reported as changed, so the diff does not
      // rebind them.
      return true;
    }

    /**
     * Update existing item if necessary from another item.
     * Only to be used with {@link GridAdapter#updateItems(List)}.
     *
     * @param item other item to update from
     */
    default void updateFrom(GridItem item) {
    }

    /**
     * @return default layout state in which view should be displayed at the position
     */
    default int getDefaultLayoutState() {
      return 0;
    }
  }

  static class DiffResultDispatcher {

    void dispatch(DiffUtil.DiffResult diffResult,
        GridAdapter adapter) {
      diffResult.dispatchUpdatesTo(adapter);
    }
  }

  /**
   * Old side is previousItems; new side is the adapter's live items list.
   */
  class ItemDiffCallback extends DiffUtil.Callback {

    private List<GridItem> newItems;

    ItemDiffCallback(List<GridItem> items) {
      this.newItems = items;
    }

    @Override
    public int getOldListSize() {
      return previousItems.size();
    }

    @Override
    public int getNewListSize() {
      return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      GridItem oldItem = previousItems.get(oldItemPosition);
      GridItem newItem = newItems.get(newItemPosition);
      return oldItem.isSameItem(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      GridItem oldItem = previousItems.get(oldItemPosition);
      GridItem newItem = newItems.get(newItemPosition);
      return oldItem.isContentSame(newItem);
    }
  }

  enum ViewTypeErrorCode implements ErrorCode {
    VIEW_TYPE_NULL
  }
}
