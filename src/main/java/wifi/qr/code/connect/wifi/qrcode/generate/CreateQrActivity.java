/*
 * Lets the user enter a Wi-Fi network name, password and security type, then builds the standard
 * WIFI: QR payload from them, draws it as a bitmap sized to the screen and records the entry in
 * HistoryDatabase. A row of colours can recolour the black modules into finalResultBitmap. That
 * recoloured image is what the share button sends through MediaStore and what the save dialog
 * writes as a PNG before it opens ShowQrActivity. The create button must run first, because share
 * checks resultFormat and finalResultBitmap and save checks that llResult is visible. An
 * interstitial ad may be loaded in onCreate and shown on back navigation, and dismissing it
 * finishes the activity.
 */
package wifi.qr.code.connect.wifi.qrcode.generate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wifi.qr.code.connect.wifi.qrcode.generate.Adapter.QrColorAdapter;
import wifi.qr.code.connect.wifi.qrcode.generate.Database.HistoryDatabase;
import wifi.qr.code.connect.wifi.qrcode.generate.Interface.QrColorInterface;
import wifi.qr.code.connect.wifi.qrcode.generate.Model.CreateQrModel;
import wifi.qr.code.connect.wifi.qrcode.generate.Utils.Util;
import wifi.qr.code.connect.wifi.qrcode.generate.common.AppsForLight_Const;
import wifi.qr.code.connect.wifi.qrcode.generate.common.PrefManager;

