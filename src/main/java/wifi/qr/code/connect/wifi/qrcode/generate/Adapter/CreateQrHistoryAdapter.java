/*
 * Shows saved created-QR entries in a RecyclerView: each row has a network name, a password and a
 * date header that may be hidden. onBindViewHolder compares each row's date label with the label
 * of the row before it, so consecutive rows with equal labels share one header. That grouping
 * assumes the caller's list is already ordered by time. Row taps go to the QrHistoryInterface
 * passed to the constructor.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import wifi.qr.code.connect.wifi.qrcode.generate.Interface.QrHistoryInterface;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.R;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;

public class CreateQrHistoryAdapter extends RecyclerView.Adapter<CreateQrHistoryAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * list directly. Changes the caller makes appear only after the adapter is notified.
     */
    List<CreateQrModel> createQrModelList = new ArrayList<>();
    QrHistoryInterface qrHistoryInterface;

    public CreateQrHistoryAdapter(Context context, List<CreateQrModel> createQrModelList, QrHistoryInterface qrHistoryInterface) {
        this.context = context;
        this.createQrModelList = createQrModelList;
        this.qrHistoryInterface = qrHistoryInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so that the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_qr, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Whether to show the header depends on the previous item. For example, labels A, A, B at
     * positions 0, 1, 2 show A at 0, hide the header at 1, and show B at 2.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position 0 has no previous item, so it always shows its header.
        if (position != 0) {
            if (Util.getConvertedMillisFun(createQrModelList.get(position).getTime()).equals(Util.getConvertedMillisFun(createQrModelList.get(position - 1).getTime()))) {
                // Visibility is set in every branch because holders are recycled. Without that, a
                // header hidden for one row would stay hidden when the holder is rebound to a row
                // that starts a new date.
                holder.tvQrDate.setVisibility(View.GONE);
            } else {
                holder.tvQrDate.setVisibility(View.VISIBLE);
                holder.tvQrDate.setText(Util.getConvertedMillisFun(createQrModelList.get(position).getTime()));
            }
        } else {
            holder.tvQrDate.setVisibility(View.VISIBLE);
            holder.tvQrDate.setText(Util.getConvertedMillisFun(createQrModelList.get(position).getTime()));
        }
        // Name and password are set on every bind, so a recycled holder never keeps the previous
        // row's text.
        holder.tvNetworkName.setText(createQrModelList.get(position).getNetworkName());
        holder.tvPassword.setText(createQrModelList.get(position).getNetworkPassword());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at this bind and the constant 1. A new listener is
                // installed on each bind, so it always matches the holder's latest row.
                qrHistoryInterface.qrHistoryOnClick(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows the list's current size.
        return createQrModelList.size();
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

    /**
     * Looks up the three TextViews of item_create_qr once per holder, so binding does not repeat
     * the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQrDate, tvNetworkName, tvPassword;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQrDate = itemView.findViewById(R.id.tvQrDate);
            tvNetworkName = itemView.findViewById(R.id.tvNetworkName);
            tvPassword = itemView.findViewById(R.id.tvPassword);
        }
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
