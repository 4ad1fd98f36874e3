/*
 * Wraps a base adapter and inserts a header row at each position that setSections computes. Header
 * positions are the keys of the sections SparseArray. A row that is not a header is mapped back to
 * its base position by subtracting the headers at or before it. View types are shifted up by one
 * so that 0 is left for headers. Any change in the base adapter causes a full refresh.
 */
package recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the rows of a base adapter with a header row before each section. A section starts at a
 * position of the base adapter and shows its title in the header layout's text view.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base view types are stored shifted up by one, so this value stays free for headers as long
     * as no base type is -1.
     */
    private static final int SECTION_TYPE = 0;

    private final Context context;
    private final int sectionLayoutRes;
    private final int textResId;
    private final RecyclerView.Adapter baseAdapter;
    private final SparseArray<Section> sections = new SparseArray<>();

    public SectionedAdapter(Context context, int sectionLayoutRes, int textResId,
            RecyclerView.Adapter baseAdapter) {
        this.context = context;
        this.sectionLayoutRes = sectionLayoutRes;
        this.textResId = textResId;
        this.baseAdapter = baseAdapter;
        // Changes in the base adapter are passed on as full refreshes rather than as ranges,
        // because base positions and sectioned positions differ by the headers between them.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** Replaces the sections; each header sits before its first row, so later ones shift by one. */
    public void setSections(Section[] newSections) {
        sections.clear();
        int offset = 0;
        for (Section section : newSections) {
            // Example: sections starting at base 0 and 3 land at 0 and 4, because the first header
            // pushes everything after it down by one. This works only when the array is ordered by
            // firstPosition.
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    private boolean isSectionHeader(int position) {
        return sections.get(position) != null;
    }

    private int toBasePosition(int sectionedPosition) {
        int offset = 0;
        // Counts the headers at or before the position, relying on SparseArray keeping its keys
        // sorted. With headers at 0 and 4, position 5 maps to base 3 and position 1 maps to base
        // 0.
        for (int i = 0; i < sections.size() && sections.valueAt(i).sectionedPosition <= sectionedPosition; i++) {
            offset--;
        }
        return sectionedPosition + offset;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(context).inflate(sectionLayoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }
        // Undoes the shift made in getItemViewType before the base adapter sees the type.
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeader(position)) {
            ((TextView) holder.itemView.findViewById(textResId)).setText(sections.get(position).title);
        } else {
            baseAdapter.onBindViewHolder(holder, toBasePosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(toBasePosition(position)) + 1;
    }

    @Override
    public long getItemId(int position) {
        return isSectionHeader(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : baseAdapter.getItemId(toBasePosition(position));
    }

    @Override
    public int getItemCount() {
        return baseAdapter.getItemCount() + sections.size();
    }

    /** A section: the base adapter position it starts at and its title. */
    public static class Section {
        final int firstPosition;
        final CharSequence title;
        /**
         * Set by setSections to the header's position in this adapter.
         */
        int sectionedPosition;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }
}
