/*
 * Holds a link the server sends as two strings and turns it into one navigation call. jump reads
 * the numeric type through getType, fetches the MallService from the ServiceRegistry singleton,
 * and calls the open method that matches the type with param or a fixed key. Subclasses such as
 * message items and floor cells inherit both fields and jump, so their own JSON carries type and
 * param next to their other data.
 */
package com.welvenor.baselibrary.data.entity;

import android.content.Context;

import com.welvenor.baselibrary.service.MallService;
import com.welvenor.baselibrary.service.ServiceRegistry;
import com.welvenor.baselibrary.utils.CheckUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A link the server attaches to banners, floor cells, messages and pushes: a type saying where to
 * go and a param saying what to open there. jump hands it to the registered MallService, so with
 * none registered it does nothing.
 */
public class BaseJump extends BaseEntity {

    /**
     * Kept as text and parsed only when read, so getType turns it into the number the switch in
     * jump uses.
     */
    private String type;
    /**
     * Passed on as text for most types; only type 8 parses it into a number.
     */
    private String param;

    /**
     * Jumps kept for notifications, keyed by notification id.
     */
    private static final Map<Integer, BaseJump> NOTIFY_JUMPS = new HashMap<>();

    /**
     * The jump kept for a notification id, or null when there is none.
     */
    public static BaseJump get(int notifyId) {
        return NOTIFY_JUMPS.get(notifyId);
    }

    /**
     * The type as a number: 1 goods detail (param = item id), 2 web page (param = url), 3 hot goods
     * and 4 new goods (a floor's "view all"; param = the floor's shop id, which the goods list has
     * no way to take), 5 goods of a category (param = category id), 6 shop (param = shop id),
     * 7 floor page (param = its use position), 8 promotion goods (param = the promotion type, 4
     * the VIP area), 9 daily sign-in. Empty or unknown text gives 0, which means no jump.
     */
    public int getType() {
        return CheckUtil.toInt(type);
    }

    public String getParam() {
        return param;
    }

    /**
     * Looks the service up on every call, so whatever is registered when the user taps is used. A
     * type outside 1 to 9, including the 0 that empty text gives, matches no case and makes no
     * call.
     */
    public void jump(Context context) {
        MallService service = ServiceRegistry.getInstance().getMallService();
        switch (getType()) {
            case 1:
                service.openGoodsDetail(context, param, null);
                break;
            case 2:
                service.openWebPage(context, param);
                break;
            case 3:
                // Hot and new goods open the category screen by a fixed key with the other
                // arguments null, so param is ignored for types 3 and 4.
                service.openCategory(context, "category_mc_hot_goods", null, null);
                break;
            case 4:
                service.openCategory(context, "category_mc_new_goods", null, null);
                break;
            case 5:
                // The category id goes in the last argument, and the key and the middle argument
                // stay null.
                service.openCategory(context, null, null, param);
                break;
            case 6:
                service.openShop(context, param);
                break;
            case 7:
                service.openFloorPage(context, param);
                break;
            case 8:
                // The promotion type is parsed with CheckUtil.toInt, the same conversion getType
                // uses, so text it cannot read reaches openPromotion as that conversion's result.
                service.openPromotion(context, CheckUtil.toInt(param));
                break;
            case 9:
                // Sign-in takes no param at all.
                service.openSignBoard(context);
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
