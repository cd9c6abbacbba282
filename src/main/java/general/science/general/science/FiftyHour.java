package general.science.general.science;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class FiftyHour  extends AppCompatActivity {
    private WebView webView;

    String URL;
    public int pos;
    String msisdn , mous;
    int count;
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.o4);
        Bundle bundle2 = getIntent().getExtras();
        pos= getIntent().getExtras().getInt("position");
        msisdn = bundle2.getString("msisdn");
        mous = bundle2.getString("minutes");
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        URL= bundle2.getString("file_name");
        URL = "file:///android_asset/" + URL;

        webView = findViewById(R.id.Oh);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(URL);
        // Replaces this thread's StrictMode policy with one that permits every operation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        count=0;
    }
    /**
     * Consumes every key. Back with history goes back one page; any other key, or back with no
     * history, finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("count", String.valueOf(++count));

        if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
        }
        else {
            finish();
        }

        return true;
    }
    private class BillingWebViewClient extends WebViewClient {
        ProgressDialog progressDialog = null;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A success page sets RESULT_OK with a "transStatus" text and finishes, and a failure
            // page does the same with RESULT_CANCELED. Neither branch returns, so the method still
            // goes on to load the URL.
            if (url.contains("http://payments.example/wap/And_billing_success.php")) {
                Intent intent = new Intent();
                intent.putExtra("transStatus", "Transaction Successful.");
                setResult(RESULT_OK, intent);
                finish();
            }

            if (url.contains("http://payments.example/wap/And_billing_fail.php")) {
                Intent intent = new Intent();
                intent.putExtra("transStatus", "Transaction Declined!");
                setResult(RESULT_CANCELED, intent);
                finish();
            }

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
            }
            view.loadUrl(url);
            // Returning true after loadUrl keeps every navigation inside this WebView instead of
            // handing it to another app.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }
}
