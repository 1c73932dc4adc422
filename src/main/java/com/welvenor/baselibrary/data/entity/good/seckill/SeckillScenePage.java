/*
 * Holds one page of seckill scenes as a list wrapper; the list is null until set.
 */
package com.welvenor.baselibrary.data.entity.good.seckill;

import java.util.List;

public class SeckillScenePage {
    private List<SeckillScene> list;

    public List<SeckillScene> getList() {
        return list;
    }

    public void setList(List<SeckillScene> list) {
        this.list = list;
    }
}
