/*
 * Loads the page named in the PRIVACY extra into a WebView, leaving a blank page when the extra is
 * missing. The back key steps through the page history before it closes the screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.privacypolicy;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;

/** Shows the privacy policy page whose address comes in the "PRIVACY" extra. */
public class PrivacyWebViewActivity extends AppCompatActivity {

    WebView webView;
    ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web_view);
        back_btn = findViewById(R.id.back_btn);
        webView = findViewById(R.id.webview);
        // The header's back icon closes the screen at once, skipping the page history that the
        // system back key walks.
        back_btn.setOnClickListener(v -> finish());
        // With a WebViewClient set, followed links load in this WebView instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("PRIVACY");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
