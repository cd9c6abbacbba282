/*
 * Shows a grid of image cards, one per entry of the R.array.s drawable list, each captioned with
 * the sub_title entry at the same index, and starts a different screen when a card is tapped. A
 * tap passes the card's position, its sub_title caption and its file_name entry to that screen, so
 * both arrays must stay index-aligned with each other and with the drawable list. A boolean named
 * isFirstRun in the "PREFERENCE" store, read in onCreate, decides whether back shows a rating
 * dialog or just closes. Only the dialog's ok button clears that flag. The options menu opens a
 * store search.
 */
package general.science.general.science;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    private GridView gridView;
    DatabaseHelper dbHelper;
    private ImageCardAdapter gridAdapter;
    /**
     * Loaded in onCreate with a default of true, so it holds a value by the time onBackPressed can
     * run. It is not updated when the dialog writes false, because both dialog buttons finish the
     * activity anyway.
     */
    Boolean isFirstRun;


    /**
     * Builds one card per entry of R.array.s, decoding each drawable to a Bitmap on the calling
     * thread. The caption at index i is sub_title[i], so R.array.s may hold at most sub_title's 11
     * entries, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<ImageItem> getData() {
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.s);
        for (int i = 0; i < imgs.length(); i++) {

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem(bitmap, sub_title[i]));
        }
        // Recycled only after the loop, since getResourceId reads from the TypedArray on every
        // pass.
        imgs.recycle();
        return imageItems;
    }
    @Override

    public void onBackPressed() {
        // While the stored flag is still true, back shows the rating dialog instead of closing;
        // the dialog's buttons are what finish the activity.
        if (isFirstRun) {
            open();
        }
        else {
            finish();

        }
    }

        @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.J);
        gridView = findViewById(R.id.L5);
            // The adapter gets the full list at once, so every drawable is decoded before the grid
            // is shown.
            gridAdapter = new ImageCardAdapter(this, R.layout.r4, getData());
            gridView.setAdapter(gridAdapter);
            final SharedPreferences getPrefs = getSharedPreferences(
                    "PREFERENCE", MODE_PRIVATE);

            // A missing key reads as true, so a fresh install prompts for a rating on its first
            // back press.
            isFirstRun = getPrefs.getBoolean("isFirstRun", true);

            gridView.setOnItemClickListener(new OnItemClickListener() {
                // Routes by card position: 0 to 3 open Main4Activity, 4, 9 and 10 open
                // PhraseListview, 7 and 8 open IdeamsListview, and 5, 6 or any other position open
                // MainListview. Every target gets the same three extras: position, title and
                // file_name.
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id){

                    // Every branch reads sub_title[position] and file_name[position].
                    // Both arrays hold 11 entries, so the grid is expected to offer positions 0 to
                    // 10.
                    if (position==0){
                        Intent main = new Intent(CategoryActivity.this, Main4Activity.class);
                        main.putExtra("position", position);
                        main.putExtra("title", sub_title[position]);
                        main.putExtra("file_name", file_name[position]);
                        startActivity(main);}

                    else if (position==1){
                        Intent main = new Intent(CategoryActivity.this, Main4Activity.class);
                        main.putExtra("position", position);
                        main.putExtra("title", sub_title[position]);
                        main.putExtra("file_name", file_name[position]);
                        startActivity(main);
                    }
                    else if (position==2){
                        Intent main = new Intent(CategoryActivity.this, Main4Activity.class);
                        main.putExtra("position", position);
                        main.putExtra("title", sub_title[position]);
                        main.putExtra("file_name", file_name[position]);
                        startActivity(main);
                    }
                    else
                    if (position==3){
                        Intent main = new Intent(CategoryActivity.this, Main4Activity.class);
                        main.putExtra("position", position);
                        main.putExtra("title", sub_title[position]);
                        main.putExtra("file_name", file_name[position]);
                        startActivity(main);
                    }
                    else
                        if(position==4){
                            // Position 4 sends the file_name "subject", a bare name rather than an
                            // asset URL like entries 0 to 3.
                            Intent main = new Intent(CategoryActivity.this, PhraseListview.class);
                            main.putExtra("position", position);
                            main.putExtra("title", sub_title[position]);
                            main.putExtra("file_name", file_name[position]);
                            startActivity(main);

                        }
                        else
                            if (position==7||position==8){
                                // Position 7 sends "Idems" and position 8 sends "dictionary".
                                // IdeamsListview uses that string both as an asset path and as the
                                // key for its database query.
                                Intent main = new Intent(CategoryActivity.this, IdeamsListview.class);
                                main.putExtra("position", position);
                                main.putExtra("file_name", file_name[position]);
                                main.putExtra("title", sub_title[position]);
                                startActivity(main);

                            }
                            else
                            if (position==9||position==10){
                                Intent main = new Intent(CategoryActivity.this, PhraseListview.class);
                                main.putExtra("position", position);
                                main.putExtra("file_name", file_name[position]);
                                main.putExtra("title", sub_title[position]);
                                startActivity(main);

                            }
                            else{
                        // Positions 5 and 6 land here, sending "waystotalk" and
                        // "Discussionstopics" as file_name.
                        Intent main = new Intent(CategoryActivity.this, MainListview.class);
                        main.putExtra("position", position);
                        main.putExtra("title", sub_title[position]);
                        main.putExtra("file_name", file_name[position]);
                        startActivity(main);
                    }
                }
            });
        }
    /**
     * Index-aligned with sub_title and with grid positions: the first four entries are asset URLs,
     * and the rest are bare names passed on unchanged.
     */
    private String file_name[] = {
            "file:///android_asset/fiftyhours/index.html",
            "file:///android_asset/notes/index.html",
            "file:///android_asset/vocabulary/index.html",
            "file:///android_asset/converse/index.html","subject","waystotalk","Discussionstopics","Idems","dictionary","phrase","vocab"


    };
    /**
     * Card captions and the title sent to the opened screen. Its 11 entries cap how many drawables
     * getData can read.
     */
    String sub_title[] = {
            "मैथ ट्रिक्स",
            "मैथ नोट्स",
            "बीजगणित शार्ट ट्रिक",
            "गणितीय सूत्र",
            "प्रैक्टिस सेट (हल सहित)",
            "बातचीत करने के तरीके",
            "Discussion - चर्चा के विषय",
            "Idioms - मुहावरों का उपयोग",
            "Dictionary - शब्दकोश",
            "Phrases - आसान वाक्यांश ",
            "सरल शब्दावली",




    };



        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.h, menu);
            return true;
        }
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {


                case R.id.bc:

                    // Opens a store search by publisher name. When no app handles the market:
                    // scheme, a toast says so.
                    Intent in3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"
                            + "Sample Studio"));
                    try {
                        startActivity(in3);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
                    }
                    return true;
            }
            // Any other item goes to the default handler.
            return super.onOptionsItemSelected(item);
        }
        /**
         * Builds the rating dialog, whose message embeds the app name from R.string.N. Both
         * buttons finish this activity, so the prompt replaces the normal back behaviour rather
         * than adding to it.
         */
        public void open() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate App");
            builder.setMessage("If you enjoy using "
                    + getResources().getString(R.string.N)
                    + ", please take a moment to rate it. Thanks for your support!");
            builder.setPositiveButton("ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            final SharedPreferences getPrefs = getSharedPreferences(
                                    "PREFERENCE", MODE_PRIVATE);
                            // commit writes synchronously, so false is stored before the activity
                            // finishes. Only this button clears the flag, so "Remind me later"
                            // keeps the prompt for the next back press.
                            getPrefs.edit().putBoolean("isFirstRun", false)
                                    .commit();
                            Intent marketIntent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + getPackageName()));
                            // When no store app handles the market: scheme, a toast reports it and
                            // the activity still finishes below.
                            try {
                                startActivity(marketIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(CategoryActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                            }
                            finish();

                        }
                    });
            builder.setNegativeButton("Remind me later",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // Leaves isFirstRun true, so a new instance shows the dialog again on
                            // back.
                            finish();
                        }
                    });
            builder.create().show();
        }
    }
