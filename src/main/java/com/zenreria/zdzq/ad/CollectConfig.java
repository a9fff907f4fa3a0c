/*
 * A public mutable static flag that starts out false.
 */
package com.zenreria.zdzq.ad;

/**
 * Whether this install collects for the ad step; sent with the device report.
 */
public class CollectConfig {
    public static boolean isCollect = false;
}
