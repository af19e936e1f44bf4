/*
 * Drives SimpleGame under Robolectric with native graphics, so bitmaps really decode and draw and
 * their pixels can be read back. Each test builds the activity through start with a chosen param
 * and image bytes. It then advances the paused main looper with play so the 30 ms game loop runs
 * step by step, sends taps with touch, and reads GameView's fields directly. The game's uptime
 * clock moves with the looper, so targets appear at exact simulated times.
 */
package parkour.parkour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleGameTest {

    @Before
    public void registerMusic() {
        // Gives ShadowMediaPlayer an entry for the music resource's URI so MediaPlayer.create in
        // onCreate has a data source; this runs before every test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://parkour.parkour/" + R.raw.background_music_aac), new ShadowMediaPlayer.MediaInfo());
    }

    static ActivityController<SimpleGame> start(String param, byte[] bytes) {
        Intent intent = new Intent().putExtra("myParam", param).putExtra("myBytes", bytes);
        // setup takes the activity through create, start and resume, so the view is laid out and
        // the music has started.
        return Robolectric.buildActivity(SimpleGame.class, intent).setup();
    }

    static void play(long millis) {
        // Advances the simulated clock by the given time and runs every game step that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(SimpleGame.GameView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (x, y), the only action the view reacts to.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static byte[] redPng() {
        // A 4 × 4 all-red picture encoded as PNG, used as the downloaded image.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void targetsShowTheWebImageOrTheBuiltInPicture() {
        SimpleGame.GameView view = start("http://127.0.0.1/pic.png", redPng()).get().myView;
        // A target with speed zero at (100, 100); the pixel checked is the centre of its square,
        // which must come from the stretched red picture.
        view.myTargets.add(new float[]{100, 100, 0});
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        assertEquals(Color.RED, screen.getPixel(100 + (int) view.mySize() / 2, 100 + (int) view.mySize() / 2));

        // An empty byte array does not decode, so the targets use the built-in icon.
        SimpleGame game = start("", new byte[]{}).get();
        assertTrue(game.myView.myTarget.sameAs(BitmapFactory.decodeResource(game.getResources(), R.drawable.icon)));
    }

    @Test
    public void aTargetEntersAtTheRightEdgeEverySecondAndMovesLeft() {
        SimpleGame.GameView view = start("", new byte[]{}).get().myView;
        // The first target is due 1000 ms after the view is built. By 1030 ms at least one step
        // has moved it left of the right edge, but by less than a sprite width.
        play(1030);
        assertEquals(1, view.myTargets.size());
        assertTrue(view.myTargets.get(0)[0] < view.getWidth());
        assertTrue(view.myTargets.get(0)[0] > view.getWidth() - view.mySize());
        play(1030);
        assertEquals(2, view.myTargets.size());
    }

    @Test
    public void aShotPlaysItsSoundAndHitsATarget() {
        SimpleGame.GameView view = start("", new byte[]{}).get().myView;
        float size = view.mySize();
        // A still target whose square spans the vertical centre; the touch lies straight to the
        // right of the shot's start, so the shot flies horizontally along the centre row.
        view.myTargets.add(new float[]{view.getWidth() / 2f, (view.getHeight() - size) / 2, 0});
        touch(view, view.getWidth() / 2f + size / 2, view.getHeight() / 2f);
        assertEquals(1, view.myShots.size());
        assertTrue(shadowOf(view.mySounds).wasResourcePlayed(R.raw.pew_pew_lei));

        // 900 ms is enough for the shot to reach the middle but ends before the next spawn at 1000
        // ms, so both lists end up empty.
        play(900);
        assertEquals(1, view.myScore);
        assertTrue(view.myShots.isEmpty());
        assertTrue(view.myTargets.isEmpty());
    }

    @Test
    public void aTargetAtTheLeftEdgeEndsTheRoundAndATouchStartsANewOne() {
        SimpleGame.GameView view = start("", new byte[]{}).get().myView;
        view.myScore = 3;
        // x = 1 with speed 5 reaches -4 on the first step, which ends the round.
        view.myTargets.add(new float[]{1, 10, 5});
        play(60);
        assertTrue(view.myGameOver);
        float[] stopped = view.myTargets.get(0).clone();
        // Two more seconds change nothing: there is no spawn and no movement while the round is
        // over.
        play(2000);
        assertEquals(1, view.myTargets.size());
        assertEquals(stopped[0], view.myTargets.get(0)[0], 0);

        // A touch after a loss resets instead of shooting, so no shot is left.
        touch(view, 100, 100);
        assertFalse(view.myGameOver);
        assertEquals(0, view.myScore);
        assertTrue(view.myTargets.isEmpty());
        assertTrue(view.myShots.isEmpty());
    }

    @Test
    public void musicLoopsWhileTheGameIsOnScreen() {
        ActivityController<SimpleGame> controller = start("", new byte[]{});
        assertTrue(controller.get().myPlayer.isPlaying());
        assertTrue(controller.get().myPlayer.isLooping());
        // onResume started the looping player; pausing the activity pauses it.
        controller.pause();
        assertFalse(controller.get().myPlayer.isPlaying());
    }
}
