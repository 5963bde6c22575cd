/*
 * Drives CreateQrActivity under Robolectric through its own controls, as a user would. Results are
 * checked by decoding the shown bitmap with QrDecoder, and by reading text views, HistoryDatabase
 * rows, toasts, dialogs and started intents. A fresh activity is built before each test. The
 * create helper sets the spinner, the fields and the switch, clicks create, and idles the main
 * looper so posted work finishes before assertions. Some tests also read package-visible activity
 * fields such as spinnerNetworkType, switchType, finalResultBitmap and mInterstitialAd.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;
import wifi.qr.code.connect.wifi.qrcode.generate.common.PrefManager;

/** The create screen's jobs, each run as a user would: create, recolour, save, share and leave. */
@RunWith(RobolectricTestRunner.class)
public class CreateQrActivityTest {
    /**
     * Reassigned by openScreen before every test, and replaced mid-test where a test needs a fresh
     * screen.
     */
    CreateQrActivity activity;

    @Before
    public void openScreen() {
        // setup() runs create, start, post-create, resume and visible, so the layout and listeners
        // are in place before any click.
        activity = Robolectric.buildActivity(CreateQrActivity.class).setup().get();
    }

    /**
     * typePosition is the spinner index; the decoded strings below show that 0 gives WPA, 1 gives
     * WEP and 2 gives None.
     */
    void create(String name, String password, int typePosition, boolean hidden) {
        activity.spinnerNetworkType.setSelection(typePosition);
        // Spinner selection callbacks are delivered through the main looper, so idling lets the
        // activity react to the chosen type before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etNetworkName)).setText(name);
        ((EditText) activity.findViewById(R.id.etNetworkPassword)).setText(password);
        // The switch state becomes the H: field of the code, for example true in the first test.
        activity.switchType.setChecked(hidden);
        activity.findViewById(R.id.btnCreateQr).performClick();
        // Lets any work posted by the click finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shownCode() {
        // The cast to BitmapDrawable holds because setImageBitmap wraps the bitmap in one.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivResultQr)).getDrawable()).getBitmap();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createShowsDecodableCodeAndStoresOneHistoryRow() throws Exception {
        create("Home", "secret", 1, true);

        // Fields come in the order S, T, P, H, each ended by ';', with an extra ';' closing the
        // whole string.
        assertEquals("WIFI:S:Home;T:WEP;P:secret;H:true;;", QrDecoder.decode(shownCode()));
        assertEquals("Home", text(R.id.tvNetworkName));
        assertEquals("secret", text(R.id.tvPassword));
        assertEquals("WEP", text(R.id.tvNetworkType));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llResult).getVisibility());
        HistoryDatabase database = new HistoryDatabase(activity);
        // The first create stores exactly one row of type "0".
        assertEquals(1, database.getCreateQrHistory("0").size());
        assertEquals("WIFI:S:Home;T:WEP;P:secret;H:true;;", database.getCreateQrHistory("0").get(0).getQrResult());

        // The same network name with a new password and type leaves the row count at one, so a
        // repeated name does not add a row.
        create("Home", "other", 0, false);
        assertEquals("WIFI:S:Home;T:WPA;P:other;H:false;;", QrDecoder.decode(shownCode()));
        assertEquals(1, database.getCreateQrHistory("0").size());

        // Name and password contain the WIFI syntax characters ; : , \ and ". Parsing the decoded
        // text with ZXing's ResultParser and getting both back unchanged shows the encoder escapes
        // them.
        create("Cafe;Bar", "a:b,c\\\"d", 0, false);
        WifiParsedResult read = (WifiParsedResult) ResultParser.parseResult(new Result(QrDecoder.decode(shownCode()), null, null, null));
        assertEquals("Cafe;Bar", read.getSsid());
        assertEquals("a:b,c\\\"d", read.getPassword());
    }

    @Test
    public void noneHidesAndClearsThePasswordAndNeedsNone() throws Exception {
        ((EditText) activity.findViewById(R.id.etNetworkPassword)).setText("typed");
        // Type 2 (None) with an empty password: the text typed earlier is cleared, and the code is
        // still created with an empty P: field.
        create("Cafe", "", 2, false);

        EditText password = activity.findViewById(R.id.etNetworkPassword);
        assertEquals(View.GONE, password.getVisibility());
        assertEquals("", password.getText().toString());
        assertEquals("WIFI:S:Cafe;T:None;P:;H:false;;", QrDecoder.decode(shownCode()));

        // Choosing a secured type again brings the password field back.
        activity.spinnerNetworkType.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, password.getVisibility());
    }

    @Test
    public void missingNameOrPasswordCreatesNothing() {
        // Each missing field stops creation with its own toast.
        create("", "secret", 0, false);
        assertEquals("Enter Network Name", ShadowToast.getTextOfLatestToast());

        create("Home", "", 0, false);
        assertEquals("Enter Network Password", ShadowToast.getTextOfLatestToast());

        // After two refused creates, neither the result panel nor a history row exists.
        assertEquals(View.GONE, activity.findViewById(R.id.llResult).getVisibility());
        assertTrue(new HistoryDatabase(activity).getCreateQrHistory("0").isEmpty());
    }

    @Test
    public void swatchRepaintsTheDarkModules() throws Exception {
        create("Home", "secret", 0, false);
        RecyclerView swatches = activity.findViewById(R.id.rvColorQr);
        // The swatch list has one item per colour in R.array.dark_colors; index 1 is clicked
        // below, hence the length check.
        int[] colors = activity.getResources().getIntArray(R.array.dark_colors);
        assertTrue(colors.length > 1);
        assertEquals(colors.length, swatches.getAdapter().getItemCount());
        Bitmap original = shownCode();

        swatches.findViewHolderForAdapterPosition(1).itemView.performClick();

        Bitmap recoloured = shownCode();
        // Identity check: the image shown is the very bitmap held in finalResultBitmap.
        assertTrue(activity.finalResultBitmap == recoloured);
        boolean sawColor = false;
        for (int x = 0; x < original.getWidth(); x++) {
            for (int y = 0; y < original.getHeight(); y++) {
                // Every pure black pixel must turn into colors[1], and every other pixel must stay
                // as it was.
                int expected = original.getPixel(x, y) == Color.BLACK ? colors[1] : original.getPixel(x, y);
                assertEquals(expected, recoloured.getPixel(x, y));
                sawColor |= expected == colors[1];
            }
        }
        // Requires at least one pixel to carry the new colour, so the loop cannot pass on an image
        // with nothing repainted.
        assertTrue(sawColor);
        // The recoloured code must still decode to the same text.
        assertEquals("WIFI:S:Home;T:WPA;P:secret;H:false;;", QrDecoder.decode(recoloured));
    }

    @Test
    public void saveWritesThePngAndShowsTheCode() throws Exception {
        // Before any create, Save only shows a toast and opens no dialog.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Please create qr", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        create("Home", "secret", 0, false);
        activity.findViewById(R.id.btnSave).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the file name field untouched, Save keeps the dialog open, and Cancel then closes
        // it without starting anything.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btnSave).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFileName)).setText("no/home");
        // The name "no/home" makes saving fail: the toast reads "Qr not saved", the form keeps its
        // values and nothing is started.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Qr not saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Home", text(R.id.etNetworkName));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.etFileName)).setText("home");
        dialog.findViewById(R.id.btnSave).performClick();

        // The file lands in Util.appFolderPath under the entered name plus ".png".
        File saved = new File(Util.appFolderPath + "/home.png");
        assertEquals("WIFI:S:Home;T:WPA;P:secret;H:false;;", QrDecoder.decode(BitmapFactory.decodeFile(saved.getPath())));
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertFalse(dialog.isShowing());
        // A successful save clears the form and hides the result, then opens ShowQrActivity with
        // the entry as "createQrModel" and type "1".
        assertEquals("", text(R.id.etNetworkName));
        assertEquals(View.GONE, activity.findViewById(R.id.llResult).getVisibility());
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowQrActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("1", show.getStringExtra("type"));
        assertEquals("Home", ((CreateQrModel) show.getSerializableExtra("createQrModel")).getNetworkName());

        // Builds ShowQrActivity from that same intent, so the round trip is checked end to end.
        ShowQrActivity shown = Robolectric.buildActivity(ShowQrActivity.class, show).setup().get();
        ImageView code = shown.findViewById(R.id.ivResultQr);
        assertEquals("WIFI:S:Home;T:WPA;P:secret;H:false;;", QrDecoder.decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        assertEquals("secret", ((TextView) shown.findViewById(R.id.tvPassword)).getText().toString());
        assertEquals("WPA", ((TextView) shown.findViewById(R.id.tvNetworkType)).getText().toString());
    }

    @Test
    public void shareSendsTheImageAndSummary() throws Exception {
        // Share before any create only shows a toast.
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Please create qr", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        create("Home", "secret", 0, false);
        activity.findViewById(R.id.btnShare).performClick();

        // Share wraps an ACTION_SEND intent in a chooser; its text has three lines, each a label
        // and its value.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Network name : Home\nPassword : secret\nNetwork type : WPA", send.getStringExtra(Intent.EXTRA_TEXT));
        // The image travels as a content: URI that the test can open through the resolver.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertNotNull(activity.getContentResolver().openInputStream(image));

        // Registers UnwritableMediaStore under the "media" authority. Its inserts return a row URI
        // that cannot be opened for writing, and share then starts nothing.
        Robolectric.buildContentProvider(UnwritableMediaStore.class).create("media");
        activity.findViewById(R.id.btnShare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A media store that takes the row but not the image, as one without write permission. */
    public static class UnwritableMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        /**
         * Returns a row URI ending in /1 as if the insert succeeded; with no openFile override,
         * opening it fails.
         */
        public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void leavingShowsTheLoadedAdUnlessPurchased() {
        // The first FirebaseAnalytics log line must begin with the screen-open event name, logged
        // during setup.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("WifiQrOpenCreateQrScreen"));
        // Without the purchase flag, an interstitial is loaded at startup.
        assertNotNull(activity.mInterstitialAd);
        activity.finish();

        // Starting the androidx.startup provider makes the process lifecycle report at least
        // STARTED, which the next assertion confirms before leaving.
        Robolectric.setupContentProvider(InitializationProvider.class);
        activity = Robolectric.buildActivity(CreateQrActivity.class).setup().get();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // After navigating up, the ad reference is cleared, the second "TAG" log line reports the
        // dismissal, and the activity finishes.
        activity.onSupportNavigateUp();
        assertNull(activity.mInterstitialAd);
        assertEquals("The ad was dismissed.", ShadowLog.getLogsForTag("TAG").get(1).msg);
        assertTrue(activity.isFinishing());

        // Sets the purchase flag that PrefManager reads; a screen built afterwards loads no ad,
        // and Back finishes it directly.
        activity.getSharedPreferences(PrefManager.PREF_NAME, 0).edit().putBoolean(PrefManager.KEY_PURCHASED, true).commit();
        activity = Robolectric.buildActivity(CreateQrActivity.class).setup().get();
        assertNull(activity.mInterstitialAd);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
