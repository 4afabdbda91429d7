/*
 * Shows a header and a profile strip filled from the "TSBIE" preferences. onCreate then decides
 * once, through isAddress, between loading the manual and showing a fixed message. manualPath is
 * read from the intent and kept for openElsewhere, which the floating button can call only when
 * isAddress accepted the path. Back steps through the WebView's own history before it leaves the
 * screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityPdfviewBinding;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The user manual: the document whose address comes in the "answer_path" extra (an http, https or
 * file address) is shown in the screen's WebView through the document viewer address, as
 * CheckStatusFullDetailsActivity shows PDFs. The floating button hands the same address to
 * another app (a PDF viewer or browser). Without a usable address the page says that the manual is
 * not available.
 */
public class PdfviewActivity extends AppCompatActivity {

    private ActivityPdfviewBinding binding;
    /**
     * Kept as a field because the floating button's handler reads it after onCreate. It is
     * non-empty whenever that handler is set.
     */
    private String manualPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfview);
        SharedPreferences prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);

        binding.headerTitle.setText(getString(R.string.cdo_user_manual));
        binding.versionTv.setText(Utils.getVersionName(this));
        binding.profileLl.tvName.setText(prefs.getString(GlobalDeclarations.Name, ""));
        binding.profileLl.tvDes.setText(prefs.getString(GlobalDeclarations.Desg, ""));
        binding.profileLl.tvVersion.setText("Version: " + Utils.getVersionName(this));
        // Shows today's date as day/month/year, taken from the device clock in the default locale.
        binding.profileLl.tvDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        binding.backBtn.setOnClickListener(v -> finish());
        // CLEAR_TOP with SINGLE_TOP returns to a dashboard already in the task, closing the
        // screens above it, instead of stacking a new copy.
        binding.ivHome.setOnClickListener(v -> startActivity(new Intent(this, DashboardMenuActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));

        manualPath = getIntent().getStringExtra("answer_path");
        // A plain WebViewClient makes links and redirects load inside this WebView instead of
        // launching another app.
        binding.idPDFView.setWebViewClient(new WebViewClient());
        binding.idPDFView.getSettings().setBuiltInZoomControls(true);
        if (isAddress(manualPath)) {
            // The trimmed address goes after the viewer's url parameter, so the viewer service
            // fetches the document and renders it as a page.
            binding.idPDFView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + manualPath.trim());
            binding.fab.setVisibility(View.VISIBLE);
            binding.fab.setOnClickListener(v -> openElsewhere());
        } else {
            binding.fab.setVisibility(View.GONE);
            // The message string is HTML-escaped before it goes into the markup, so characters
            // such as "<" or "&" show as text.
            binding.idPDFView.loadDataWithBaseURL(null, "<html><body><p>"
                    + TextUtils.htmlEncode(getString(R.string.cdo_user_manual_not_available))
                    + "</p></body></html>", "text/html", "utf-8", null);
        }
    }

    private static boolean isAddress(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String scheme = Uri.parse(path.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme);
    }

    private void openElsewhere() {
        Uri uri = Uri.parse(manualPath.trim());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equalsIgnoreCase(uri.getScheme())) {
            Toast.makeText(this, getString(R.string.cdo_user_manual_no_viewer), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.cdo_user_manual_no_viewer), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Pages opened inside the WebView are undone one at a time before back closes the screen.
        if (binding.idPDFView.canGoBack()) {
            binding.idPDFView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
