package wifi.qr.code.connect.wifi.qrcode.generate.common;

public class AppsForLight_Const {

    // The interstitial ad unit shown when the create screen is left.
    public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";

    // Switches AdMob ads on for the whole app.
    public static boolean isActive_adMob = true;
}
