package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.ApplyVIPWithdrawVo;
import com.welvenor.baselibrary.data.entity.withdraw.BankCodeEntity;
import com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity;

import java.util.List;

import io.reactivex.l;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.p.n;

/**
 * 手掌会员提现相关接口
 */
public interface VipWithdrawApi {

    /**
     * Bank list for withdrawal. The "param" field only fills the form body.
     */
    @FormUrlEncoded
    @n("balance/cash-api/bank")
    l<BaseData<List<BankCodeEntity>>> getBankList(@Field("param") String param);

    /**
     * 掌售提现预输入
     * @param param
     * @return
     */
    @FormUrlEncoded
    @n("balance/cash-api/pre-input")
    l<BaseData<VIPWithdrawEntity>> getWithdrawPreInput(@Field("param") String param);

    /**
     * 掌售会员去提现
     * @param applyWithdrawVo
     * @return
     */
    @n("balance/cash-api/apply")
    l<BaseData> applyWithdraw(@Body ApplyVIPWithdrawVo applyWithdrawVo);
}
