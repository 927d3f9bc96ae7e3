/*
 * Runs the speed test against a local MockWebServer instead of the real hosts. Before each test,
 * the static ping host, download URL and upload URL of SpeedTestTask are pointed at the loopback
 * address and this server. The server answers requests with its queued responses in order: first
 * the download, then the upload. One test follows a successful run through SpeedTestActivity into
 * FinishActivity. The other runs the task directly with Recorder and then checks what the screen
 * shows after a failed download.
 */
package com.app.speedimprove.gamebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.speedimprove.gamebooster.common.ISpeedCallBack;
import com.app.speedimprove.gamebooster.model.SpeedModel;
import com.app.speedimprove.gamebooster.ui.FinishActivity;
import com.app.speedimprove.gamebooster.ui.SpeedTestActivity;
import com.app.speedimprove.gamebooster.utils.SpeedTestTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtLocalServer() throws Exception {
        server.start();
        // The endpoints are static, so they keep this server's address after shutdown until the
        // next @Before sets them again.
        SpeedTestTask.PING_HOST = "127.0.0.1";
        SpeedTestTask.DOWNLOAD_URL = server.url("/download").toString();
        SpeedTestTask.UPLOAD_URL = server.url("/upload").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsDelayDownloadAndUploadThenOpensTheFinish() throws Exception {
        // The first queued response answers the download with 512 KiB of zero bytes (524,288
        // bytes). The empty second response answers the upload.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[512 * 1024])));
        server.enqueue(new MockResponse());
        SpeedTestActivity speed = start(SpeedTestActivity.class, null);
        // The activity finishes itself once all three measurements are done, so this waits for the
        // whole run.
        await(speed::isFinishing);
        // The delay must be whole milliseconds, such as "23ms". Both speeds must have exactly two
        // decimals, such as "4.10Mbps".
        assertTrue(text(speed, R.id.tv1).matches("\\d+ms"));
        assertTrue(text(speed, R.id.tv2).matches("\\d+\\.\\d\\dMbps"));
        assertTrue(text(speed, R.id.tv3).matches("\\d+\\.\\d\\dMbps"));
        // takeRequest gives the recorded requests in arrival order, so the download must have been
        // sent before the upload.
        assertEquals("/download", server.takeRequest().getPath());
        RecordedRequest upload = server.takeRequest();
        assertEquals("POST", upload.getMethod());
        // The upload must post exactly 1,048,576 bytes (1 MiB).
        assertEquals(1024 * 1024, upload.getBodySize());

        Intent next = nextStarted(speed);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SPEED", next.getStringExtra("GET_FINISH_TAG"));
        // The finish screen is started with the same extras, so it knows it is showing a speed
        // result.
        FinishActivity finish = start(FinishActivity.class, next.getExtras());
        await(() -> finish.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        View row = laidOut(finish.findViewById(R.id.recyclerView)).getChildAt(0);
        // The first row of the finish list must repeat the three values the speed screen showed.
        assertEquals(text(speed, R.id.tv1), text(row, R.id.ping));
        assertEquals(text(speed, R.id.tv2), text(row, R.id.down));
        assertEquals(text(speed, R.id.tv3), text(row, R.id.up));
    }

    @Test
    public void aFailedDownloadReportsOverTimeAndTheScreenKeepsWaiting() throws Exception {
        // Callbacks may arrive on another thread while the test thread reads the list, so a
        // thread-safe list is used.
        List<String> events = new CopyOnWriteArrayList<>();
        // A 500 on the download must produce overTime instead of download, and the run still goes
        // on to upload and finish.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse());
        new SpeedTestTask(new Recorder(events)).execute();
        await(() -> events.contains("finish"));
        assertEquals("[begin, delay, overTime, upload, finish]", events.toString());

        // The first pair of responses was used up by the direct run, so the activity needs a new
        // pair.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse());
        SpeedTestActivity speed = start(SpeedTestActivity.class, null);
        // The test waits for the upload result to be shown. By then the download text is still
        // empty, its animation still shows and the activity has not finished.
        await(() -> !text(speed, R.id.tv3).isEmpty());
        assertEquals("", text(speed, R.id.tv2));
        assertEquals(View.VISIBLE, speed.findViewById(R.id.mLottie2).getVisibility());
        assertFalse(speed.isFinishing());
    }

    /** Records which results a speed test reports. */
    private static class Recorder implements ISpeedCallBack {
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        public void onBegin() {
            events.add("begin");
        }

        /**
         * Progress callbacks are not recorded, so the list holds only the milestone events that
         * the asserts compare.
         */
        public void onProgress(String s) {
        }

        public void onFinish() {
            events.add("finish");
        }

        public void onCancel() {
            events.add("cancel");
        }

        public void onOverTime() {
            events.add("overTime");
        }

        public void onProgressDownLoad(int progress) {
        }

        public void onProgressUpdate(int progress) {
        }

        public void onCompleteDownLoad(BigDecimal bigDecimal) {
            events.add("download");
        }

        public void onCompleteUpdate(BigDecimal bigDecimal) {
            events.add("upload");
        }

        public void onCompleteDelay(SpeedModel speedModel) {
            events.add("delay");
        }
    }
}
