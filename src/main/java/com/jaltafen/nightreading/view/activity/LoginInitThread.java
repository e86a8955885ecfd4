package com.jaltafen.nightreading.view.activity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Looks up the device's IPv4 address off the UI thread and keeps it on the login screen, which
 * sends it with the login request.
 */
class LoginInitThread extends Thread {
    final LoginActivity activity;

    LoginInitThread(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set to null when no address is found.
        activity.areaCode = getIpAddress();
    }

    /**
     * The first non-loopback IPv4 address, or null when there is none.
     */
    static String getIpAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped. Interfaces come in the system's
                    // order, and the first match wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as having no interfaces, ends in null.
            e.printStackTrace();
        }
        return null;
    }
}
