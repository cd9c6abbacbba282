/*
 * Loads the full asset URL passed as file_name into a WebView with JavaScript on, under the
 * intent's title, and adds no prefix to the address.
 */
package general.science.general.science;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at "file_name", a whole file:///android_asset/ address, titled "title".
 */
public class Main4Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o4);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        WebView webView = findViewById(R.id.Oh);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView rather than in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getExtras().getString("file_name"));
    }
}
