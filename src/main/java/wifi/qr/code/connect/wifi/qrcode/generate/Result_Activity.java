/*
 * Helpers that append a CharSequence or char to any CharSequence, changing it in place when it is
 * Editable and otherwise copying it into a new SpannableStringBuilder; a private helper converts a
 * date string from one SimpleDateFormat pattern to another.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Result_Activity {

    /**
     * When self is Editable, the same object comes back already changed; a null self yields a
     * builder holding only the appended text.
     */
    public static CharSequence append(CharSequence self, CharSequence charSequence) {
        if (self instanceof Editable) {
            return ((Editable) self).append(charSequence);
        } else {
            // Copying leaves an immutable input such as a String unchanged.
            return (self != null ? new SpannableStringBuilder(self) : new SpannableStringBuilder()).append(charSequence);
        }
    }

    public static CharSequence append(CharSequence self, char charSequence) {
        if (self instanceof Editable) {
            return ((Editable) self).append(charSequence);
        } else {
            return (self != null ? new SpannableStringBuilder(self) : new SpannableStringBuilder()).append(charSequence);
        }
    }


    // Reformats a date string from the input pattern to the output pattern; empty if it can't be parsed.
    private String changeDateFormat(String input, String output, String date) {
        if (Strings.isNullOrEmpty(date)) {
            return "";
        }

        // Both patterns use the device's default locale, so month or day names must match it.
        SimpleDateFormat inDate = new SimpleDateFormat(input, Locale.getDefault());
        SimpleDateFormat outDate = new SimpleDateFormat(output, Locale.getDefault());
        Date date1 = null;
        try {
            // On a parse failure the trace is printed, date1 stays null and the method returns an
            // empty string.
            date1 = inDate.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null) {
            return outDate.format(date1);
        }
        return "";
    }

}
