/*
 * Keeps a list of items and turns each into a data-binding row. getItemCount and getItemViewType
 * report either the items or a single empty row, and onCreateViewHolder inflates the layout for
 * that type. onBindViewHolder sets the holder's position before bindData pushes the item into it.
 * The items list is shared: getData hands out the live list, and every change method ends with a
 * notify call to redraw. The empty row appears only when an empty layout id was given, setData or
 * insertData has run, and no items remain.
 */
package com.welvenor.baselibrary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter on data-binding rows. Subclasses give the row layout for a view type and the
 * holder for an inflated row; the adapter keeps the items and binds each row to its item.
 * <p>
 * With an empty layout, a list that has been given its data and holds nothing shows that layout
 * as its only row, bound to the EmptyLayoutEntity (variable item); its doClick runs
 * onEmptyAction().
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Marks the empty row, since it differs from the 0 that getItemViewType gives ordinary rows;
     * onCreateViewHolder tests for it to choose the empty layout.
     */
    private static final int TYPE_EMPTY = -1000;

    public Context context;

    /**
     * The rows shown, in order. setData replaces them, insertData and remove change them.
     */
    public List<T> items = new ArrayList<>();

    /**
     * 0 turns the empty row off, whatever the item count.
     */
    private final int emptyLayoutId;

    private final EmptyLayoutEntity emptyLayoutEntity;

    /**
     * Set once data has been given, so the empty row does not show before the first load.
     */
    private boolean dataLoaded;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, MyXRecyclerView recyclerView) {
        this(context, recyclerView, 0);
    }

    public BaseRecyclerAdapter(Context context, MyXRecyclerView recyclerView, int emptyLayoutId) {
        this(context, recyclerView, emptyLayoutId, null);
    }

    public BaseRecyclerAdapter(Context context, MyXRecyclerView recyclerView, int emptyLayoutId, EmptyLayoutEntity emptyLayoutEntity) {
        this.context = context;
        this.emptyLayoutId = emptyLayoutId;
        this.emptyLayoutEntity = emptyLayoutEntity;
    }

    /**
     * The row layout for a view type (0 unless getItemViewType says otherwise).
     */
    protected abstract int getItemLayoutId(int viewType);

    protected abstract BaseViewHolder createViewHolder(ViewDataBinding binding);

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The empty holder is a plain BaseViewHolder whose binding gets its entity once, here,
        // because onBindViewHolder returns before binding anything while the list is empty.
        if (viewType == TYPE_EMPTY) {
            ViewDataBinding emptyBinding = DataBindingUtil.inflate(inflater, emptyLayoutId, parent, false);
            emptyBinding.setVariable(BR.item, emptyLayoutEntity);
            BaseViewHolder emptyHolder = new BaseViewHolder(emptyBinding) {
                @Override
                public void doClick(View view) {
                    onEmptyAction();
                }
            };
            // Only the views the layout binds to doClick act; the empty area itself does not.
            emptyHolder.itemView.setOnClickListener(null);
            // setOnClickListener leaves the view clickable even when given null, so clickability
            // is switched off separately to stop the row itself taking touches.
            emptyHolder.itemView.setClickable(false);
            return (VH) emptyHolder;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getItemLayoutId(viewType), parent, false);
        return (VH) createViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        if (isShowingEmpty()) {
            return;
        }
        // position has to be set before bindData, which copies it into the layout's position
        // variable.
        holder.position = position;
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Example: with emptyLayoutId set, setData(null) leaves items empty and dataLoaded true,
        // so the count is 1 and the type is TYPE_EMPTY; before any setData the count is 0.
        return isShowingEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmpty() ? TYPE_EMPTY : 0;
    }

    private boolean isShowingEmpty() {
        return emptyLayoutId != 0 && dataLoaded && items.isEmpty();
    }

    /**
     * The item at the position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * The live list, not a copy: changes made through it are not shown until a notify call.
     */
    public List<T> getData() {
        return items;
    }

    /**
     * The number of items, not counting an empty-layout row.
     */
    public int getDataCount() {
        return items.size();
    }

    /**
     * Shows a copy of the list in place of the current items; null shows an empty list.
     */
    public void setData(List<T> list) {
        // The copy is taken before clearing because the caller may pass getData() itself; clearing
        // first would empty the source and show nothing.
        List<T> given = list == null ? null : new ArrayList<>(list);
        items.clear();
        if (given != null) {
            items.addAll(given);
        }
        dataLoaded = true;
        notifyDataSetChanged();
    }

    /**
     * Inserts the list at the position (the end is getDataCount()).
     */
    public void insertData(int position, List<T> list) {
        if (list != null) {
            // position must lie between 0 and getDataCount(); otherwise ArrayList.addAll throws
            // IndexOutOfBoundsException.
            items.addAll(position, list);
        }
        // Set even when list is null, so inserting nothing into a list never loaded can still
        // bring up the empty row.
        dataLoaded = true;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        // Removes the first element equal to item by equals; nothing is redrawn when none matches.
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list at once, before its new data arrives.
     */
    public void clear() {
        // dataLoaded stays as it was, so after an earlier load the empty row shows until the new
        // data comes.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebinds the row at the position.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Runs when a view of the empty layout bound to doClick is clicked.
     */
    public void onEmptyAction() {
    }
}
