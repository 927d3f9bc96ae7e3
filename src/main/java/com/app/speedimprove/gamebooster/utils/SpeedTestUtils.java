package com.app.speedimprove.gamebooster.utils;

import com.app.speedimprove.gamebooster.model.SpeedModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SpeedTestUtils {

    /**
     * Blocks until ping finishes its four probes, so call this off the main thread. Fields stay
     * unset if the expected lines never appear.
     */
    public SpeedModel getSpeed (String ip) {
        SpeedModel speedModel = new SpeedModel();
        speedModel.setIp(ip);
        try {
            // the address is passed as a single argument so it cannot add options or arguments
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "4", ip});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line ;

            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("packet loss")) {
                    int j = line.indexOf("%");
                    int i = line.lastIndexOf(" ", j);
                    // The word before "%" is taken, so "4 received, 0% packet loss" yields "0%"
                    // and "0 received, +4 errors, 100% packet loss" yields "100%".
                    speedModel.setLost(line.substring(i + 1, j + 1));
                }
                if (line.contains("avg")) {
                    // Searching from index 20 skips the slashes in "rtt min/avg/max/mdev". For
                    // "... = 10.1/12.3/..." this yields "12", the whole-number part of the
                    // average.
                    int i = line.indexOf("/", 20);
                    int j = line.indexOf(".", i);
                    speedModel.setDelay(line.substring(i + 1, j));
                }
            }
            bufferedReader.close();
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return speedModel;
    }
}
