/*
 * Shows one chapter's records as a tappable list and opens a detail screen for the tapped row.
 * onCreate reads the chapter position, list name and title from the launching intent and parses
 * the text asset of the same name. It then starts LoadRecipesTask, which queries DatabaseHelper
 * for that list, turns each record into a row map and installs a BookListAdapter when done. The
 * item listener reads name and description back from that adapter, so rows exist only after the
 * task's onPostExecute has run.
 */
package general.science.general.science;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NewApi"})
public class MainListview extends AppCompatActivity {
    private static final String TAG = "Main4Activity";
    // Row-map keys. The loader below writes only KEY_ID, KEY_TITLE and KEY_DESC.
    static final String KEY_ARTIST = "read";
    static final String KEY_DESC = "desc";
    static final String KEY_DURATION = "bookmark";
    static final String KEY_ID = "id";
    static final String KEY_SUBTITLE = "subname";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_TITLE = "name";
    private String AD_UNIT_ID;
    private BookListAdapter adapter;
    DatabaseHelper dbHelper;
    private Context context;
    private ListView list;
    private String[] textFile;
    String file_name;
    public int pos;
    String sub_title;
    // These start at 1000 entries; setTextDisplay swaps them for arrays sized to the parsed asset.
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    // Counts row taps for the life of this activity instance, starting from 0.
    int AdCount;
    // Read position in textFile used by setTextDisplay. As a field it is not reset, so it keeps
    // the value at which the loop stopped.
    int k = 0;

    class LoadRecipesTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> rows;
        ArrayList<QuizQuestion> records;
        ProgressDialog progress;

        /**
         * The database query runs here on the thread that builds the task, which is the main
         * thread in onCreate. doInBackground only reshapes the fetched records.
         */
        public LoadRecipesTask() {
            this.rows = new ArrayList<>();
            this.progress = new ProgressDialog(MainListview.this);
            this.records = MainListview.this.dbHelper.getRecords(MainListview.this.file_name);
        }

        @Override
        protected void onPreExecute() {
            this.progress.setMessage("LOADING...");
            this.progress.setIndeterminate(true);
            // The dialog can't be dismissed by the user and stays up until onPostExecute dismisses
            // it.
            this.progress.setCancelable(false);
            this.progress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void[] params) {
            ArrayList<HashMap<String, String>> recipe_name_list = new ArrayList<>();
            for (int i = 0; i < this.records.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put(MainListview.KEY_ID, String.valueOf(i));
                map.put(MainListview.KEY_TITLE, this.records.get(i).getQuestion());
                map.put(MainListview.KEY_DESC, this.records.get(i).getAnswer());
                recipe_name_list.add(map);
            }
            return recipe_name_list;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> recipe_name_list) {
            this.progress.dismiss();
            // Setting the adapter here on the main thread is what fills the list. Before this the
            // list has no rows to tap.
            MainListview.this.adapter = new BookListAdapter(MainListview.this, recipe_name_list);
            MainListview.this.list.setAdapter(MainListview.this.adapter);
        }
    }

    // Reads the whole asset, splits it on the marker and spreads the pieces across three arrays by
    // k % 3. For example, 7 pieces give arrSize 2, so k = 0..5 fill two (title, category, story)
    // triples and k = 6 indexes past the arrays and throws.
    private void setTextDisplay() {
        try {
            InputStream text = getAssets().open(this.file_name);
            // available() is taken as the full asset size, and the buffer is filled with one read
            // call.
            int txtSize = text.available();
            Log.i("Size", txtSize + "***");
            byte[] txtBuffer = new byte[txtSize];
            text.read(txtBuffer);
            text.close();
            this.textFile = new String(txtBuffer).split("@xyz@");
            // Integer division drops one or two trailing pieces that don't complete a triple.
            int arrSize = this.textFile.length / 3;
            this.mTitle = new String[arrSize];
            this.category = new String[arrSize];
            this.story = new String[arrSize];
            // Runs until the index passes the end of the arrays and the exception ends it
            while (true) {
                if (this.k % 3 == 0) {
                    this.mTitle[this.k / 3] = this.textFile[this.k];
                } else if (this.k % 3 == 1) {
                    this.category[this.k / 3] = this.textFile[this.k];
                } else if (this.k % 3 == 2) {
                    this.story[this.k / 3] = this.textFile[this.k];
                }
                this.k++;
            }
        } catch (Exception e) {
            // Any failure here is only printed, including a missing asset. In that case the arrays
            // keep their 1000-entry defaults.
            System.out.println("excepton occur" + e);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b3);
        this.dbHelper = new DatabaseHelper(this);
        // The intent must carry extras; getInt returns 0 when "position" is absent.
        this.pos = getIntent().getExtras().getInt("position");
        this.file_name = getIntent().getExtras().getString("file_name");
        this.sub_title = getIntent().getExtras().getString("title");
        // Positions 8 and 9 replace the list name taken from the intent with a fixed one.
        if (this.pos == 8) {
            this.file_name = "SimpleConversation";
        }
        if (this.pos == 9) {
            this.file_name = "Discussionstopics";
        }
        getSupportActionBar().setTitle(this.sub_title);
        setTextDisplay();
        this.list = findViewById(R.id.oc);
        // The task has to be constructed here after dbHelper and file_name are set, because its
        // constructor reads both.
        new LoadRecipesTask().execute();
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MainListview.this.AdCount = MainListview.this.AdCount + 1;
                Log.e("AdCount", String.valueOf(MainListview.this.AdCount));
                Intent in = new Intent(MainListview.this, Receipes.class);
                // The tapped row's name and description are passed on along with the chapter
                // position as cat_pos.
                in.putExtra("title", MainListview.this.adapter.getName(position));
                in.putExtra("receipe", MainListview.this.adapter.getDescription(position));
                in.putExtra("cat_pos", MainListview.this.pos);
                MainListview.this.startActivity(in);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
