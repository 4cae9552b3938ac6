/*
 * Measures how far an NTP server's clock is from the device clock, in milliseconds, and logs both
 * times and the server date. queryNtpTime sends one UDP request with a 5-second timeout and
 * subtracts System.currentTimeMillis() from the server's transmit timestamp. It returns that
 * difference, or 0 when the host lookup or the exchange throws. The AsyncTask subclass runs the
 * same query on a background thread through doInBackground, and its UI-thread callbacks do nothing
 * with the result.
 */
package com.ixnorel.tts.Time;

import android.os.AsyncTask;

import com.ixnorel.tts.JDLogProxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;

public class NTPClient extends AsyncTask<String, Integer, Long> {

    public static Long queryNtpTime() {
        NTPUDPClient timeClient = null;
        InetAddress inetAddress;

        try {
            timeClient = new NTPUDPClient();
            timeClient.setDefaultTimeout(5000);
            inetAddress = InetAddress.getByName("time.windows.com");
            TimeInfo timeInfo = timeClient.getTime(inetAddress);
            TimeStamp timeStamp = timeInfo.getMessage().getTransmitTimeStamp();

            timeInfo.getReturnTime();    // 本地时间（设备）

            Long systemTime = System.currentTimeMillis();
            // A positive value means the server is ahead; for example, server 10500 ms and device
            // 10000 ms give 500.
            Long tick = (timeStamp.getTime()-systemTime);
            JDLogProxy.info("TTSEngineMix", "Local time="+systemTime );
            JDLogProxy.info("TTSEngineMix", "NTP time="+timeStamp.getTime() );
            JDLogProxy.info("TTSEngineMix", "NTP timeDelay="+tick );

            Date timeTemp = timeStamp.getDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
            String ntpDate = df.format(timeTemp);
            JDLogProxy.info("TTSEngineMix", "NTP date="+ntpDate );
            return tick;

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
        } finally {
            // Runs on every path, including after return tick, so the UDP socket is released even
            // on failure.
            if (timeClient != null) {
                timeClient.close();
            }
        }
        // Reached only when an exception was caught, so callers see 0 on failure, the same as a
        // zero offset.
        return 0l;
    }

    @Override
    public Long doInBackground(String... params) {
        System.out.println("doInBackground");
        return queryNtpTime();
    }

    @Override
    public void onPostExecute(Long s) {
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        System.out.println(""+values[0]);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }
}
