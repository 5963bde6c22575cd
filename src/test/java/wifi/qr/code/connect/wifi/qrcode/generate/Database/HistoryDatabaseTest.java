/*
 * Writes rows through addCreateQr and reads them back through the two history queries, the update
 * and the name check, against the SQLite database that Robolectric provides. The helper made
 * builds a complete created entry of type "0". The scanned entry goes through the same insert, and
 * only its type string keeps it out of the created list.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;

/** The history store against the real SQLite. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {
    /**
     * A field initialiser: JUnit makes a new test instance for each test, so each test gets its
     * own helper object.
     */
    HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication());

    static CreateQrModel made(String name, long time) {
        CreateQrModel model = new CreateQrModel();
        model.setQrName(name);
        // The result string embeds the name, so each row can be told apart by it.
        model.setQrResult("WIFI:S:" + name + ";T:WPA;P:pw;H:false;;");
        model.setQrResultFormat("Network name : " + name);
        model.setNetworkName(name);
        model.setNetworkPassword("pw");
        model.setNetworkType("WPA");
        model.setTime(time);
        model.setType("0");
        return model;
    }

    @Test
    public void historiesKeepTheirTypeNewestFirst() {
        database.addCreateQr(made("First", 1_700_000_000_000L));
        database.addCreateQr(made("Second", 1_700_000_500_000L));
        ScanQrModel scan = new ScanQrModel();
        scan.setQrName("Scanned");
        scan.setNetworkName("Scanned");
        scan.setTime(1_700_000_900_000L);
        scan.setType("1");
        // The scanned entry uses the same insert method; its type "1" is what places it in the
        // scanned list.
        database.addCreateQr(scan);

        List<CreateQrModel> made = database.getCreateQrHistory("0");
        assertEquals(2, made.size());
        // Newest first by time: Second (1_700_000_500_000) comes before First (1_700_000_000_000).
        assertEquals("Second", made.get(0).getQrName());
        assertEquals("First", made.get(1).getNetworkName());
        assertEquals(1_700_000_000_000L, made.get(1).getTime());
        assertEquals("WIFI:S:First;T:WPA;P:pw;H:false;;", made.get(1).getQrResult());
        assertEquals("Network name : First", made.get(1).getQrResultFormat());
        assertEquals("pw", made.get(1).getNetworkPassword());
        assertEquals("WPA", made.get(1).getNetworkType());
        List<ScanQrModel> scanned = database.getScanQrHistory("1");
        assertEquals(1, scanned.size());
        assertEquals("Scanned", scanned.get(0).getNetworkName());
        assertEquals("1", scanned.get(0).getType());
    }

    @Test
    public void updateChangesOnlyThatRow() {
        database.addCreateQr(made("First", 1L));
        database.addCreateQr(made("Second", 2L));
        // Index 1 is First, the older row.
        String firstId = database.getCreateQrHistory("0").get(1).getId();

        CreateQrModel changed = made("Renamed", 3L);
        // Overwrites the row with that id; with time 3 it now sorts first, and it keeps its id.
        database.updateCreateQr(changed, firstId);

        List<CreateQrModel> made = database.getCreateQrHistory("0");
        assertEquals("Renamed", made.get(0).getQrName());
        assertEquals(firstId, made.get(0).getId());
        assertEquals("Second", made.get(1).getQrName());
    }

    @Test
    public void availabilityNeedsNameAndType() {
        database.addCreateQr(made("Home", 1L));
        // A match needs both the name and the type to agree.
        assertTrue(database.isCreateQrAvailable("Home", "0"));
        assertFalse(database.isCreateQrAvailable("Home", "1"));
        assertFalse(database.isCreateQrAvailable("Office", "0"));
    }
}
