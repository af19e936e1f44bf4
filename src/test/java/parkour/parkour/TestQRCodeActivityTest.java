/*
 * Checks the start screen TestQRCodeActivity from the outside, through its two buttons, the
 * activities it launches and its static getUrlDownload. The scan test runs the whole path: a local
 * HTTP server serves a red PNG, and a QR code of its address is written to a picture file that
 * CaptureActivity reads through the "capture.frame" property. The scan result is fed back to the
 * start screen. The test then waits for the game to launch with that address and the downloaded
 * bytes, and checks that the download did not block the main thread.
 */
package parkour.parkour;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestQRCodeActivityTest {

    static Button button(Activity activity, int index) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The buttons are children of a FrameLayout that is the first child of the content view;
        // index 0 is the scan button and index 1 the Version 1 button.
        return (Button) ((FrameLayout) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void startScreenVersion1StartsTheGameWithoutImage() {
        TestQRCodeActivity activity = Robolectric.buildActivity(TestQRCodeActivity.class).setup().get();
        assertTrue(button(activity, 0).getText().toString().startsWith("SCAN GAME\n\n1. Browser"));
        assertEquals("Version 1", button(activity, 1).getText().toString());

        // Version 1 launches the game directly with an empty param and an empty byte array, so
        // SimpleGame plays with its built-in picture.
        button(activity, 1).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleGame.class.getName(), game.getComponent().getClassName());
        assertEquals("", game.getStringExtra("myParam"));
        assertEquals(0, game.getByteArrayExtra("myBytes").length);
    }

    @Test
    public void scanStartsTheGameWithTheDownloadedImage() throws Exception {
        byte[] served = SimpleGameTest.redPng();
        CountDownLatch resultHandled = new CountDownLatch(1);
        boolean[] answeredAfterResult = {false};
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            try {
                // The response waits until the test has delivered the scan result. If the activity
                // downloaded on the main thread inside receiveResult, countDown could not run
                // before the 5 s wait ran out, and the flag would stay false.
                answeredAfterResult[0] = resultHandled.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served);
            exchange.close();
        });
        server.start();
        try {
            String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png";
            BitMatrix code = new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 200, 200);
            Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            // Each of the 200 × 200 matrix cells becomes a black or white pixel, giving a frame
            // that is just the code.
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            File file = File.createTempFile("frame", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.setProperty("capture.frame", file.getPath());

            TestQRCodeActivity activity = Robolectric.buildActivity(TestQRCodeActivity.class).setup().get();
            button(activity, 0).performClick();
            Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("QR_CODE_MODE", scan.getStringExtra("SCAN_MODE"));
            // CaptureActivity decodes and finishes inside onCreate, so its result code and intent
            // are ready to hand back at once.
            CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
            assertTrue(capture.isFinishing());
            shadowOf(activity).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            // Only from here on may the server answer.
            resultHandled.countDown();

            assertEquals("Scan Result:" + address, ShadowToast.getTextOfLatestToast());
            // Polls for up to 500 rounds of 10 ms, about 5 s, until the start screen finishes. It
            // idles the main looper each round so that work the download posts back can run.
            for (int i = 0; !activity.isFinishing() && i < 500; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("the download held up the main thread", answeredAfterResult[0]);
            assertTrue(activity.isFinishing());
            // The game gets the scanned address as myParam and exactly the bytes the server sent.
            Intent game = shadowOf(activity).getNextStartedActivity();
            assertEquals(SimpleGame.class.getName(), game.getComponent().getClassName());
            assertEquals(address, game.getStringExtra("myParam"));
            assertArrayEquals(served, game.getByteArrayExtra("myBytes"));
        } finally {
            server.stop(0);
            // Clearing the property leaves later CaptureActivity runs without a frame, so they
            // cancel.
            System.clearProperty("capture.frame");
        }
    }

    @Test
    public void downloadGivesNothingForOtherSchemesBadAddressesAndRefusals() throws Exception {
        // Each failing case must give an empty array rather than null or an exception.
        assertEquals(0, TestQRCodeActivity.getUrlDownload("ftp://127.0.0.1/pic.png").length);
        assertEquals(0, TestQRCodeActivity.getUrlDownload("no address").length);
        // Opening and closing a server socket yields a port with nothing listening on it, so the
        // connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        assertEquals(0, TestQRCodeActivity.getUrlDownload("http://127.0.0.1:" + port + "/pic.png").length);
    }
}
