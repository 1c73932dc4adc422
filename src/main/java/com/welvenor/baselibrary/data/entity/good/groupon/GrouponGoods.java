/*
 * Marks goods as group-buy items and derives display and timing facts from the inherited start
 * time, which both helpers expect in the "yyyy-MM-dd HH:mm:ss" form.
 */
package com.welvenor.baselibrary.data.entity.good.groupon;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.StringUtils;

import java.util.Date;

public class GrouponGoods extends GoodsDetailedEntity{

    @Override
    public boolean isGroup() {
        return true;
    }

    public String startDate() {
        try {
            // Parsing and formatting sit inside the try, so a malformed start time falls through
            // to the fixed literal below instead of throwing.
            Date date = DateUtils.parse(getStart_time(), "yyyy-MM-dd HH:mm:ss");
            return DateUtils.format(date, "MM月dd日 HH点") + StringUtils.getActivityString(R.string.sharemall_groupon_open);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "112334";
    }

    public boolean isNotStart() {
        // Compares against the login cache's current time, not the device clock; it is true only
        // while that time is below the parsed start time.
        return UserCache.getLoginInfo().getNowTime() < DateUtils.parseToMillis(getStart_time());
    }
}
