/*
 * Static Android helpers for the public Downloads folder, media scanning, hiding the soft
 * keyboard, copying text and formatting dates.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * Computed once when the class loads: the public Downloads directory with "/Wifi Qr" appended.
     */
    public static String appFolderPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Wifi Qr";

    public static ClipData clipData;
    public static ClipboardManager clipboardManager;

    /**
     * Asks the media scanner to index one file so media apps can list it; the listener is empty,
     * so the call returns without waiting for the scan.
     */
    public static void scanFile(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String s, Uri uri) {
            }
        });
    }

    public static void dismissKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = context.getCurrentFocus();
        // With no focused view, a new View still provides a window token to pass on.
        if (v == null)
            v = new View(context);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Recursive check that trims one char from each end: "abcba" leads to "bcb", then "c", which
     * is true, while "ab" is false at once; a null word throws.
     */
    private boolean isPalindrome(String word) {

        int length = word.length();
        if(length < 2)
            return true;

        else if(word.charAt(0) != word.charAt(length-1))
            return false;

        return isPalindrome(word.substring(1, length-1));
    }

    /**
     * Uses the default time zone and locale; "0" comes back only if formatting throws.
     */
    public static String getConvertedMillisFun(long millis) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Keeps the manager and clip in the static fields, labels the clip "text" and shows a short
     * "Copy" toast.
     */
    public static void copyData(Context context,String data){
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", data);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "Copy", Toast.LENGTH_SHORT).show();
    }


    /**
     * Reparses a date string from one pattern into another; null, empty or unparsable input yields
     * "", so callers cannot tell these cases from each other.
     */
    private String changeDateFormat(String date_format_input, String date_format_output, String dateString) {
        if (Strings.isNullOrEmpty(dateString)) {
            return "";
        } else {
            SimpleDateFormat inputFormat = new SimpleDateFormat(date_format_input, Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat(date_format_output, Locale.getDefault());
            Date date = null;
            try {
                date = inputFormat.parse(dateString);
                return date != null ? outputFormat.format(date) : "";
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
