/*
 * Robolectric tests of the address list and the address form, which read canned replies from the
 * address and district endpoints and check the fields each tap sends. BOB is the default address
 * and CAT is not. Both lie in the one province, city and district that DISTRICTS lists, so the
 * area picker can only resolve to Zhejiang-Hangzhou-Xihu. Screens opened for a result are checked
 * through ShadowActivity, whose result code and intent are what the caller receives.
 */
package com.welvenor.sharemall.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.address.AddressAddActivity;
import com.welvenor.sharemall.ui.personal.address.AddressManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The delivery addresses: the list, the default one, deleting, picking one for an order, adding and editing. */
public class AddressTest extends PersonalScreens {

    /**
     * is_top 1 marks Bob as the default; p_id, c_id and d_id point into DISTRICTS.
     */
    private static final String BOB = "{\"address_id\":\"5\",\"name\":\"Bob\",\"tel\":\"13900000000\",\"address\":\"1 Road\","
            + "\"full_name\":\"Zhejiang-Hangzhou-Xihu 1 Road\",\"is_top\":1,\"p_id\":\"1\",\"c_id\":\"11\",\"d_id\":\"111\"}";
    private static final String CAT = "{\"address_id\":\"6\",\"name\":\"Cat\",\"tel\":\"13700000000\",\"address\":\"2 Street\","
            + "\"full_name\":\"Zhejiang-Hangzhou-Xihu 2 Street\",\"is_top\":0,\"p_id\":\"1\",\"c_id\":\"11\",\"d_id\":\"111\"}";
    /**
     * One province holding one city holding one district, nested through c_list and d_list.
     */
    private static final String DISTRICTS = "[{\"id\":\"1\",\"name\":\"Zhejiang\",\"c_list\":[{\"id\":\"11\",\"name\":\"Hangzhou\","
            + "\"d_list\":[{\"id\":\"111\",\"name\":\"Xihu\"}]}]}]";

    /** From the Mine tab: the list shows the addresses; one becomes the default, one is deleted after confirming. */
    @Test
    public void manage() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("member/address-api/index", "[" + BOB + "," + CAT + "]");
        // The index reply is queued before the tap because the list is loaded as the screen opens.
        AddressManageActivity screen = open(tapTo(mineTab(), R.id.tv_address));
        View list = screen.findViewById(R.id.xrv_data);
        assertTrue(texts(screen).contains("Zhejiang-Hangzhou-Xihu 2 Street"));

        reply("member/address-api/update", "null");
        // Ticking Cat's default button sends an update that carries all of Cat's fields with
        // is_top set to 1; there is no separate default call.
        click(row(list, "Cat").findViewById(R.id.rb_default_address));
        assertEquals("6", sent("member/address-api/update").get("address_id"));
        assertEquals("1", sent("member/address-api/update").get("is_top"));
        assertEquals("2 Street", sent("member/address-api/update").get("address"));

