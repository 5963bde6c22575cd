/*
 * Shows saved scanned-QR entries, using the same item_create_qr row layout as the created-QR list.
 * onBindViewHolder hides a row's date header when its date label equals the label of the row
 * before it, so equal dates are grouped under one header. That only works if the list arrives
 * ordered by time. Row taps are passed on to the QrHistoryInterface given to the constructor.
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
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.R;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;

public class ScanQrHistoryAdapter extends RecyclerView.Adapter<ScanQrHistoryAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * list directly. Changes the caller makes appear only after the adapter is notified.
     */
    List<ScanQrModel> scanQrModelList = new ArrayList<>();
    QrHistoryInterface qrHistoryInterface;

    public ScanQrHistoryAdapter(Context context, List<ScanQrModel> scanQrModelList, QrHistoryInterface qrHistoryInterface) {
        this.context = context;
        this.scanQrModelList = scanQrModelList;
        this.qrHistoryInterface = qrHistoryInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the created-history row layout, so the ViewHolder below looks up the same three
        // ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_qr, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Uses the previous item to decide the header. For example, labels X, Y, Y at positions 0, 1,
     * 2 show X at 0, show Y at 1, and hide the header at 2.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position 0 has no predecessor, so its header is always shown.
        if (position != 0) {
            if (Util.getConvertedMillisFun(scanQrModelList.get(position).getTime()).equals(Util.getConvertedMillisFun(scanQrModelList.get(position - 1).getTime()))) {
                // Both branches set visibility because holders are recycled. A header left GONE
                // would otherwise stay hidden on a row that starts a new date.
                holder.tvQrDate.setVisibility(View.GONE);
            } else {
                holder.tvQrDate.setVisibility(View.VISIBLE);
                holder.tvQrDate.setText(Util.getConvertedMillisFun(scanQrModelList.get(position).getTime()));
            }
        } else {
            holder.tvQrDate.setVisibility(View.VISIBLE);
            holder.tvQrDate.setText(Util.getConvertedMillisFun(scanQrModelList.get(position).getTime()));
        }
        // Set on every bind so that a recycled holder never keeps the previous row's text.
        holder.tvNetworkName.setText(scanQrModelList.get(position).getNetworkName());
        holder.tvPassword.setText(scanQrModelList.get(position).getNetworkPassword());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position from this bind and the constant 1. The listener is replaced
                // on each bind, so it follows the holder's current row.
                qrHistoryInterface.qrHistoryOnClick(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count tracks the list's current size.
        return scanQrModelList.size();
    }

    /**
     * Looks up the three TextViews of item_create_qr once per holder instead of on every bind.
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
