/*
 * Mutable holder for one created-code history entry: strings for the id, name, result, result
 * format, network name, password, network type and type, a long time, plus qid, lag and flag. Each
 * field has a getter and a setter with no checks, so unset strings stay null and numbers stay 0.
 * HistoryDatabase.getCreateQrHistory returns lists of these, and HistoryFragment passes them to
 * CreateQrHistoryAdapter. Being Serializable lets an instance go into a Bundle or an Intent extra.
 * No serialVersionUID is declared, so adding or removing fields changes the computed one, and
 * instances serialized before the change can no longer be read back.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Model;

import java.io.Serializable;

public class CreateQrModel implements Serializable {

    String id;
    String qrName;
    String qrResult;
    String qrResultFormat;
    /**
     * A long value that Util.getConvertedMillisFun can turn into a dd/MM/yyyy string when it holds
     * epoch milliseconds.
     */
    long time;
    String networkName;
    String networkPassword;
    String networkType;
    String type;
    int qid;
    double lag;
    float flag;

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public double getLag() {
        return lag;
    }

    public void setLag(double lag) {
        this.lag = lag;
    }

    public float getFlag() {
        return flag;
    }

    public void setFlag(float flag) {
        this.flag = flag;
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
