/*
 * Stand-in for the scanner screen of ZXing's Barcode Scanner app, which these machines,
 * without a camera, cannot run. The camera frame is the picture file named by the system
 * property "capture.frame"; ZXing core decodes the QR code in it. The text of the code
 * comes back as the extra "RESULT" with the result code 1; no picture or no code cancels.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

public class CaptureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
         super.onCreate(savedInstanceState);
         setResult(RESULT_CANCELED);
         Bitmap myFrame = BitmapFactory.decodeFile(System.getProperty("capture.frame", ""));
         if (myFrame != null) {
             int myWidth = myFrame.getWidth();
             int myHeight = myFrame.getHeight();
             int[] myPixels = new int[myWidth * myHeight];
             myFrame.getPixels(myPixels, 0, myWidth, 0, 0, myWidth, myHeight);
             BinaryBitmap myBitmap = new BinaryBitmap(new HybridBinarizer(
                     new RGBLuminanceSource(myWidth, myHeight, myPixels)));
             try {
                 String myText;
                 try {
                     myText = new QRCodeReader().decode(myBitmap).getText();
                 } catch (ReaderException e) {
                     /* the finder misses a few clean codes; a frame that is just the code still reads */
                     myText = new QRCodeReader().decode(myBitmap,
                             Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
                 }
                 // The stub answers with code 1 and the extra "RESULT". ZXing's scanner answers
                 // RESULT_OK with the text in "SCAN_RESULT".
                 setResult(RESULT_FIRST_USER, new Intent().putExtra("RESULT", myText));
             } catch (ReaderException e) {
                 Log.e("CaptureActivity", "Error: " + e);
             }
         }
         finish();
    }
}
