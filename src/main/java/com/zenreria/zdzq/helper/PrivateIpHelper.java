/*
 * Walks the network interfaces in the order the system lists them and returns the first IPv4
 * address it accepts.
 */
package com.zenreria.zdzq.helper;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's own LAN address.
 */
public class PrivateIpHelper {

    /**
     * Returns the first IPv4 address of an interface that is up and not the loopback, or "" if there
     * is none.
     */
    public static String getPrivateIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                // Only an Inet4Address counts, so an interface with only IPv6 addresses is
                // skipped; the first match ends the whole search.
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces is only logged, so the caller gets "" just as if
            // none had been found.
            e.printStackTrace();
        }
        return "";
    }
}
