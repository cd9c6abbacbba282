/*
 * Shows a grid of image cards for a category chosen by the "position" extra, and opens
 * MainActivity with a PDF file name when a card is tapped. onCreate reads the "position" and
 * "title" extras, fills titles from R.array.h only for category 0, and then builds cards from
 * titles and the R.array.i drawables through getData. The tap handler branches on both the
 * incoming category (pos) and the card position. In category 0, cards 0 to 3 send a path under
 * chemistrynote/ built from chemistry_notes, and card 4 sends CMstatistics.pdf.
 */
package general.science.general.science;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CompleteMathActivity extends AppCompatActivity {
    String[] titles = {};
    private String Title;
    public int pos;
    private ImageCardAdapter gridAdapter;
    private GridView gridView;

    /**
     * One card per entry of titles, which stays empty unless onCreate assigns it. R.array.i needs
     * at least as many entries as titles.
     */
    private ArrayList<ImageItem> getData() {
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        // Only the first titles.length entries of R.array.i are read, so any extra drawables are
        // ignored.
        TypedArray imgs = getResources().obtainTypedArray(R.array.i);
        for (int i = 0; i < titles.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem(bitmap, titles[i]));
        }
        imgs.recycle();
        return imageItems;
    }

    int AdCount;

    private static final String TAG = "CompleteMath";
    private static final int START_LEVEL = 1;

    private int mLevel;

    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    private String AD_UNIT_ID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.D);

        // getExtras() must be non-null. A missing "position" reads as 0 through getInt, which
        // selects the one category that fills titles.
        pos = getIntent().getExtras().getInt("position");
        Title = getIntent().getExtras().getString("title");
        // getSupportActionBar returns null under a theme without an action bar, so this line needs
        // a theme that has one.
        getSupportActionBar().setTitle(Title);
        // titles is assigned only for position 0. For any other position it stays empty, so the
        // grid shows no cards.
        if (pos == 0) {

            titles = getResources().getStringArray(R.array.h);

        }

        gridView = findViewById(R.id.L5);
        // getData runs after the pos check, so titles already holds the category's captions when
        // the cards are built.
        gridAdapter = new ImageCardAdapter(this, R.layout.r4, getData());

        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // In category 0, cards 0 to 3 open the matching chemistry_notes PDF. For example,
                // position 1 sends "chemistrynote/" + chemistry_notes[1] with sub_title[1] as the
                // title. chemistry_notes has four entries, matching the four positions this branch
                // accepts.
                if (pos== 0&& (position == 0 || position == 1 || position == 2 || position == 3)) {
                    Intent main = new Intent(CompleteMathActivity.this, MainActivity.class);
                    main.putExtra("position", position);
                    main.putExtra("title", sub_title[position]);
                    main.putExtra("file_name", "chemistrynote/" + chemistry_notes[position]);
                    startActivity(main);
                }

                else if (position == 1) {
                    // Reached only when pos is not 0, because for pos 0 the first branch takes
                    // positions 1 to 3. The file name here is fixed rather than looked up.
                    Intent main = new Intent(CompleteMathActivity.this, MainActivity.class);
                    main.putExtra("position", position);
                    main.putExtra("title", sub_title[position]);
                    main.putExtra("file_name", "CMalgebra.pdf");
                    startActivity(main);
                }
                else if (position == 2) {
                    Intent main = new Intent(CompleteMathActivity.this, MainActivity.class);
                    main.putExtra("position", position);
                    main.putExtra("title", sub_title[position]);
                    main.putExtra("file_name", "CMtriganomatry.pdf");
                    startActivity(main);
                }

                else if (position == 3) {
                    Intent main = new Intent(CompleteMathActivity.this, MainActivity.class);
                    main.putExtra("position", position);
                    main.putExtra("title", sub_title[position]);
                    main.putExtra("file_name", "CMjeomatry.pdf");
                    startActivity(main);

                }
                else if (position == 4) {
                    // Card 4 opens CMstatistics.pdf for any pos, since the first branch covers
                    // only cards 0 to 3. Taps on cards 5 and above start nothing.
                    Intent main = new Intent(CompleteMathActivity.this, MainActivity.class);
                    main.putExtra("position", position);
                    main.putExtra("title", sub_title[position]);
                    main.putExtra("file_name", "CMstatistics.pdf");
                    startActivity(main);

                }


            }

        });


    }

    /**
     * Indexed by card position, not by titles, so a card's caption and the title sent with it come
     * from different arrays.
     */
    String sub_title[] = {
            "अंकगणित (Arithmetic)",
            "बीजगणित (Algebra)",
            "त्रिकोणमिति (Trignometry)",
            "रेखागणित (Geometry)",
            "सांख्यिकी (Statistics)",
            "गणितीय सूत्र",
            "प्रैक्टिस सेट (हल सहित)",
            "अति महत्वपूर्ण प्रश्न प्रैक्टिस सेट",
            "shotcut मैथ ट्रिक्स",
            "Discussion - चर्चा के विषय",
            "Idioms - मुहावरों का उपयोग",
            "Dictionary - शब्दकोश",
            "Phrases - आसान वाक्यांश ",
            "सरल शब्दावली"


    };
    String chemistry_notes[] = {

            "1 भौतिक रसयान.pdf",
            "2 कार्बनिक रसयान.pdf",
            "3 अकार्बनिक  रसयान .pdf",
            "4 औधोयगिक रसयान.pdf",


    };


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        switch (menuItem.getItemId()) {

            // The item is consumed with no action; returning true keeps it from the superclass
            // handler.
            case R.id.F0:
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
