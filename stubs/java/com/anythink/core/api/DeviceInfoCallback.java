/** Stand-in for the TopOn ad SDK's DeviceInfoCallback (not served here): receives the test device info. */
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String s);
}
