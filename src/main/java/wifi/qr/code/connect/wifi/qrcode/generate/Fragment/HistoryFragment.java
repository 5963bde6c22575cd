/*
 * Shows one saved QR history list in a RecyclerView: created codes when the int type is 0, scanned
 * codes otherwise, or a notice text when that list is empty. The main constructor hands over the
 * context, both lists and the click listener, and it stores only the type in the arguments. When
 * the system recreates the fragment through the empty constructor, onAttach rebuilds the missing
 * state by using the host as the listener and reading the list for the type from HistoryDatabase.
 * onCreateView then picks the adapter by type and passes it the listener. A static compare helper
 * orders character sequences.
 */
package wifi.qr.code.connect.wifi.qrcode.generate.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import wifi.qr.code.connect.wifi.qrcode.generate.Adapter.CreateQrHistoryAdapter;
import wifi.qr.code.connect.wifi.qrcode.generate.Adapter.ScanQrHistoryAdapter;
import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Interface.QrHistoryInterface;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.ScanQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.R;

public class HistoryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key for the type, the one value kept across recreation; the lists and the listener
     * are plain fields and start at their defaults in a recreated instance.
     */
    private static final String ARG_TYPE = "type";

    private String mParam1;
    private String mParam2;

    RecyclerView rvHistory;


    /**
     * Starts empty so the type 0 branch of onCreateView can call isEmpty safely; the main
     * constructor replaces it with the caller's own list reference.
     */
    List<CreateQrModel> createQrModelList = new ArrayList<>() ;

    /**
     * Starts null, unlike the create list, so for any non-zero type it must be assigned by the
     * constructor or by onAttach before onCreateView runs.
     */
    List<ScanQrModel> scanQrModelList ;

    Context context;

    QrHistoryInterface qrHistoryInterface;

    TextView tvNotice;

    /**
     * 0 selects the created-code list and every other value the scanned list, both in onAttach and
     * in onCreateView.
     */
    int type;

    /**
     * The system uses this when it recreates the fragment; onAttach then reads the type from the
     * arguments and the lists from the history store.
     */
    public HistoryFragment() {
    }

    /**
     * Stores references to the caller's lists and listener as they are; only type also goes into
     * the arguments, so it is all onAttach can recover later.
     */
    public HistoryFragment(Context context, List<CreateQrModel> createQrModelList, List<ScanQrModel> scanQrModelList, QrHistoryInterface qrHistoryInterface, int type) {
        this.context = context;
        this.createQrModelList = createQrModelList;
        this.scanQrModelList = scanQrModelList;
        this.qrHistoryInterface = qrHistoryInterface;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null listener marks an instance built by the empty constructor; an instance from the
        // main constructor keeps what it was given.
        if (qrHistoryInterface == null) {
            // Recreated: the host screen takes the clicks and the list this type shows is read again.
            this.context = context;
            // Throws ClassCastException if the host does not implement QrHistoryInterface.
            qrHistoryInterface = (QrHistoryInterface) context;
            // Needs non-null arguments, which the system restores from those the main constructor
            // set.
            type = getArguments().getInt(ARG_TYPE);
            HistoryDatabase historyDatabase = new HistoryDatabase(context);
            if (type == 0) {
                createQrModelList = historyDatabase.getCreateQrHistory("0");
            } else {
                scanQrModelList = historyDatabase.getScanQrHistory("1");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        rvHistory = view.findViewById(R.id.rvHistory);
        tvNotice = view.findViewById(R.id.tvNotice);

        // In both branches the notice and the list get opposite visibilities, so exactly one of
        // them is shown.
        if(type == 0) {
            if (!createQrModelList.isEmpty()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                rvHistory.setLayoutManager(linearLayoutManager);
                // The adapter receives the same listener, so clicks in the list reach whoever
                // implements qrHistoryInterface.
                CreateQrHistoryAdapter createQrHistoryAdapter = new CreateQrHistoryAdapter(context, createQrModelList, qrHistoryInterface );
                rvHistory.setAdapter(createQrHistoryAdapter);
                rvHistory.setVisibility(View.VISIBLE);
                tvNotice.setVisibility(View.GONE);
            } else {
                tvNotice.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.GONE);
            }
        }else{
            if (!scanQrModelList.isEmpty()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                rvHistory.setLayoutManager(linearLayoutManager);
                ScanQrHistoryAdapter scanQrHistoryAdapter = new ScanQrHistoryAdapter(context, scanQrModelList, qrHistoryInterface );
                rvHistory.setAdapter(scanQrHistoryAdapter);
                rvHistory.setVisibility(View.VISIBLE);
                tvNotice.setVisibility(View.GONE);
            } else {
                tvNotice.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.GONE);
            }
        }

        return view;
    }
    /**
     * When both are Comparable, as String is, their own compareTo decides. Otherwise null sorts
     * first, then chars are compared pairwise: "ab" vs "ac" gives 'b'-'c' = -1, and "ab" vs "abc"
     * falls through to 2-3 = -1.
     */
    public static int compare(CharSequence o1, CharSequence o2) {
        if (o1 instanceof Comparable && o2 instanceof Comparable) {
            return ((Comparable) o1).compareTo(o2);
        }
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return -1;
        } else if (o2 == null) {
            return 1;
        }
        final int len1 = o1.length(), len2 = o2.length();
        // The first unequal pair's char difference is returned as it is, so only the sign of the
        // result carries meaning.
        for (int i = 0, lim = Math.min(len1, len2); i < lim; i++) {
            final int diff = o1.charAt(i) - o2.charAt(i);
            if (diff != 0) {
                return diff;
            }
        }
        return len1 - len2;
    }
}
