/*
 * Declares one POST to recharge/, resolved against the caller's base URL; the client's converter
 * serializes the request object as the body.
 */
package com.lanvinor.rootva.Interface;

import com.lanvinor.rootva.Model.RechargeApiResponse;
import com.lanvinor.rootva.Model.RechargeRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RechargeApi {
    @POST("recharge/")
    Call<RechargeApiResponse> rechargeMobile(@Body RechargeRequest rechargeRequest);
}
