/*
 * Inserts header rows into a GridView by wrapping a StickyGridHeadersSimpleAdapter in
 * HeaderWrapperAdapter. The wrapper flattens the items into a list of cells in which each header
 * takes the first column of its own row and the remaining columns hold fillers. Because that list
 * depends on the column count, onMeasure rebuilds it when measuring changes the count, and the
 * wrapper also rebuilds on the delegate's data changes. Clicks pass through an internal listener
 * that maps grid positions back to delegate positions. HeaderCell widens a header to the full
 * content width, and FillerCell copies its left neighbour's height so rows stay aligned.
 */
package com.lorrirex.nissaniov.widget.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that groups its cells under section headers.
 * With a {@link StickyGridHeadersSimpleAdapter}, a header row spanning the whole width is placed
 * before each run of items that share a header id, and the last row of a section is padded with
 * empty cells. Item click positions handed to the OnItemClickListener are positions in the
 * caller's adapter; header and padding cells are not clickable. Headers scroll with the grid.
 */
public class StickyGridHeadersGridView extends GridView {

    private HeaderWrapperAdapter wrapper;
    /**
     * Holds the caller's listener. The grid's own listener remains the internal one from init,
     * because the overridden setOnItemClickListener only stores the callback here.
     */
    private OnItemClickListener itemClickListener;

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener == null) {
                    return;
                }
                if (wrapper == null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                    return;
                }
                // Headers and fillers map to -1 and are dropped. With 3 columns, grid positions 0
                // to 2 are the first header row, so position 3 maps to data position 0.
                int dataPosition = wrapper.toDataPosition(position);
                if (dataPosition >= 0) {
                    itemClickListener.onItemClick(parent, view, dataPosition, id);
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old wrapper unregisters from its delegate before it is replaced, so a previous
        // adapter's changes no longer trigger rebuilds.
        if (wrapper != null) {
            wrapper.release();
            wrapper = null;
        }
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            // The column count is forced to at least 1 because getNumColumns may not be positive
            // before the first measure, and padRow divides by it.
            wrapper = new HeaderWrapperAdapter((StickyGridHeadersSimpleAdapter) adapter, Math.max(1, getNumColumns()));
            super.setAdapter(wrapper);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is only known after measuring (e.g. auto_fit); rebuild the rows when
        // it changed.
        if (wrapper != null && getNumColumns() > 0 && wrapper.columns != getNumColumns()) {
            // After rebuilding for the new count, the grid is measured again so that its item
            // count and row heights reflect the new rows.
            wrapper.setColumns(getNumColumns());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Width a header cell spans: the grid's content width.
     */
    private int getContentWidth() {
        // Prefers the laid-out width and uses the measured width before the first layout; both
        // have the horizontal padding removed.
        return getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private class HeaderWrapperAdapter extends BaseAdapter {
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_HEADER = 1;
        private static final int TYPE_FILLER = 2;

        private final StickyGridHeadersSimpleAdapter delegate;
        /**
         * Flattened layout with one entry per grid position, rebuilt from scratch on every data or
         * column change.
         */
        private final List<int[]> cells = new ArrayList<>();
        private int columns;

        /**
         * Delegate changes rebuild the cells before the grid is notified, so the grid never reads
         * a stale cell list.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                rebuild();
                notifyDataSetInvalidated();
            }
        };

        HeaderWrapperAdapter(StickyGridHeadersSimpleAdapter delegate, int columns) {
            this.delegate = delegate;
            this.columns = columns;
            delegate.registerDataSetObserver(observer);
            rebuild();
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        void setColumns(int columns) {
            this.columns = columns;
            rebuild();
            notifyDataSetChanged();
        }

        /**
         * Each cell is {type, data position}; header cells carry the first item of their section.
         */
        private void rebuild() {
            // Example with 3 columns and header ids A, A, B for items 0 to 2: header(0), filler,
            // filler, item 0, item 1, filler, header(2), filler, filler, item 2, filler, filler,
            // giving 12 cells. The i == 0 test makes the first item open a section whatever its
            // id, since lastHeaderId starts at 0.
            cells.clear();
            int count = delegate.getCount();
            long lastHeaderId = 0;
            for (int i = 0; i < count; i++) {
                long headerId = delegate.getHeaderId(i);
                if (i == 0 || headerId != lastHeaderId) {
                    padRow();
                    cells.add(new int[]{TYPE_HEADER, i});
                    for (int c = 1; c < columns; c++) {
                        cells.add(new int[]{TYPE_FILLER, -1});
                    }
                    lastHeaderId = headerId;
                }
                cells.add(new int[]{TYPE_ITEM, i});
            }
            padRow();
        }

        private void padRow() {
            // Appends fillers until the cell count is a multiple of columns, so the next header
            // starts at column 0; an empty delegate leaves the list empty.
            while (cells.size() % columns != 0) {
                cells.add(new int[]{TYPE_FILLER, -1});
            }
        }

        int toDataPosition(int position) {
            if (position < 0 || position >= cells.size()) {
                return -1;
            }
            int[] cell = cells.get(position);
            return cell[0] == TYPE_ITEM ? cell[1] : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int[] cell = cells.get(position);
            return cell[0] == TYPE_ITEM ? delegate.getItem(cell[1]) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Only real items can be enabled, which keeps header and filler cells from being clickable
         * or selectable.
         */
        @Override
        public boolean isEnabled(int position) {
            int[] cell = cells.get(position);
            return cell[0] == TYPE_ITEM && delegate.isEnabled(cell[1]);
        }

        @Override
        public int getViewTypeCount() {
            // The delegate's view types keep their numbers, and the header and the filler take the
            // next two ids, so convertViews are never offered across kinds.
            return delegate.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int[] cell = cells.get(position);
            if (cell[0] == TYPE_HEADER) {
                return delegate.getViewTypeCount();
            } else if (cell[0] == TYPE_FILLER) {
                return delegate.getViewTypeCount() + 1;
            }
            int type = delegate.getItemViewType(cell[1]);
            return type == IGNORE_ITEM_VIEW_TYPE ? IGNORE_ITEM_VIEW_TYPE : type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] cell = cells.get(position);
            if (cell[0] == TYPE_ITEM) {
                return delegate.getView(cell[1], convertView, parent);
            }
            if (cell[0] == TYPE_HEADER) {
                HeaderCell holder = convertView instanceof HeaderCell ? (HeaderCell) convertView
                        : new HeaderCell(getContext());
                // The header view already inside a reused HeaderCell is passed to the delegate as
                // convertView, and the child is replaced only when the delegate returns a
                // different view.
                View old = holder.getChildCount() > 0 ? holder.getChildAt(0) : null;
                View header = delegate.getHeaderView(cell[1], old, holder);
                if (header != old) {
                    holder.removeAllViews();
                    holder.addView(header);
                }
                return holder;
            }
            return convertView instanceof FillerCell ? convertView : new FillerCell(getContext());
        }
    }

    /**
     * Holds a header view and measures to the grid's full content width.
     */
    private class HeaderCell extends android.widget.FrameLayout {
        HeaderCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the column-width spec and measures exactly to the grid's content width, so
            // the header extends across its row's filler columns; it falls back to the spec's size
            // when the grid width is not yet known.
            int width = getContentWidth();
            if (width <= 0) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * Empty cell that takes the height of the cell before it in its row, so rows stay aligned
     * (GridView starts the next row below the last cell of a row).
     */
    private static class FillerCell extends View {
        FillerCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height is the measured height of the preceding child in the grid, or 0 for the first
            // child, so a filler keeps its row at that cell's height.
            int height = 0;
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                int index = parent.indexOfChild(this);
                if (index > 0) {
                    height = parent.getChildAt(index - 1).getMeasuredHeight();
                }
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }
}
