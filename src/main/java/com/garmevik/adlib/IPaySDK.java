/*
 * Declares the payment side of the SDK contract: redeeming codes and buying products.
 */
package com.garmevik.adlib;

/**
 * 支付接口
 */
public interface IPaySDK {

    public void useRedemptionCode(String code);

    public boolean canPay();

    public void pay(String productId);
}
