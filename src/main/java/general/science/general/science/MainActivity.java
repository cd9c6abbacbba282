/*
 * Renders a PDF from the app's assets as a scrolling list of page images. onCreate loads the
 * document once into the document field. An anonymous adapter then draws one ImageView per page on
 * demand through a shared PDFRenderer, and onDestroy closes the document. If loading fails, the
 * user gets a toast and no adapter is set, so the list stays empty.
 */
package general.science.general.science;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows the pages of the PDF at "file_name", a path under assets, titled "title".
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private PDDocument document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b3);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        String file_name = getIntent().getExtras().getString("file_name");
        // PDFBox has to be initialised with a context before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            document = PDDocument.load(getAssets().open(file_name));
        } catch (IOException e) {
            Log.e(TAG, "Error opening pdf " + file_name, e);
            Toast.makeText(this, "This file can't be opened", Toast.LENGTH_LONG).show();
            // Returns before the adapter is set and leaves document null, which onDestroy checks
            // before closing.
            return;
        }
        final PDFRenderer renderer = new PDFRenderer(document);
        ((ListView) findViewById(R.id.oc)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return document.getNumberOfPages();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused, but each call renders its page again because no
                // bitmaps are kept between calls.
                ImageView page = convertView == null ? new ImageView(MainActivity.this) : (ImageView) convertView;
                page.setAdjustViewBounds(true);
                try {
                    page.setImageBitmap(renderer.renderImage(position));
                } catch (IOException e) {
                    Log.e(TAG, "Error drawing page " + position, e);
                    // Clears any bitmap left in a recycled row, so a page that fails to draw does
                    // not show another page's image.
                    page.setImageBitmap(null);
                }
                return page;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                Log.e(TAG, "Error closing pdf", e);
            }
        }
    }
}
