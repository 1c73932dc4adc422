/*
 * Declares the withdraw calls: the bank list and the pre-input form data are fetched with
 * form-encoded POSTs. applyWithdraw is the only method without @FormUrlEncoded, because it sends
 * ApplyVIPWithdrawVo as an @Body that Retrofit's configured converter serializes. The interface
 * holds no state and fixes no call order.
 */
package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.ApplyVIPWithdrawVo;
import com.welvenor.baselibrary.data.entity.withdraw.BankCodeEntity;
import com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 手掌会员提现相关接口
 */
public interface VipWithdrawApi {

    @FormUrlEncoded
    @POST("balance/cash-api/bank")
    Observable<BaseData<List<BankCodeEntity>>> getBankList(@Field("param") String param);

    /**
     * 掌售提现预输入
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("balance/cash-api/pre-input")
    Observable<BaseData<VIPWithdrawEntity>> getWithdrawPreInput(@Field("param") String param);

    /**
     * 掌售会员去提现
     * @param applyWithdrawVo
     * @return
     */
    @POST("balance/cash-api/apply")
    Observable<BaseData> applyWithdraw(@Body ApplyVIPWithdrawVo applyWithdrawVo);

    /**
     * What the withdraw form shows; the endpoint of getWithdrawPreInput.
     */
    @FormUrlEncoded
    @POST("balance/cash-api/pre-input")
    Observable<BaseData<VIPWithdrawEntity>> getWithdrawInfo(@Field("param") String param);
}