        reply("member/address-api/delete", "null");
        click(row(list, "Bob").findViewById(R.id.tv_delete));
        // The delete tap alone sends nothing; the request goes out only after the confirm dialog's
        // OK.
        assertNull(server.last("member/address-api/delete"));
        click(dialog(), R.id.baselib_confirm_ok);
        assertEquals("5", sent("member/address-api/delete").get("address_id"));
        assertFalse(texts(screen).contains("Bob"));
    }

    /** Opened by the order form to pick: a tap returns that address; backing out after deleting the current one returns none. */
    @Test
    public void pickForOrder() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("member/address-api/index", "[" + BOB + "," + CAT + "]");
        // choice_address 1 opens the list to pick an address, and choice_address_maid names the
        // address in use, here Bob's id 5.
        Intent choose = new Intent().putExtra("choice_address", 1).putExtra("choice_address_maid", "5");
        AddressManageActivity screen = start(AddressManageActivity.class, choose);
        click(row(screen.findViewById(R.id.xrv_data), "Cat"));
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("6", ((AddressEntity) shadow.getResultIntent().getSerializableExtra("address_entity")).getAddress_id());
        assertTrue(screen.isFinishing());

        // A copy of the same intent starts a fresh pick, again with Bob as the address in use.
        AddressManageActivity again = start(AddressManageActivity.class, new Intent(choose));
        reply("member/address-api/delete", "null");
        click(row(again.findViewById(R.id.xrv_data), "Bob").findViewById(R.id.tv_delete));
        click(dialog(), R.id.baselib_confirm_ok);
        // Bob, the address in use, was deleted, so backing out is expected to return RESULT_OK
        // with no address_entity.
        again.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertNull(shadowOf(again).getResultIntent().getSerializableExtra("address_entity"));
    }

    /** A new address needs every field, a right phone and the area from the picker; it is saved after confirming. */
    @Test
    public void add() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("member/address-api/index", "[]");
        reply("base/district-api/index", DISTRICTS);
        AddressManageActivity manage = start(AddressManageActivity.class, null);
        // The empty index reply makes the list show its empty-state text.
        assertTrue(texts(manage).contains(manage.getString(R.string.sharemall_address_empty)));
        click(manage, R.id.ll_insert_new_address);
        // The form is started for a result, so it is read from the shadow's for-result queue.
        // request is kept so the result can be delivered back later.
        ShadowActivity.IntentForResult request = shadowOf(manage).getNextStartedActivityForResult();
        AddressAddActivity screen = open(request.intent);

        type(screen, R.id.et_address_add_consignee, "Dan");
        // Only the consignee is filled, and the phone is the first missing field the form reports.
        click(screen, R.id.bt_confirm);
        assertEquals(screen.getString(R.string.sharemall_please_enter_phone_number_first), toast());
        type(screen, R.id.et_address_add_phone, "1390000");
        type(screen, R.id.et_detail_address, "3 Lane");
        click(screen, R.id.tv_belong_area);
        // Confirming the picker without scrolling takes the only entries, joined with dashes into
        // the area text.
        click(dialog(), R.id.baselib_city_picker_ok);
        assertEquals("Zhejiang-Hangzhou-Xihu", ((TextView) screen.findViewById(R.id.tv_belong_area)).getText().toString());
        click(screen, R.id.bt_confirm);
        // 1390000 has seven digits, so with every field filled the phone format check is the one
        // that fails.
        assertEquals(screen.getString(R.string.sharemall_please_input_right_phone), toast());

        type(screen, R.id.et_address_add_phone, "13600000000");
        // Confirm opens a dialog, and the create request is sent only on that dialog's OK, so its
        // reply is queued just before.
        click(screen, R.id.bt_confirm);
        reply("member/address-api/create", "{\"address_id\":\"8\",\"name\":\"Dan\"}");
        click(dialog(), R.id.baselib_confirm_ok);
        assertEquals("Dan", sent("member/address-api/create").get("name"));
        // d_id 111 comes from the picker's Xihu, not from anything typed.
        assertEquals("111", sent("member/address-api/create").get("d_id"));
        assertEquals("13600000000", sent("member/address-api/create").get("tel"));
        assertEquals("3 Lane", sent("member/address-api/create").get("address"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        reply("member/address-api/index", "[{\"address_id\":\"8\",\"name\":\"Dan\",\"full_name\":\"Zhejiang-Hangzhou-Xihu 3 Lane\"}]");
        // Handing the form's result to the list, as Android would, makes the list reload, which
        // reads the new index reply queued just before.
        shadowOf(manage).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle();
        assertTrue(texts(manage).contains("Dan"));
    }

    /** An address opens in the form with its fields, and the change is saved with its id, region and default flag. */
    @Test
    public void edit() throws Exception {
        user("{\"uid\":\"7\"}");
        reply("member/address-api/index", "[" + BOB + "]");
        reply("base/district-api/index", DISTRICTS);
        AddressManageActivity manage = start(AddressManageActivity.class, null);
        click(row(manage.findViewById(R.id.xrv_data), "Bob").findViewById(R.id.tv_eidt));
        AddressAddActivity screen = open(shadowOf(manage).getNextStartedActivityForResult().intent);
        assertEquals(screen.getString(R.string.sharemall_modify_address), screen.getTvTitle().getText().toString());
        assertEquals("Bob", ((TextView) screen.findViewById(R.id.et_address_add_consignee)).getText().toString());
        // The expected area text keeps a trailing space, unlike the text the picker writes in add.
        assertEquals("Zhejiang-Hangzhou-Xihu ", ((TextView) screen.findViewById(R.id.tv_belong_area)).getText().toString());

        type(screen, R.id.et_address_add_consignee, "Bobby");
        // Bob starts as the default, so one tap on the switch turns the flag off, which is why the
        // saved entity has is_top 0.
        click(screen, R.id.sb_set_default_address);
        click(screen, R.id.bt_confirm);
        reply("member/address-api/update", "null");
        click(dialog(), R.id.baselib_confirm_ok);
        assertEquals("5", sent("member/address-api/update").get("address_id"));
        assertEquals("Bobby", sent("member/address-api/update").get("name"));
        // c_id 11 is kept from Bob's address because the area was not picked again.
        assertEquals("11", sent("member/address-api/update").get("c_id"));
        // The form returns the edited address in its result intent under address_entity.
        AddressEntity saved = (AddressEntity) shadowOf(screen).getResultIntent().getSerializableExtra("address_entity");
        assertEquals("Bobby", saved.getName());
        assertEquals(0, saved.getIs_top());
    }
}
