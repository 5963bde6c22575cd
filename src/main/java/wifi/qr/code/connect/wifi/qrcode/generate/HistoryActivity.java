/*
 * Loads both history lists from HistoryDatabase once, in onCreate: created codes with type "0" and
 * scanned codes with type "1". It passes both lists to two HistoryFragment pages, which a
 * ViewPager shows under a TabLayout. Each fragment gets this activity as its click listener, so a
 * row click comes back to qrHistoryOnClick. That method reads the entry from the list of the page
 * currently shown and starts ShowQrActivity with it. The lists are assigned only here, so entries
 * stored later are missing until onCreate runs again.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Fragment.HistoryFragment;
import wifi.qr.code.connect.wifi.qrcode.generate.Interface.QrHistoryInterface;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;

/**
 * Two tabs of history: made codes (type "0") and scanned codes (type "1"). A click on a row opens
 * ShowQrActivity with that entry.
 */
public class HistoryActivity extends AppCompatActivity implements QrHistoryInterface {
    /**
     * The pager's current page decides which list a clicked position indexes.
     */
    ViewPager vpHistory;
    /**
     * qrHistoryOnClick looks up clicked positions in these lists, so it relies on a row's adapter
     * position matching its index here.
     */
    List<CreateQrModel> createQrModelList;
    List<ScanQrModel> scanQrModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        HistoryDatabase historyDatabase = new HistoryDatabase(this);
        // The string argument selects the stored type: "0" for made codes, "1" for scanned ones.
        createQrModelList = historyDatabase.getCreateQrHistory("0");
        scanQrModelList = historyDatabase.getScanQrHistory("1");
        // Both pages receive both lists; the last argument matches each page's position in this
        // array and in titles.
        final Fragment[] fragments = {
                new HistoryFragment(this, createQrModelList, scanQrModelList, this, 0),
                new HistoryFragment(this, createQrModelList, scanQrModelList, this, 1)};
        final String[] titles = {"Created", "Scanned"};
        vpHistory = findViewById(R.id.vpHistory);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while the other stops at started.
        vpHistory.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new one, so the pager serves the
                // same two fragments that were given this activity as listener.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(vpHistory);
    }

    /**
     * Both adapters send the same type, so the tab that shows tells which list the position is in.
     */
    @Override
    public void qrHistoryOnClick(int position, int type) {
        Intent intent = new Intent(this, ShowQrActivity.class);
        intent.putExtra("type", String.valueOf(type));
        // Page 0 is Created and any other page counts as Scanned; a click at position 2 on the
        // Scanned tab sends scanQrModelList.get(2).
        if (vpHistory.getCurrentItem() == 0) {
            intent.putExtra("createQrModel", createQrModelList.get(position));
        } else {
            intent.putExtra("scanQrModel", scanQrModelList.get(position));
        }
        startActivity(intent);
    }
}
