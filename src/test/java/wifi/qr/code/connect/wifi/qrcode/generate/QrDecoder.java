/*
 * Test helper that copies the bitmap's pixels into a zxing luminance source, binarizes them and
 * decodes them, throwing a zxing exception when no readable code is found.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** Reads a QR code image back to its text, as a scanner would. */
final class QrDecoder {
    private QrDecoder() {}

    static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Stride equals width, so rows are packed back to back, as RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
