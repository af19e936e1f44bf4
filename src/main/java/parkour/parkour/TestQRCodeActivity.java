/*
 * Shows a two-button start screen, launches a QR scanner from the upper button, and downloads
 * whatever the scanned text points to. The scan result comes back through onActivityResult, which
 * fetches the bytes on a worker thread with getUrlDownload and then, on the UI thread, either
 * shows them as an image overlay or passes the text and bytes to SimpleGame. The lower button
 * opens SimpleGame directly with an empty parameter and an empty byte array.
 */
package parkour.parkour;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.client.android.CaptureActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class TestQRCodeActivity extends Activity {
	
	Button myScanButton;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
         super.onCreate(savedInstanceState);
         // Builds the whole screen in code; no layout resource is inflated here.
         setMyview();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      // Request code 0 matches the startActivityForResult call in the scan button's listener, and
      // only result code RESULT_FIRST_USER is handled; any other result is ignored.
      if (requestCode == 0) {
        if (resultCode == RESULT_FIRST_USER) {
          String capturedQrValue = intent.getStringExtra("RESULT");
          Toast.makeText(this, "Scan Result:"+capturedQrValue, Toast.LENGTH_SHORT).show();

          /* Download away from the main thread, then show the result on it. */
          new Thread(new Runnable() {
            public void run() {
       	  // Runs on the worker thread because Android rejects network I/O on the main thread; on
       	  // any failure this is an empty array, not null.
       	  byte[] myBytes =  getUrlDownload(capturedQrValue);
       	  
              // Views may only be created or changed on the UI thread, so the rest of the work is
              // posted back to it.
              runOnUiThread(new Runnable() {
                public void run() {
       	  ImageView myImageview = new ImageView(TestQRCodeActivity.this);
       	  
       	  // An empty scan shows the bytes in a full-screen overlay on this activity; any other
       	  // text starts the game.
       	  if (capturedQrValue.equals("")) {
    		  FrameLayout myLayout = new FrameLayout(TestQRCodeActivity.this);
    	       myLayout.setPadding(0, 0, 0, 0);
       	       Bitmap bMap = BitmapFactory.decodeByteArray(myBytes, 0, myBytes.length);
       	       
       	  
       	       myImageview.setImageBitmap(bMap);
                   myLayout.addView(myImageview);
                   myLayout.setVisibility(View.VISIBLE);
                   LayoutParams myLayoutParams =new LayoutParams(
           new MarginLayoutParams(getWindowManager().getDefaultDisplay().getWidth(),
           getWindowManager().getDefaultDisplay().getHeight()));
                   // Adds to the existing content rather than replacing it, so the overlay sits on
                   // top of the two buttons.
                   addContentView(myLayout, myLayoutParams);
       	  
       	  } else {
		          Intent myIntent = new Intent(TestQRCodeActivity.this, SimpleGame.class);
		          myIntent.setClass(TestQRCodeActivity.this,SimpleGame.class);
		      	  myIntent.putExtra("myParam", capturedQrValue);
		      	  myIntent.putExtra("myBytes", myBytes);
		          startActivity(myIntent);
		          // Finishing here means Back from the game does not return to this screen, unlike
		          // the version button path.
		          finish();
       	  }
                }
              });
            }
          }).start();
        } 
      }
    }

    public void setMyview() {

    	// requestWindowFeature must run before any content is added, or Android throws;
    	// addContentView is only called at the end of this method.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
        myScanButton = new Button(this);
        // Each button is full width and half the display height; for an 800-pixel display the scan
        // button spans 0 to 400.
        FrameLayout.LayoutParams myLayoutParams = new LayoutParams(
        		new MarginLayoutParams(getWindowManager().getDefaultDisplay().getWidth(),
        		getWindowManager().getDefaultDisplay().getHeight()/2));
        myLayoutParams.setMargins(0, 0, 0, 0);
        myScanButton.setLayoutParams(myLayoutParams);
        myScanButton.setText("SCAN GAME\n\n1. Browser: Drag link of a web image\n"+
        "2. Browser: Drop it at a Q.R.Code generator. e.g.\nhttp://www.qrstuff.com/\n"+
        "3. App: Tap here to scan code.\n4. App: Play game with chosen web image.\n\n");
        myScanButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick (View view) {

              Intent intent = new Intent(TestQRCodeActivity.this, CaptureActivity.class); 
              intent.putExtra("SCAN_MODE", "QR_CODE_MODE");

	          startActivityForResult(intent, 0);

            }
          });
        
        
        Button myVersionButton = new Button(this);
        FrameLayout.LayoutParams myLayoutParams1 = new LayoutParams(
        		new MarginLayoutParams(getWindowManager().getDefaultDisplay().getWidth(),
        		getWindowManager().getDefaultDisplay().getHeight()/2));
        // The top margin of half the height pushes this button below the scan button; for 800
        // pixels it starts at 400.
        myLayoutParams1.setMargins(0, getWindowManager().getDefaultDisplay().getHeight()/2, 0, 0);
        myLayoutParams1.gravity = Gravity.TOP;
        myVersionButton.setLayoutParams(myLayoutParams1);
        myVersionButton.setText("Version 1");
        myVersionButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick (View view) {

              // The activity is not finished, so Back from the game returns here.
              Intent intent = new Intent(TestQRCodeActivity.this, SimpleGame.class);
        	  intent.putExtra("myParam", "");
          	  intent.putExtra("myBytes", new byte[]{});
              startActivity(intent);
            }
          });
        
        
        
        // A FrameLayout stacks children; the margins set above keep the two buttons from
        // overlapping.
        FrameLayout myLayout = new FrameLayout(this);

        myLayout.setPadding(0, 0, 0, 0);
        myLayout.addView(myScanButton);
        myLayout.addView(myVersionButton);
        myLayout.setVisibility(View.VISIBLE);
        LayoutParams myLayoutParams2 =new LayoutParams(
            new MarginLayoutParams(getWindowManager().getDefaultDisplay().getWidth(),
            getWindowManager().getDefaultDisplay().getHeight()));

        addContentView(myLayout, myLayoutParams2);
        
    
    	                        
    }
    
	/**
	 * Returns the full response body of an http or https URL, or an empty array on any failure.
	 */
	public static byte[] getUrlDownload(String myUrl)
	{
		byte[] myOutput = new byte[]{};
		try {
			// A malformed string, including an empty one, throws MalformedURLException, an
			// IOException, so it ends in the catch below with an empty result.
			URL url = new URL(myUrl);
			String protocol = url.getProtocol();
			// Schemes other than http and https are rejected before any connection is opened.
			if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
				Log.e("ImageManager", "Error: unsupported URL scheme: " + protocol);
				return myOutput;
			}

            long startTime = System.currentTimeMillis();
            Log.d("ImageManager", "download begining");
            Log.d("ImageManager", "download url:" + url);
 
            /* Open a connection to that URL. */
            URLConnection ucon = url.openConnection();
	        InputStream is = ucon.getInputStream();
	        BufferedInputStream bis = new BufferedInputStream(is);

	        // The initial capacity of 50 bytes is only a starting size; the buffer grows as bytes
	        // are appended.
	        ByteArrayBuffer baf = new ByteArrayBuffer(50);
	            int current = 0;
	            // Reads one byte at a time until end of stream, which read reports as -1.
	            while ((current = bis.read()) != -1) {
	                baf.append(current);
	            }

	            myOutput = baf.toByteArray();
            // Integer division truncates, so 1999 ms is logged as 1 sec.
            Log.e("ImageManager", "download ready in"
                        + ((System.currentTimeMillis() - startTime) / 1000)
                        + " sec");
            
	            

	    } catch (IOException e) {
	        Log.e("ImageManager", "Error: " + e);
	    }
		return myOutput;
	}	
}
