/*
 * Sets two click listeners after setContentView, so findViewById can find the buttons. Each
 * listener starts its screen with an explicit Intent that carries no extras and awaits no result.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: it leads to the create screen and to the history screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MainActivity.this is needed because inside the anonymous listener plain this is the
        // listener.
        findViewById(R.id.btnCreateQr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CreateQrActivity.class));
            }
        });
        findViewById(R.id.btnHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
            }
        });
    }
}
