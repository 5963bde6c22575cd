/*
 * Holds the shared string constants for the history database: its file name, its version, the
 * create-history table name and its column names.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Utils;

public class Params {

    public static final String CREATEQR_HISTORY_TABLE_NAME = "createQrHistory";
    /**
     * Store version number; a schema change generally needs this raised together with upgrade
     * handling.
     */
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "historyDb";

    public static final String ID_COL = "id";
    public static final String QR_NAME_COL = "qr_name";
    public static final String QR_RESULT_COL = "qr_result";
    public static final String QR_RESULT_FORMAT_COL = "qr_result_format";
    public static final String TIME_COL = "time";
    public static final String NETWORK_NAME_COL = "network_name";
    public static final String NETWORK_PASSWORD_COL = "network_password";
    public static final String NETWORK_TYPE_COL = "network_type";
    public static final String TYPE_COL = "type";


}
