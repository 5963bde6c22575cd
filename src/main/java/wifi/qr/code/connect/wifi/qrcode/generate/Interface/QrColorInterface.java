/*
 * Callback receiving a clicked item's position and its int color.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Interface;

public interface QrColorInterface {

    void qrColorOnClick(int position, int color);
}
