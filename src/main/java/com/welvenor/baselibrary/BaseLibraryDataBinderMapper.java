/*
 * Turns a layout resource id and its inflated root view into one of the base library's generated
 * bindings, in two steps. First a static table translates the layout id to a small local number.
 * Then the root view's tag is checked against the expected layout tag before the binding is built.
 * getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString names binding variable ids. All tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.welvenor.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.SharemallTitleBarBinding;
import com.welvenor.baselibrary.databinding.StatusBarBinding;
import com.welvenor.baselibrary.databinding.StoreDetailBinding;
import com.welvenor.baselibrary.databinding.TitleBarBinding;
import com.welvenor.baselibrary.databinding.TopViewBinding;
import com.welvenor.baselibrary.databinding.UploadBinding;
import com.welvenor.baselibrary.databinding.BaselibFragmentXrecyclerviewBindingImpl;
import com.welvenor.baselibrary.databinding.BaselibIncludeNoDataView2BindingImpl;

import java.util.HashMap;

/**
 * Maps the base library's layouts to their bindings. Layouts it does not know give null, so the
 * merged mapper can ask the others.
 */
public class BaseLibraryDataBinderMapper extends DataBinderMapper {

    /**
     * These local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * must keep meaning "not one of this library's layouts".
     */
    private static final int LAYOUT_BASELIB_ACTIVITY_WEBVIEW = 1;
    private static final int LAYOUT_BASELIB_FRAGMENT_XRECYCLERVIEW = 2;
    private static final int LAYOUT_BASELIB_INCLUDE_NO_DATA_VIEW2 = 3;
    private static final int LAYOUT_BASELIB_INCLUDE_TITLE_BAR = 4;
    private static final int LAYOUT_BASELIB_ITEM_UPLOAD = 5;
    private static final int LAYOUT_BASELIB_LAYOUT_STATUS_BAR = 6;
    private static final int LAYOUT_BASELIB_STATUS_BAR = 7;
    private static final int LAYOUT_SHAREMALL_INCLUDE_TITLE_BAR = 8;

    /**
     * Maps resource id to local number; the capacity 8 matches the eight layouts put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // The R ids are translated to the fixed constants above so that the switch in
        // getDataBinder can use them as case labels.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_activity_webview, LAYOUT_BASELIB_ACTIVITY_WEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_fragment_xrecyclerview, LAYOUT_BASELIB_FRAGMENT_XRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_include_no_data_view2, LAYOUT_BASELIB_INCLUDE_NO_DATA_VIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_include_title_bar, LAYOUT_BASELIB_INCLUDE_TITLE_BAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_item_upload, LAYOUT_BASELIB_ITEM_UPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_layout_status_bar, LAYOUT_BASELIB_LAYOUT_STATUS_BAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_status_bar, LAYOUT_BASELIB_STATUS_BAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharemall_include_title_bar, LAYOUT_SHAREMALL_INCLUDE_TITLE_BAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, which fails the check below and falls through to the
        // final null, so the merged mapper can try another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag must name the layout it was inflated from, e.g.
            // "layout/baselib_item_upload_0"; a known layout whose root has no tag cannot be
            // matched and throws.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BASELIB_ACTIVITY_WEBVIEW: {
                    // Binding class names do not follow the layout names (baselib_activity_webview
                    // builds StoreDetailBinding), so this switch is the only link between them. A
                    // wrong tag under a known id throws instead of returning null.
                    if ("layout/baselib_activity_webview_0".equals(tag)) {
                        return new StoreDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_activity_webview is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_FRAGMENT_XRECYCLERVIEW: {
                    if ("layout/baselib_fragment_xrecyclerview_0".equals(tag)) {
                        return new BaselibFragmentXrecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_fragment_xrecyclerview is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_INCLUDE_NO_DATA_VIEW2: {
                    if ("layout/baselib_include_no_data_view2_0".equals(tag)) {
                        return new BaselibIncludeNoDataView2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_include_no_data_view2 is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_INCLUDE_TITLE_BAR: {
                    if ("layout/baselib_include_title_bar_0".equals(tag)) {
                        return new TitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_include_title_bar is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_ITEM_UPLOAD: {
                    if ("layout/baselib_item_upload_0".equals(tag)) {
                        return new UploadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_item_upload is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_LAYOUT_STATUS_BAR: {
                    if ("layout/baselib_layout_status_bar_0".equals(tag)) {
                        return new StatusBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_layout_status_bar is invalid. Received: " + tag);
                }
                case LAYOUT_BASELIB_STATUS_BAR: {
                    if ("layout/baselib_status_bar_0".equals(tag)) {
                        return new TopViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baselib_status_bar is invalid. Received: " + tag);
                }
                case LAYOUT_SHAREMALL_INCLUDE_TITLE_BAR: {
                    if ("layout/sharemall_include_title_bar_0".equals(tag)) {
                        return new SharemallTitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sharemall_include_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Only layout ids absent from the lookup table reach this point.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a known layout without a tag still throws,
            // as in the single-view form.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of these layouts has a merge root, so no binding is built from several views.
        return null;
    }

    /**
     * This is the reverse of the tag check: it turns a tag string into a resource id and gives 0
     * for null or unknown tags, the same "not found" value SparseIntArray gives above.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, which is mapped to 0 rather than unboxed, so an unknown tag
        // cannot throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for a local id that is not in the table.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder classes are initialised only on first use, so these tables are built lazily,
     * the first time each lookup runs.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Id 0 is the reserved "all properties" id; the other keys take their numbers from BR.
            sKeys.put(0, "_all");
            sKeys.put(BR.doClick, "doClick");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.position, "position");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares. When a layout is added, this
     * table, the id table and the switch must all be updated together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/baselib_activity_webview_0", R.layout.baselib_activity_webview);
            sKeys.put("layout/baselib_fragment_xrecyclerview_0", R.layout.baselib_fragment_xrecyclerview);
            sKeys.put("layout/baselib_include_no_data_view2_0", R.layout.baselib_include_no_data_view2);
            sKeys.put("layout/baselib_include_title_bar_0", R.layout.baselib_include_title_bar);
            sKeys.put("layout/baselib_item_upload_0", R.layout.baselib_item_upload);
            sKeys.put("layout/baselib_layout_status_bar_0", R.layout.baselib_layout_status_bar);
            sKeys.put("layout/baselib_status_bar_0", R.layout.baselib_status_bar);
            sKeys.put("layout/sharemall_include_title_bar_0", R.layout.sharemall_include_title_bar);
        }
    }
}
