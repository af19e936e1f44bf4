/*
 * Runs a one-screen shooting game: the activity takes the target picture from the bytes in its
 * intent, falls back to a built-in drawable when they don't decode, and loops background music in
 * step with its own lifecycle. GameView keeps all game state in fields shared by three paths on
 * the main thread. A runnable that reposts itself calls moveOn every 30 ms to spawn targets, move
 * things and test for hits, then invalidates so onDraw paints the result. onTouchEvent either
 * fires a shot from the runner at the left edge or, after a loss, resets the round.
 */
package parkour.parkour;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class SimpleGame extends Activity {

	GameView myView;
	MediaPlayer myPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
         super.onCreate(savedInstanceState);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
         requestWindowFeature(Window.FEATURE_NO_TITLE);

         String myParam = getIntent().getStringExtra("myParam");
         byte[] myBytes = getIntent().getByteArrayExtra("myBytes");
         // decodeByteArray gives null for an empty array or for bytes that are not an image, which
         // is how a start without a downloaded picture reaches the fallback below.
         Bitmap myBitmap = BitmapFactory.decodeByteArray(myBytes, 0, myBytes.length);
         if (myBitmap == null) {
             Log.d("SimpleGame", "no web image, playing with the built-in picture");
             myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
         }
         myView = new GameView(this, myBitmap, myParam);
         setContentView(myView);

         // The player is created here, started in onResume, paused in onPause and released in
         // onDestroy, so the music plays only while the activity is in the foreground.
         myPlayer = MediaPlayer.create(this, R.raw.background_music_aac);
         myPlayer.setLooping(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        myPlayer.start();
    }

    @Override
    public void onPause() {
        myPlayer.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        myPlayer.release();
        super.onDestroy();
    }

    static class GameView extends View {

        Bitmap myBack;
        Bitmap myMan;
        /**
         * Picture drawn for every target; myParam is shown after the score.
         */
        Bitmap myTarget;
        String myParam;
        /* a target is {x, y, speed}, a projectile {x, y, dx, dy}; sprites are squares of mySize() */
        ArrayList<float[]> myTargets = new ArrayList<float[]>();
        ArrayList<float[]> myShots = new ArrayList<float[]>();
        int myScore = 0;
        boolean myGameOver = false;
        /**
         * Uptime in milliseconds at which moveOn adds the next target; the first one comes one
         * second after the view is built.
         */
        long myNextTarget = SystemClock.uptimeMillis() + 1000;
        Random myRandom = new Random();
        Paint myPaint = new Paint();
        /**
         * Sound pool for shots; at most four sounds play at once.
         */
        SoundPool mySounds = new SoundPool.Builder().setMaxStreams(4).build();
        int myPew;

        /**
         * Game loop: each run advances the state, asks for a redraw and queues itself again 30 ms
         * later. It keeps running after the game is over, when moveOn just returns.
         */
        Runnable myStep = new Runnable() {
            public void run() {
                moveOn();
                invalidate();
                postDelayed(this, 30);
            }
        };

        public GameView(Context context, Bitmap target, String param) {
            super(context);
            myBack = BitmapFactory.decodeResource(getResources(), R.drawable.back);
            myMan = BitmapFactory.decodeResource(getResources(), R.drawable.runningman1);
            myTarget = target;
            myParam = param;
            myPaint.setColor(Color.RED);
            myPaint.setTextSize(24);
            myPew = mySounds.load(context, R.raw.pew_pew_lei, 1);
            // Starts the loop, which no other code posts.
            postDelayed(myStep, 30);
        }

        /**
         * Side of every square sprite, one eighth of the view height, e.g. 100 px on an 800 px
         * tall view; it is zero until the view is laid out.
         */
        float mySize() {
            return getHeight() / 8f;
        }

        void moveOn() {
            if (myGameOver) {
                return;
            }
            // The 1000 is added to the scheduled time rather than to now, which keeps the rate at
            // one target per second. If steps fall behind, each following step adds one target
            // until the schedule catches up.
            if (SystemClock.uptimeMillis() >= myNextTarget) {
                myNextTarget += 1000;
                // A new target's left edge starts at the right border, at a random height that
                // keeps its whole square on screen. Its speed is 0.2 % to 1 % of the width per
                // step, e.g. 2.4 to 12 px on a 1200 px wide view.
                myTargets.add(new float[]{getWidth(), myRandom.nextFloat() * (getHeight() - mySize()),
                        getWidth() * (0.002f + 0.008f * myRandom.nextFloat())});
            }
            for (float[] myTargetXY : myTargets) {
                myTargetXY[0] -= myTargetXY[2];
                // The round ends once any target's left edge reaches the left border; the other
                // targets still move in this step.
                if (myTargetXY[0] <= 0) {
                    myGameOver = true;
                }
            }
            Iterator<float[]> myShotIterator = myShots.iterator();
            while (myShotIterator.hasNext()) {
                float[] myShot = myShotIterator.next();
                myShot[0] += myShot[2];
                myShot[1] += myShot[3];
                // A shot that leaves the view is dropped before it is tested for hits.
                if (myShot[0] < 0 || myShot[0] > getWidth() || myShot[1] < 0 || myShot[1] > getHeight()) {
                    myShotIterator.remove();
                    continue;
                }
                for (float[] myTargetXY : myTargets) {
                    // A hit means the shot's centre lies inside the target square, edges included.
                    if (myShot[0] >= myTargetXY[0] && myShot[0] <= myTargetXY[0] + mySize()
                            && myShot[1] >= myTargetXY[1] && myShot[1] <= myTargetXY[1] + mySize()) {
                        // Removing from myTargets while iterating it works only because the break
                        // below leaves that loop at once. The shot is removed through its own
                        // iterator, and one shot removes at most one target.
                        myTargets.remove(myTargetXY);
                        myShotIterator.remove();
                        myScore++;
                        break;
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a finger going down does anything; other actions are consumed without effect.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }
            // After a loss a touch restarts instead of shooting: score, targets and shots are
            // cleared, and the first new target is due one second later.
            if (myGameOver) {
                myScore = 0;
                myTargets.clear();
                myShots.clear();
                myNextTarget = SystemClock.uptimeMillis() + 1000;
                myGameOver = false;
                return true;
            }
            // Shots start at the centre of the runner sprite, which onDraw places at the left
            // edge, centred vertically.
            float myX = mySize() / 2;
            float myY = getHeight() / 2f;
            // Every shot moves a fortieth of the width per step, and the touch direction is scaled
            // to that length. On a 1200 px wide view, a touch 300 px right of and 400 px below the
            // start gives a length of 500 and a step of (18, 24).
            float mySpeed = getWidth() / 40f;
            float myLength = (float) Math.hypot(event.getX() - myX, event.getY() - myY);
            myShots.add(new float[]{myX, myY, (event.getX() - myX) * mySpeed / myLength,
                    (event.getY() - myY) * mySpeed / myLength});
            mySounds.play(myPew, 1, 1, 0, 0, 1);
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float mySize = mySize();
            // Painting goes back to front: stretched background, runner, targets, shots, then
            // text.
            canvas.drawBitmap(myBack, null, new RectF(0, 0, getWidth(), getHeight()), null);
            canvas.drawBitmap(myMan, null, new RectF(0, (getHeight() - mySize) / 2, mySize,
                    (getHeight() + mySize) / 2), null);
            for (float[] myTargetXY : myTargets) {
                canvas.drawBitmap(myTarget, null, new RectF(myTargetXY[0], myTargetXY[1],
                        myTargetXY[0] + mySize, myTargetXY[1] + mySize), null);
            }
            for (float[] myShot : myShots) {
                // Shots are red dots with a radius of a tenth of the sprite size; they share the
                // text paint.
                canvas.drawCircle(myShot[0], myShot[1], mySize / 10, myPaint);
            }
            canvas.drawText("Score: " + myScore + " " + myParam, 10, 30, myPaint);
            // While the round is over, the frozen scene stays drawn under the final score.
            if (myGameOver) {
                canvas.drawText("Game Over", getWidth() / 3f, getHeight() / 2f, myPaint);
                canvas.drawText("Score: " + myScore, getWidth() / 3f, getHeight() / 2f + 30, myPaint);
            }
        }
    }
}
