/*
 * Shows the colors from the dark_colors resource array as swatches and reports a tapped swatch to
 * a QrColorInterface. The int array loaded in the constructor is the only data source:
 * getItemCount, onBindViewHolder and the click handler all index into it. As a result, the number
 * of swatches always equals the array length.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import wifi.qr.code.connect.wifi.qrcode.generate.Interface.QrColorInterface;
import wifi.qr.code.connect.wifi.qrcode.generate.R;

public class QrColorAdapter extends RecyclerView.Adapter<QrColorAdapter.FolderImageViewHolder> {
    Context context;
    int[] colors;
    QrColorInterface qrColorInterface;

    public QrColorAdapter(Context context, QrColorInterface qrColorInterface) {
        this.context = context;
        this.qrColorInterface = qrColorInterface;
        // Loaded once, so a Context with resources must be available when the adapter is built.
        // Each element is a packed color int that setBackgroundColor accepts as is.
        colors = context.getResources().getIntArray(R.array.dark_colors);
    }

    @Override
    public FolderImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the swatch itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qr_color, parent, false);
        return new FolderImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderImageViewHolder holder, final int position) {
        // position is always below colors.length because getItemCount returns that length.
        holder.viewColor.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the color value along with its index, so the receiver does not need to
                // read the resource array again.
                qrColorInterface.qrColorOnClick(position, colors[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    /**
     * Holds only the swatch view, looked up once when the holder is created.
     */
    public class FolderImageViewHolder extends RecyclerView.ViewHolder {
        View viewColor;

        public FolderImageViewHolder(View itemView) {
            super(itemView);
            viewColor = itemView.findViewById(R.id.viewColor);
        }
    }

    private String changeDateFormat(String formatPattern, String newFormat, String time) {
        String finalDateTime = "";
        if (Strings.isNullOrEmpty(time)) {
            return finalDateTime;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern, Locale.getDefault());
        SimpleDateFormat curFormatter = new SimpleDateFormat(newFormat, Locale.getDefault());
        Date dateObj = null;
        try {
            dateObj = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateObj != null) finalDateTime = curFormatter.format(dateObj);
        return finalDateTime;
    }

    private boolean isPalindrome(String str) {
        int n = str.length();
        if (n < 2) {
            return true;
        }
        if (str.charAt(0) != str.charAt(n - 1)) {
            return false;
        } else return isPalindrome(str.substring(1, n - 1));
    }
}
