/*
 * Gson fills ip from the JSON key ip; if that key is absent, ip stays null.
 */
package com.zenreria.zdzq.entity;

/**
 * The IP lookup's answer.
 */
public class IpInfo {
    private String ip;

    public String getIp() {
        return ip;
    }
}
