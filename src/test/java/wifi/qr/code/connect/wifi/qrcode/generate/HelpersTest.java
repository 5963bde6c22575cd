/*
 * Calls static helpers directly: Util's clipboard copy and date format, the append helpers in
 * Result_Activity and CreateQrActivity, HistoryFragment.compare and HistoryDatabase.toString. The
 * loop runs the same append checks once for each class, so the two helpers must behave alike.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Fragment.HistoryFragment;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;

/** The helpers that the app offers to its callers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void helpersDoWhatTheySay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Puts the text in the system clipboard as the primary clip and shows the toast "Copy".
        Util.copyData(context, "WIFI:S:Home;;");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:Home;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());

        // The time of day is dropped; only day, month and year come back, in the form dd/MM/yyyy.
        long millis = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("05/03/2024 13:30").getTime();
        assertEquals("05/03/2024", Util.getConvertedMillisFun(millis));

        for (boolean result : new boolean[]{true, false}) {
            Editable editable = new SpannableStringBuilder("ab");
            CharSequence plain = "ab";
            // An Editable is appended in place and returned as the same object.
            assertSame(editable, result ? Result_Activity.append(editable, "c") : CreateQrActivity.append(editable, "c"));
            assertEquals("abc", editable.toString());
            assertSame(editable, result ? Result_Activity.append(editable, 'd') : CreateQrActivity.append(editable, 'd'));
            assertEquals("abcd", editable.toString());
            // A plain CharSequence is left unchanged, and a new sequence holding the joined text
            // is returned.
            assertEquals("abc", (result ? Result_Activity.append(plain, "c") : CreateQrActivity.append(plain, "c")).toString());
            assertEquals("ab", plain);
            // A null base is treated as empty, giving just the appended character.
            assertEquals("x", (result ? Result_Activity.append(null, 'x') : CreateQrActivity.append(null, 'x')).toString());
        }

        // compare returns 1, 0 or -1 here: null sorts before any text, and a prefix sorts before
        // the longer text.
        assertEquals(1, HistoryFragment.compare("b", "a"));
        assertEquals(1, HistoryFragment.compare(new SpannableStringBuilder("b"), new SpannableStringBuilder("a")));
        assertEquals(-1, HistoryFragment.compare(new SpannableStringBuilder("ab"), new SpannableStringBuilder("abc")));
        assertEquals(0, HistoryFragment.compare(null, null));
        assertEquals(-1, HistoryFragment.compare(null, new SpannableStringBuilder("a")));
        assertEquals(1, HistoryFragment.compare(new SpannableStringBuilder("a"), null));

        // 'é' takes two UTF-8 bytes, so the stream is 20,003 bytes long; the round trip must
        // return the text unchanged however toString splits its reads.
        char[] big = new char[10000];
        Arrays.fill(big, 'é');
        String text = new String(big) + "end";
        assertEquals(text, HistoryDatabase.toString(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
    }
}
