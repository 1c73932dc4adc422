/*
 * Drives the search screen as a user would and checks both what it shows and what it sends. Each
 * test answers the screen's API paths with reply, starts the activity, acts on its views, then
 * reads the last request to a path through server.last(path).fields. The history checks rely on
 * keywords surviving from one SearchActivity instance to the next one started in the same test.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.home.SearchActivity;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The search screen as the home search bar opens it (no extras): hot keywords, a typed search
 * listing the goods found, the history it keeps and the sort bar of the goods list.
 */
public class SearchTest extends MallTest {

    /**
     * One page of goods holding a single item; the title "Green tea" is what the tests look for
     * among the shown texts after a search.
     */
    private static final String GOODS = "{\"list\":[{\"item_code\":\"g1\",\"title\":\"Green tea\",\"price\":\"9.90\"}],\"total_pages\":1}";

    /**
     * Fires IME_ACTION_SEARCH, the action the keyboard's search key sends, then settles so the
     * request and the list it fills are done before the caller asserts.
     */
    private void search(SearchActivity activity, String keyword) throws InterruptedException {
        EditText input = activity.findViewById(R.id.et_keyword);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void homeSearchBarOpensSearch() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        // Drains every intent the main screen started while opening, so the nextStarted() after
        // the click returns the search bar's intent and not an earlier one.
        while (nextStarted() != null) {
            // screens the start opened on its own
        }
        click(main.findViewById(R.id.search_text));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void typedKeywordListsGoodsAndIsRemembered() throws Exception {
        reply("item/api/keywords", "[\"oolong\",\"cups\"]");
        reply("item/api/index", GOODS);
        SearchActivity activity = start(SearchActivity.class, null);
        assertTrue(texts(activity).containsAll(Arrays.asList("oolong", "cups")));

        // The spaces around the keyword are dropped: " green tea " goes out as key_word "green
        // tea" and is remembered that way.
        search(activity, " green tea ");
        assertEquals("green tea", server.last("item/api/index").fields.get("key_word"));
        assertTrue(texts(activity).contains("Green tea"));
        assertFalse(activity.findViewById(R.id.sv_search_record).isShown());

        // A hot keyword searches too; the history keeps both, newest first, for the next visit.
        click(((ViewGroup) activity.findViewById(R.id.id_label_hot)).getChildAt(0));
        assertEquals("oolong", server.last("item/api/index").fields.get("key_word"));
        // A second instance shows the history the first one kept; "oolong" was searched last, so
        // it leads.
        SearchActivity again = start(SearchActivity.class, null);
        assertEquals(Arrays.asList("oolong", "green tea"), texts(again.findViewById(R.id.id_label_history)));

        click(again.findViewById(R.id.tv_clear_history));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList(), texts(again.findViewById(R.id.id_label_history)));
        assertFalse(again.findViewById(R.id.tv_clear_history).isShown());
    }

    @Test
    public void historyKeepsSixNewestWithoutRepeats() throws Exception {
        reply("item/api/index", GOODS);
        SearchActivity activity = start(SearchActivity.class, null);
        // After a1 to a7 the six newest are a7, a6, a5, a4, a3, a2, with a1 dropped; searching a3
        // again moves it to the front instead of adding a copy, giving a3, a7, a6, a5, a4, a2.
        for (String keyword : new String[]{"a1", "a2", "a3", "a4", "a5", "a6", "a7", "a3"}) {
            search(activity, keyword);
        }
        // Clearing the input brings the history back.
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("");
        View history = activity.findViewById(R.id.id_label_history);
        assertEquals(Arrays.asList("a3", "a7", "a6", "a5", "a4", "a2"), texts(history));
    }

    @Test
    public void sortBarSearchesAgainInTheChosenOrder() throws Exception {
        reply("item/api/index", GOODS);
        SearchActivity activity = start(SearchActivity.class, null);
        search(activity, "tea");
        // The first tap on price asks for ascending price with the same keyword, a second tap
        // flips it to descending, and the sales tab switches to deal_num, descending.
        click(activity.findViewById(R.id.price_layout));
        assertEquals("price", server.last("item/api/index").fields.get("sort_name"));
        assertEquals("SORT_ASC", server.last("item/api/index").fields.get("sort_type"));
        assertEquals("tea", server.last("item/api/index").fields.get("key_word"));
        click(activity.findViewById(R.id.price_layout));
        assertEquals("SORT_DESC", server.last("item/api/index").fields.get("sort_type"));
        click(activity.findViewById(R.id.sales_layout));
        assertEquals("deal_num", server.last("item/api/index").fields.get("sort_name"));
        assertEquals("SORT_DESC", server.last("item/api/index").fields.get("sort_type"));
    }
}
