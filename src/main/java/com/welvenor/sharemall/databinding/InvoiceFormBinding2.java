/*
 * Binds an invoice form to an InvoiceEntity: four EditTexts show the phone, mail, company name and
 * company code, and three RadioButtons reflect whether an entity is set and whether its type is
 * company or personal. The form also includes a shared title bar as a child binding, which is
 * invalidated, checked and executed along with this one. setInvoice is the only path for data; it
 * sets bit 0 and requests a rebind, and executeBindings then reads every field at once and writes
 * all seven views whenever bit 0 or the full-rebind bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.sharemall.BR;

public class InvoiceFormBinding2 extends InvoiceFormBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Seventeen slots: 0 the root, 1 to 7 the bound radios and text fields, 8 the included
		// title bar, and 9 to 16 the views registered by id.
		sIncludes = new IncludedLayouts(17);
		// The included layout resource comes from the base library's R, while the view ids below
		// are qualified with this module's R.
		sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{8}, new int[]{R.layout.sharemall_include_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_content, 9);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.rg_content, 10);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.rb_content_not, 11);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_open_invoice, 12);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_type, 13);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.rg_type, 14);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_company, 15);
		sViewsWithIds.put(com.welvenor.sharemall.R.id.bt_submit, 16);
	}

	// views
	private final AbstractSharemallTitleBarBinding titleBar;
	// bit 0: invoice changed, bit 1: full rebind
	private long mDirtyFlags = -1L;
	private final LinearLayout container;

	public InvoiceFormBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private InvoiceFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed in the parent's parameter order, not slot order; the bound fields are
		// then read back from the parent so their tags can be cleared.
		super(bindingComponent, root, 0, (Button) bindings[16], (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[7], (EditText) bindings[6], (LinearLayout) bindings[15], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (RadioButton) bindings[3], (RadioButton) bindings[1], (RadioButton) bindings[11], (RadioButton) bindings[2], (RadioGroup) bindings[10], (RadioGroup) bindings[14], (TextView) bindings[13]);
		this.companyCode.setTag(null);
		this.companyName.setTag(null);
		this.mail.setTag(null);
		this.phone.setTag(null);
		// Slot 8 holds a binding object rather than a view, because mapBindings binds each
		// included layout and stores the resulting binding in its slot.
		this.titleBar = (AbstractSharemallTitleBarBinding) bindings[8];
		setContainedBinding(this.titleBar);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.companyRadio.setTag(null);
		this.contentGoodRadio.setTag(null);
		this.personalRadio.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 falls inside the 0x3 mask in executeBindings, so the first pass fills every
			// field even if setInvoice was never called.
			this.mDirtyFlags = 0x2L;
		}
		this.titleBar.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the title bar alone is enough to report true.
		if (this.titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// The entity is registered under BR.item; any other id is rejected with false.
		if (BR.item == variableId) {
			setInvoice((InvoiceEntity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setInvoice(InvoiceEntity Item) {
		this.invoice = Item;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		// Notifies observers under BR.item, the same id that setVariable accepts.
		this.notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		boolean itemTypeCompany = false;
		String itemPhone = null;
		String itemCompanyCode = null;
		boolean itemTypePersonal = false;
		int itemType = 0;
		String itemMail = null;
		String itemCompanyName = null;
		boolean hasInvoice = false;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		InvoiceEntity item = this.invoice;
		// 0x3 covers bit 0 (invoice set) and bit 1 (full rebind); with neither bit set, the views
		// keep their current values.
		if ((dirtyFlags & 0x3L) != 0) {
			// A null invoice leaves all strings null and itemType at 0, so the text fields are set
			// to null.
			if (item != null) {
				// read item.phone
				itemPhone = item.getPhone();
				// read item.companyCode
				itemCompanyCode = item.getCompany_code();
				// read item.type
				itemType = item.getType();
				// read item.mail
				itemMail = item.getMail();
				// read item.companyName
				itemCompanyName = item.getCompany_name();
			}
			// hasInvoice drives the contentGoodRadio check, so setting a null invoice unchecks
			// that radio.
			hasInvoice = item != null;
			// Type 2 selects company and any other value, including the 0 left by a null invoice,
			// selects personal; for example, type 1 gives itemTypeCompany false and
			// itemTypePersonal true.
			itemTypeCompany = itemType == 2;
			itemTypePersonal = !(itemType == 2);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.companyCode, itemCompanyCode);
			TextViewBindingAdapter.setText(this.companyName, itemCompanyName);
			TextViewBindingAdapter.setText(this.mail, itemMail);
			TextViewBindingAdapter.setText(this.phone, itemPhone);
			CompoundButtonBindingAdapter.setChecked(this.companyRadio, itemTypeCompany);
			CompoundButtonBindingAdapter.setChecked(this.contentGoodRadio, hasInvoice);
			CompoundButtonBindingAdapter.setChecked(this.personalRadio, itemTypePersonal);
		}
		// Runs the title bar's bindings in the same pass, outside the dirty-flag checks.
		ViewDataBinding.executeBindingsOn(this.titleBar);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