public class CreateQrActivity extends AppCompatActivity {
    TextView tvNetworkName, tvPassword, tvNetworkType;
    EditText etNetworkName, etNetworkPassword;
    ImageView ivResultQr;
    /**
     * resultBitmap keeps the plain encoder output and is the source for every recolour, so picking
     * colours one after another never builds on an earlier colour; finalResultBitmap is the image
     * that is shown, shared and saved.
     */
    Bitmap resultBitmap, finalResultBitmap;
    /**
     * resultQr is the escaped payload that gets encoded, and resultFormat is the unescaped
     * readable text used as the share message; a non-null resultFormat also marks that a QR was
     * created.
     */
    String resultQr, resultFormat;
    RecyclerView rvColorQr;
    Button btnCreateQr;
    FloatingActionButton btnShare;
    TextView btnSave;
    /**
     * The order matters: the spinner listener treats position 2 as "None", and the selected entry
     * is copied as-is into the T: field of the payload.
     */
    List<String> networkType = new ArrayList<>();
    Spinner spinnerNetworkType;
    SwitchCompat switchType;
    /**
     * Starts true to match the spinner's first item, WPA, and is only changed by the spinner
     * listener.
     */
    Boolean isPassword = true;
    LinearLayout llResult;
    CreateQrModel createQrModel;
    File saveQrFile;
    HistoryDatabase historyDatabase;
    /**
     * Stays null unless an ad has loaded and has not been shown yet; onBackPressed uses this to
     * decide between showing the ad and finishing.
     */
    InterstitialAd mInterstitialAd;
    PrefManager prefManager;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * On a successful load the ad is kept and given a callback. Showing it clears the reference so
     * it is not shown twice, dismissing it finishes the activity, and a failed load leaves the
     * reference null so back simply finishes.
     */
    void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(CreateQrActivity.this, AppsForLight_Const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // onBackPressed does not call finish while an ad is held, so the activity
                        // finishes here once the ad closes.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;

                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With no ad held, onBackPressed takes the finish() path.
                mInterstitialAd = null;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_qr);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // Logs the screen-open event with a fixed id of 4.
        params.putInt("WifiQrOpenCreateQrScreenId", 4);
        mFirebaseAnalytics.logEvent("WifiQrOpenCreateQrScreen", params);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);

        // An ad is requested only when prefManager.getvalue() is false and isActive_adMob is true;
        // otherwise mInterstitialAd stays null for the whole session.
        if (!prefManager.getvalue()) {
            if (AppsForLight_Const.isActive_adMob)
                loadAd();

        }
        tvNetworkName = findViewById(R.id.tvNetworkName);
        tvPassword = findViewById(R.id.tvPassword);
        tvNetworkType = findViewById(R.id.tvNetworkType);
        etNetworkName = findViewById(R.id.etNetworkName);
        etNetworkPassword = findViewById(R.id.etNetworkPassword);
        ivResultQr = findViewById(R.id.ivResultQr);
        rvColorQr = findViewById(R.id.rvColorQr);
        btnCreateQr = findViewById(R.id.btnCreateQr);
        btnShare = findViewById(R.id.btnShare);
        btnSave = findViewById(R.id.btnSave);
        spinnerNetworkType = findViewById(R.id.spinnerNetworkType);
        switchType = findViewById(R.id.switchType);
        llResult = findViewById(R.id.llResult);
        networkType.add("WPA");
        networkType.add("WEP");
        networkType.add("None");
        historyDatabase = new HistoryDatabase(this);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, networkType);
        spinnerNetworkType.setAdapter(dataAdapter);
        spinnerNetworkType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For "None" the text is cleared so an earlier password is not encoded, and
                // isPassword goes false so create accepts the empty field; the payload then
                // carries "P:;".
                if (position == 2) {
                    etNetworkPassword.setText("");
                    etNetworkPassword.setVisibility(View.GONE);
                    isPassword = false;
                } else {
                    etNetworkPassword.setVisibility(View.VISIBLE);
                    isPassword = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnCreateQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name is always required, but a password only when the selected type uses one.
                if (!etNetworkName.getText().toString().isEmpty()) {
                    if (etNetworkPassword.getText().toString().isEmpty() && isPassword) {
                        Toast.makeText(CreateQrActivity.this, "Enter Network Password", Toast.LENGTH_SHORT).show();
                    } else {
                        // For example, name "Home", type WPA, password "abc" and the switch off
                        // give "WIFI:S:Home;T:WPA;P:abc;H:false;;".
                        resultQr = getNetworkString(etNetworkName.getText().toString(), networkType.get(spinnerNetworkType.getSelectedItemPosition()), etNetworkPassword.getText().toString(), switchType.isChecked());
                        // Built from the raw field text with no escaping, so a name like "a;b"
                        // shows here as a;b.
                        resultFormat = "Network name : " + etNetworkName.getText().toString() + "\nPassword : " + etNetworkPassword.getText().toString() + "\nNetwork type : " + networkType.get(spinnerNetworkType.getSelectedItemPosition());
                        tvNetworkName.setText(etNetworkName.getText().toString());
                        tvPassword.setText(etNetworkPassword.getText().toString());
                        tvNetworkType.setText(networkType.get(spinnerNetworkType.getSelectedItemPosition()));
                        generateQr(resultQr);
                        llResult.setVisibility(View.VISIBLE);
                        Util.dismissKeyboard(CreateQrActivity.this);
                        createQrModel = new CreateQrModel();
                        createQrModel.setQrName(etNetworkName.getText().toString());
                        createQrModel.setQrResult(resultQr);
                        createQrModel.setQrResultFormat(resultFormat);
                        createQrModel.setNetworkName(etNetworkName.getText().toString());
                        createQrModel.setNetworkPassword(etNetworkPassword.getText().toString());
                        createQrModel.setNetworkType(networkType.get(spinnerNetworkType.getSelectedItemPosition()));
                        createQrModel.setTime(System.currentTimeMillis());
                        // Type "0" tags this as a created Wi-Fi entry, and the duplicate check
                        // below uses the same tag.
                        createQrModel.setType("0");
                        // The entry is stored only when isCreateQrAvailable returns false for this
                        // name and type "0", so creating again with the same name can leave the
                        // earlier stored record in place.
                        if (!historyDatabase.isCreateQrAvailable(createQrModel.getQrName(), "0"))
                            historyDatabase.addCreateQr(createQrModel);
                    }
                } else {
                    Toast.makeText(CreateQrActivity.this, "Enter Network Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // llResult visibility is the only sign that a QR exists; a successful save hides
                // it again, so a new create is needed before the next save.
                if (llResult.getVisibility() == View.VISIBLE) {
                    createSaveImageDialog();
                } else {
                    Toast.makeText(CreateQrActivity.this, "Please create qr", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultFormat != null && finalResultBitmap != null) {
                    // Each share inserts another image titled "Share image" into the media store
                    // and gets back its content URI as a string.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), finalResultBitmap, "Share image", null);
                    // insertImage gives null when the image cannot be written.
                    Uri uri = path != null ? Uri.parse(path) : null;
                    if (uri != null) {
                        // The chooser gets both the image and the readable network text.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, resultFormat);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }

                } else {
                    Toast.makeText(CreateQrActivity.this, "Please create qr", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks for a file name, writes finalResultBitmap as a PNG in Util.appFolderPath, then resets
     * the form and opens ShowQrActivity with the last createQrModel.
     */
    private void createSaveImageDialog() {
        final Dialog saveFileDialog = new Dialog(this);
        saveFileDialog.setContentView(R.layout.dialog_file_name);
        saveFileDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText etFileName = saveFileDialog.findViewById(R.id.etFileName);
        RelativeLayout btnCancel = saveFileDialog.findViewById(R.id.btnCancel);
        RelativeLayout btnSave = saveFileDialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name does nothing, and the dialog stays open.
                if (!etFileName.getText().toString().isEmpty()) {
                    Util.dismissKeyboard(CreateQrActivity.this);
                    saveQrFile = new File(Util.appFolderPath);
                    if (!saveQrFile.exists()) {
                        // mkdir creates only the last level of the path, and its result is not
                        // checked.
                        saveQrFile.mkdir();
                    }
                    // The user's text becomes the file name with ".png" added; FileOutputStream
                    // replaces any existing file with that name.
                    saveQrFile = new File(Util.appFolderPath + "/" + etFileName.getText().toString() + ".png");
                    try (FileOutputStream out = new FileOutputStream(saveQrFile)) {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        finalResultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        Util.scanFile(CreateQrActivity.this, saveQrFile.getPath());
                    } catch (IOException e) {
                        // A failed write keeps the dialog and the form, and ShowQrActivity does
                        // not open.
                        e.printStackTrace();
                        Toast.makeText(CreateQrActivity.this, "Qr not saved", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only after the write succeeded; the form is cleared and the result
                    // hidden before ShowQrActivity opens with type "1".
                    saveFileDialog.dismiss();
                    etNetworkName.setText("");
                    etNetworkPassword.setText("");
                    llResult.setVisibility(View.GONE);
                    Intent intent = new Intent(CreateQrActivity.this, ShowQrActivity.class);
                    intent.putExtra("type", "1");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("createQrModel", createQrModel);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFileDialog.dismiss();
            }
        });
        saveFileDialog.show();
    }

    /**
     * Encodes text as a square QR, shows it and rebuilds the colour picker, whose clicks recolour
     * from the plain bitmap.
     */
    private void generateQr(String text) {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The side is three quarters of the smaller screen dimension; for a 1080 x 2340 display
        // that is 1080 * 3 / 4 = 810 pixels.
        int smallerDimension = Math.min(width, height);
        smallerDimension = smallerDimension * 3 / 4;
        QRGEncoder qrgEncoder = new QRGEncoder(text, null, "TEXT_TYPE", smallerDimension);

        try {
            resultBitmap = qrgEncoder.getBitmap();
            // Each new QR starts uncoloured, so a colour picked for the previous QR is dropped.
            finalResultBitmap = resultBitmap;
            ivResultQr.setImageBitmap(resultBitmap);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvColorQr.setLayoutManager(layoutManager);
            QrColorAdapter qrColorAdapter = new QrColorAdapter(getApplicationContext(), new QrColorInterface() {
                @Override
                public void qrColorOnClick(int position, int color) {
                    // Always recolours from resultBitmap, so picking red and then blue gives a
                    // blue QR, not a mix of the two.
                    finalResultBitmap = getBitmapWithColorReplaced(resultBitmap, Color.BLACK, color);
                    ivResultQr.setImageBitmap(finalResultBitmap);
                }
            });
            rvColorQr.setAdapter(qrColorAdapter);
        } catch (Exception e) {
            // If encoding throws, the error is only printed; the earlier bitmaps and image stay,
            // and the caller still shows llResult and stores the entry.
            e.printStackTrace();
        }
    }

    /**
     * Builds the Wi-Fi QR payload. For example, ("Home", "WPA", "abc", false) gives
     * "WIFI:S:Home;T:WPA;P:abc;H:false;;". Each \ ; , : and " in the name and password gets a
     * backslash before it, so "a;b" is written a\;b.
     */
    public String getNetworkString(String ssid, String type, String password, boolean hidden) {
        // In Java source "\\\\$1" is the replacement \\$1, which writes a literal backslash
        // followed by the captured character, so p:w becomes p\:w; type and hidden are not
        // escaped, as they come from the fixed list and a boolean.
        ssid = ssid.replaceAll("([\\\\;,:\"])", "\\\\$1");
        password = password.replaceAll("([\\\\;,:\"])", "\\\\$1");
        return "WIFI:S:" + ssid + ";T:" + type + ";P:" + password + ";H:" + hidden + ";;";
    }

    /**
     * Copies the source into a mutable ARGB_8888 bitmap so the source stays unchanged. Only pixels
     * whose int exactly equals replace, alpha included, are changed, so for Color.BLACK just
     * opaque 0xFF000000 pixels change. At 810 x 810 that is 656,100 getPixel calls on the calling
     * thread.
     */
    public static Bitmap getBitmapWithColorReplaced(Bitmap srcBitmap, int replace, int newColor) {
        Bitmap result = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int width = result.getWidth();
        int height = result.getHeight();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int color = result.getPixel(x, y);
                if (color == replace) {
                    result.setPixel(x, y, newColor);
                }
            }
        }
        return result;
    }

    /**
     * An Editable s1 is appended in place and returned as the same object, so the caller's text
     * changes; any other s1 is copied with its spans into a new builder, and null counts as empty.
     */
    public static CharSequence append(CharSequence s1, CharSequence s2) {
        if (s1 instanceof Editable) {
            return ((Editable) s1).append(s2);
        } else {
            SpannableStringBuilder ssb = s1 != null ? new SpannableStringBuilder(s1) : new SpannableStringBuilder();

            return ssb.append(s2);
        }
    }

    /**
     * Same rule as the CharSequence overload, but adds one char.
     */
    public static CharSequence append(CharSequence s1, char c) {
        if (s1 instanceof Editable) {
            return ((Editable) s1).append(c);
        } else {
            SpannableStringBuilder ssb = s1 != null ? new SpannableStringBuilder(s1) : new SpannableStringBuilder();

            return ssb.append(c);
        }
    }

    /**
     * Sends the toolbar up arrow through the same ad-or-finish path as the back key, and returns
     * true to mark it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When an ad is held, finish() is left to the dismiss callback, and the ad is shown only
        // while the app process is at least STARTED; with no ad the activity finishes here.
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd.show(this);
            }
        } else {
            finish();
        }
    }

    }
