/*
 * Fills the store the way the app does: one created entry through CreateQrActivity, then scanned
 * entries through addCreateQr with type "1". It then builds HistoryActivity and checks each tab's
 * RecyclerView rows, date headers and click results. A second test opens the screen on an empty
 * store and checks that each page shows its notice instead of its list.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;

/** The history screen: two tabs, newest first with date headers, notices when empty, a click shows the entry. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * One day in milliseconds (86,400,000), used to place entries on an earlier date.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    static ScanQrModel scanned(String name, long time) {
        ScanQrModel model = new ScanQrModel();
        model.setQrName(name);
        model.setNetworkName(name);
        // Passwords derive from the name, so each row's password identifies it.
        model.setNetworkPassword(name + "-pw");
        model.setNetworkType("WPA");
        model.setQrResult("WIFI:S:" + name + ";T:WPA;P:" + name + "-pw;H:false;;");
        model.setTime(time);
        model.setType("1");
        return model;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBothKindsAndOpensTheClickedEntry() throws Exception {
        CreateQrActivity create = Robolectric.buildActivity(CreateQrActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.etNetworkName)).setText("Home");
        ((EditText) create.findViewById(R.id.etNetworkPassword)).setText("secret");
        create.findViewById(R.id.btnCreateQr).performClick();
        HistoryDatabase database = new HistoryDatabase(create);
        // Times are relative to now, so the created row and the newest scanned row share today's
        // date.
        long now = System.currentTimeMillis();
        database.addCreateQr(scanned("Old", now - 3 * DAY));
        // Older is one second before Old on the same date, so it sorts after Old and shares its
        // header.
        database.addCreateQr(scanned("Older", now - 3 * DAY - 1000));
        database.addCreateQr(scanned("New", now));

        // recreate() rebuilds the activity after its first setup, so both pages must still show
        // correctly after a second onCreate.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().recreate().get();
        TabLayout tabs = history.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        ViewPager pager = history.findViewById(R.id.vpHistory);

        // The pager's first child holds the Created page.
        RecyclerView made = pager.getChildAt(0).findViewById(R.id.rvHistory);
        assertEquals(1, made.getAdapter().getItemCount());
        assertEquals("Home", text(made.getChildAt(0), R.id.tvNetworkName));
        // A row that starts a new date shows that date in tvQrDate.
        assertEquals(Util.getConvertedMillisFun(now), text(made.getChildAt(0), R.id.tvQrDate));

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tab is selected and the looper idled, the second fragment's view holds the
        // scanned list.
        RecyclerView scannedList = ((View) history.getSupportFragmentManager().getFragments().get(1).getView()).findViewById(R.id.rvHistory);
        String[] names = {"New", "Old", "Older"};
        // Headers show on the first row and wherever the date changes: New (today) and Old (three
        // days back) show one, and Older (same day as Old) does not.
        int[] headers = {View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < names.length; i++) {
            View row = scannedList.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], text(row, R.id.tvNetworkName));
            assertEquals(names[i] + "-pw", text(row, R.id.tvPassword));
            assertEquals(headers[i], row.findViewById(R.id.tvQrDate).getVisibility());
        }
        assertEquals(Util.getConvertedMillisFun(now - 3 * DAY), text(scannedList.getChildAt(1), R.id.tvQrDate));

        // Clicking position 1 while the Scanned tab is current yields scanQrModelList.get(1),
        // which is Old.
        scannedList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent show = shadowOf(history).getNextStartedActivity();
        assertEquals(ShowQrActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("Old", ((ScanQrModel) show.getSerializableExtra("scanQrModel")).getNetworkName());
        ShowQrActivity shown = Robolectric.buildActivity(ShowQrActivity.class, show).setup().get();
        assertEquals("Old", ((TextView) shown.findViewById(R.id.tvNetworkName)).getText().toString());
        ImageView code = shown.findViewById(R.id.ivResultQr);
        assertEquals("WIFI:S:Old;T:WPA;P:Old-pw;H:false;;", QrDecoder.decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on Created, the click sends "createQrModel", and the type extra arrives as "1".
        made.getChildAt(0).performClick();
        show = shadowOf(history).getNextStartedActivity();
        assertEquals("1", show.getStringExtra("type"));
        assertEquals("Home", ((CreateQrModel) show.getSerializableExtra("createQrModel")).getNetworkName());
    }

    @Test
    public void emptyStoreShowsTheNotices() {
        // No rows were added, so both lists are empty.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ((TabLayout) history.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting tab 1 first makes sure the second page exists, so both notices are checked.
        for (androidx.fragment.app.Fragment fragment : history.getSupportFragmentManager().getFragments()) {
            assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tvNotice).getVisibility());
            assertEquals(View.GONE, fragment.getView().findViewById(R.id.rvHistory).getVisibility());
        }
        // The fragment manager holds exactly the two pages.
        assertEquals(2, history.getSupportFragmentManager().getFragments().size());
    }
}
