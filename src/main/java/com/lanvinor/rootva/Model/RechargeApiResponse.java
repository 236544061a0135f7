package com.lanvinor.rootva.Model;

/**
 * Reply of the recharge service; no field is read yet.
 */
public class RechargeApiResponse {
}
