/*
 * Click callback; a recreated HistoryFragment requires its host to implement it.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Interface;

public interface QrHistoryInterface {

    void qrHistoryOnClick(int position, int type);
}
