/*
 * Resolves the app's launch intent from the package manager to prove that the manifest's launcher
 * is MainActivity, then starts it from that intent. Each button is clicked and the next started
 * intent inspected. The create intent is also used to build CreateQrActivity, whose layout must
 * hold every view id listed.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher opens, and its controls reach the create and history screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensCreateAndHistoryScreens() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Returns the intent for the activity declared with the MAIN action and the LAUNCHER
        // category.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.btnCreateQr).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateQrActivity.class.getName(), create.getComponent().getClassName());
        Activity createQr = Robolectric.buildActivity(CreateQrActivity.class, create).setup().get();
        for (int id : new int[]{R.id.toolbar, R.id.tvNetworkName, R.id.tvPassword, R.id.tvNetworkType,
                R.id.etNetworkName, R.id.etNetworkPassword, R.id.ivResultQr, R.id.rvColorQr, R.id.btnCreateQr,
                R.id.btnShare, R.id.btnSave, R.id.spinnerNetworkType, R.id.switchType, R.id.llResult}) {
            // findViewById returns null for an absent id, so any missing view fails here.
            assertNotNull(createQr.findViewById(id));
        }

        main.findViewById(R.id.btnHistory).performClick();
        // getNextStartedActivity takes intents in order; the create intent was already taken, so
        // this one is the history intent.
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
