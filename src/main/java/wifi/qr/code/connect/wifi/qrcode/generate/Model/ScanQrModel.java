/*
 * Mutable holder for one scanned-code history entry, with the same string fields and long time as
 * CreateQrModel, plus val, pdis and f. Every field has a getter and a setter with no checks, so
 * unset strings are null and numbers 0. HistoryDatabase.getScanQrHistory returns lists of these,
 * which HistoryFragment gives to ScanQrHistoryAdapter. It is Serializable so it can be placed in a
 * Bundle or an Intent extra. Because no serialVersionUID is declared, changing the fields changes
 * the computed one and breaks reading back instances serialized earlier.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Model;

import java.io.Serializable;

public class ScanQrModel implements Serializable {

    String id;
    String qrName;
    String qrResult;
    String qrResultFormat;
    /**
     * Long value; Util.getConvertedMillisFun formats it as dd/MM/yyyy when it holds epoch
     * milliseconds.
     */
    long time;
    String networkName;
    String networkPassword;
    String networkType;
    String type;
    double val;
    int pdis;
    float f;

    public float getF() {
        return f;
    }

    public void setF(float f) {
        this.f = f;
    }

    public int getPdis() {
        return pdis;
    }

    public void setPdis(int pdis) {
        this.pdis = pdis;
    }




    public double getVal() {
        return val;
    }

    public void setVal(double val) {
        this.val = val;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQrName() {
        return qrName;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    public String getQrResult() {
        return qrResult;
    }

    public void setQrResult(String qrResult) {
        this.qrResult = qrResult;
    }

    public String getQrResultFormat() {
        return qrResultFormat;
    }

    public void setQrResultFormat(String qrResultFormat) {
        this.qrResultFormat = qrResultFormat;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkPassword() {
        return networkPassword;
    }

    public void setNetworkPassword(String networkPassword) {
        this.networkPassword = networkPassword;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



}
