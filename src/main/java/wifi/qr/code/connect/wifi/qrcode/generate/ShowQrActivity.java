/*
 * Takes one history entry from the launching Intent and copies its four strings into locals,
 * whichever model type it arrived as. It puts the network name, password and type into text views
 * and encodes qrResult again into a square bitmap for ivResultQr. Nothing is stored or returned.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;

import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;

/**
 * Shows a saved code: the entry comes as the extra "createQrModel" (a made code) or "scanQrModel"
 * (a scanned one), and its image is made again from its qrResult.
 */
public class ShowQrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qr);
        CreateQrModel createQrModel = (CreateQrModel) getIntent().getSerializableExtra("createQrModel");
        ScanQrModel scanQrModel = (ScanQrModel) getIntent().getSerializableExtra("scanQrModel");
        String qrResult, networkName, networkPassword, networkType;
        // When both extras are present, the made code wins.
        if (createQrModel != null) {
            qrResult = createQrModel.getQrResult();
            networkName = createQrModel.getNetworkName();
            networkPassword = createQrModel.getNetworkPassword();
            networkType = createQrModel.getNetworkType();
        } else {
            qrResult = scanQrModel.getQrResult();
            networkName = scanQrModel.getNetworkName();
            networkPassword = scanQrModel.getNetworkPassword();
            networkType = scanQrModel.getNetworkType();
        }
        ((TextView) findViewById(R.id.tvNetworkName)).setText(networkName);
        ((TextView) findViewById(R.id.tvPassword)).setText(networkPassword);
        ((TextView) findViewById(R.id.tvNetworkType)).setText(networkType);
        // The side is three quarters of the shorter screen edge: on a 1080×1920 display, 1080 * 3
        // / 4 = 810 pixels. Multiplying before dividing avoids losing the fraction early in
        // integer math.
        int dimension = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 3 / 4;
        // The "TEXT_TYPE" content type encodes qrResult as plain text, so the WIFI: string is kept
        // as it is. An encoding failure is only logged, which leaves the image empty while the
        // text fields stay filled.
        try {
            ((ImageView) findViewById(R.id.ivResultQr)).setImageBitmap(new QRGEncoder(qrResult, null, "TEXT_TYPE", dimension).getBitmap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
