/*
 * Binds a layout with a root LinearLayout, a tab strip, a pager and two TextViews to a
 * NewFloorEntity and a click listener. Each setter stores its value in a parent field, sets a
 * dirty bit and requests a rebind; executeBindings then copies the title into one TextView and
 * attaches the listener to the other, each only when its own bit or the full-rebind bit is set.
 * Several setter calls before a pass are merged, because the bits are ORed together until
 * executeBindings clears them.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class FloorBinding3 extends FloorGroupBinding2 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 and 2 hold the two bound TextViews, which mapBindings finds by their binding
		// tags rather than by id.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stl_title, 3);
		sViewsWithIds.put(R.id.vp_content, 4);
	}

	// bit 0: item, bit 1: click listener, bit 2: full rebind
	private long mDirtyFlags = -1L;

	public FloorBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private FloorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SlidingTextTabLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (ChildAutoHeightViewPager) bindings[4]);
		// Tags on the root and both bound TextViews are cleared once mapBindings has used them.
		this.content.setTag(null);
		this.allGroupText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 2, which both masks in executeBindings include, so a full rebind
			// refreshes the title and the listener alike.
			this.mDirtyFlags = 0x4L;
		}
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// BR.item feeds the floor entity and BR.doClick the listener; any other id returns false
		// so the caller learns it was not consumed.
		if (BR.item == variableId) {
			setItem((NewFloorEntity) variable);
		} else if (BR.doClick == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(NewFloorEntity Item) {
		// The field is written outside the lock; only the flag update is synchronized, and
		// executeBindings reads the field back later.
		this.floor = Item;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	public void setClickListener(View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		NewFloorEntity item = this.floor;
		View.OnClickListener clickListener = this.clickListener;
		String itemTitle = null;

		// 0x5 is bits 0 and 2. After setItem alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the
		// title is read, while 0x1 & 0x6 is zero and the listener is left as it was.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null item the title stays null and the TextView is given null text.
			if (item != null) {
				// read item.title
						itemTitle = item.getTitle();
			}
		}
		// 0x6 is bits 1 and 2, so only setClickListener or a full rebind reattaches the listener.
		if ((dirtyFlags & 0x6L) != 0) {
			this.allGroupText.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, itemTitle);
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
