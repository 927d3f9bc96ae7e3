/*
 * Runs a three-step network test on an AsyncTask worker: a delay check through SpeedTestUtils,
 * then a timed download and a timed upload over one OkHttpClient. Each result and percent of
 * progress goes to the ISpeedCallBack. onBegin comes first on the main thread, and the step
 * callbacks follow from the worker thread. The run ends on the main thread with onFinish, or with
 * onCancel after cancellation. Cancellation is checked between steps and inside the download read
 * loop.
 */
package com.app.speedimprove.gamebooster.utils;

import android.os.AsyncTask;

import com.app.speedimprove.gamebooster.common.ISpeedCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Measures the delay to PING_HOST, then the download speed from DOWNLOAD_URL and the upload speed
 * to UPLOAD_URL. A transfer that fails or runs past TIME_LIMIT_SECONDS reports onOverTime and the
 * test goes on with the next step.
 */
public class SpeedTestTask extends AsyncTask<Void, Void, Void> {
    // Settings: a run or test points these at its own server.
    public static String PING_HOST = "speedtest.example";
    public static String DOWNLOAD_URL = "https://speedtest.example/download";
    public static String UPLOAD_URL = "https://speedtest.example/upload";

    /**
     * callTimeout spans the whole call, from connecting to reading the last body byte. A transfer
     * still running after 15 seconds fails with an InterruptedIOException, which is an
     * IOException, and its step reports onOverTime.
     */
    private static final long TIME_LIMIT_SECONDS = 15;
    private static final int UPLOAD_SIZE = 1024 * 1024;
    private static final int CHUNK = 16 * 1024;

    private final ISpeedCallBack callBack;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .callTimeout(TIME_LIMIT_SECONDS, TimeUnit.SECONDS)
            .build();

    public SpeedTestTask(ISpeedCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onPreExecute() {
        callBack.onBegin();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Every callback called from doInBackground runs off the main thread.
        callBack.onProgress("delay");
        callBack.onCompleteDelay(new SpeedTestUtils().getSpeed(PING_HOST));
        if (isCancelled()) {
            return null;
        }
        callBack.onProgress("download");
        try {
            // A download stopped by cancellation still returns a speed computed from the bytes
            // read so far, so onCompleteDownLoad fires before the cancel check below ends the
            // task.
            callBack.onCompleteDownLoad(download());
        } catch (IOException e) {
            callBack.onOverTime();
        }
        if (isCancelled()) {
            return null;
        }
        callBack.onProgress("upload");
        try {
            callBack.onCompleteUpdate(upload());
        } catch (IOException e) {
            callBack.onOverTime();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        callBack.onFinish();
    }

    @Override
    protected void onCancelled() {
        callBack.onCancel();
    }

    private BigDecimal download() throws IOException {
        Request request = new Request.Builder().url(DOWNLOAD_URL).get().build();
        long start = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("download answered " + response.code());
            }
            long length = response.body().contentLength();
            long read = 0;
            byte[] buffer = new byte[CHUNK];
            InputStream in = response.body().byteStream();
            // The loop stops at end of stream or as soon as the task is cancelled.
            for (int n; (n = in.read(buffer)) != -1 && !isCancelled(); ) {
                read += n;
                if (length > 0) {
                    // Progress is reported only when the server sent a length, since contentLength
                    // is -1 when the length is unknown. Example: 8,192 of 32,768 bytes gives 25.
                    // read is a long, so read * 100 cannot overflow for large bodies.
                    callBack.onProgressDownLoad((int) (read * 100 / length));
                }
            }
            return bitsPerSecond(read, System.nanoTime() - start);
        }
    }

    private BigDecimal upload() throws IOException {
        byte[] payload = new byte[UPLOAD_SIZE];
        new Random().nextBytes(payload);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.get("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return payload.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                for (int offset = 0; offset < payload.length; offset += CHUNK) {
                    int n = Math.min(CHUNK, payload.length - offset);
                    sink.write(payload, offset, n);
                    // Example: 16,384-byte chunks of a 1,048,576-byte payload give 64 reports. The
                    // first is 1 (1,638,400 / 1,048,576 rounded down) and the last is 100.
                    // Progress counts bytes handed to the sink, not bytes the server has received.
                    callBack.onProgressUpdate((offset + n) * 100 / payload.length);
                }
            }
        };
        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
        // The clock starts before execute, so both speeds include connection setup and the
        // server's reply time, not only the transfer itself.
        long start = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload answered " + response.code());
            }
            return bitsPerSecond(payload.length, System.nanoTime() - start);
        }
    }

    /**
     * Example: 1,048,576 bytes in 2,000,000,000 ns gives 8,388,608 × 10^9 / 2 × 10^9 = 4,194,304
     * bits per second, rounded half up to a whole number. BigDecimal keeps the × 10^9 step from
     * overflowing a long, and Math.max keeps a zero span from dividing by zero.
     */
    private static BigDecimal bitsPerSecond(long bytes, long nanos) {
        return BigDecimal.valueOf(bytes * 8).multiply(BigDecimal.valueOf(1_000_000_000L))
                .divide(BigDecimal.valueOf(Math.max(nanos, 1)), 0, RoundingMode.HALF_UP);
    }
}
