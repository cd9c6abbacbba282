/*
 * Lists phrases for the list named in the launching intent and opens the questions of the tapped
 * phrase. onCreate stores the intent extras and parses the asset of the same name into title,
 * category and story arrays. It then starts LoadPhraseListTask, which queries DatabaseHelper, maps
 * each record to a row and installs a PhraseListAdapter. A tap passes that row's title and id,
 * with the fixed list name "question", to PhraseDataListview.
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

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the phrases read from file_name. Tapping a row opens PhraseDataListview for that phrase.
 */
@SuppressLint({"NewApi"})
public class PhraseListview extends AppCompatActivity {
    // Row-map keys. The loader writes only KEY_ID, KEY_TITLE and KEY_DESC.
    static final String KEY_ARTIST = "read";
    static final String KEY_DESC = "desc";
    static final String KEY_DURATION = "bookmark";
    static final String KEY_ID = "id";
    static final String KEY_SUBTITLE = "subname";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_TITLE = "name";
    private AdView adView;
    private PhraseListAdapter adapter;
    DatabaseHelper dbHelper;
    private Context context;
    private ListView list;
    private String[] textFile;
    String file_name;
    public int pos;
    String sub_title;
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    // Read position for setTextDisplay. Being a field, it keeps the index where parsing stopped.
    int k = 0;

    class LoadPhraseListTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> rows;
        ArrayList<QuizQuestion> records;
        ProgressDialog progress;

        /**
         * The query runs here on the constructing (main) thread. doInBackground only converts the
         * fetched records to maps.
         */
        public LoadPhraseListTask() {
            this.rows = new ArrayList<>();
            this.progress = new ProgressDialog(PhraseListview.this);
            this.records = PhraseListview.this.dbHelper.getRecords(PhraseListview.this.file_name);
        }

        @Override
        protected void onPreExecute() {
            this.progress.setMessage("LOADING...");
            this.progress.setIndeterminate(true);
            this.progress.setCancelable(false);
            this.progress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void[] params) {
            ArrayList<HashMap<String, String>> recipe_name_list = new ArrayList<>();
            for (int i = 0; i < this.records.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put(PhraseListview.KEY_ID, String.valueOf(i));
                map.put(PhraseListview.KEY_TITLE, this.records.get(i).getQuestion());
                map.put(PhraseListview.KEY_DESC, this.records.get(i).getAnswer());
                recipe_name_list.add(map);
            }
            return recipe_name_list;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> recipe_name_list) {
            this.progress.dismiss();
            PhraseListview.this.adapter = new PhraseListAdapter(PhraseListview.this, recipe_name_list);
            // The list receives rows only here, so any tap happens after the adapter exists.
            PhraseListview.this.list.setAdapter(PhraseListview.this.adapter);
        }
    }

    // Reads the whole asset and splits it on the marker. Piece k goes into array k % 3 at index k
    // / 3. For example, 6 pieces make two triples, and k = 6 then indexes past the arrays and
    // throws.
    private void setTextDisplay() {
        try {
            InputStream text = getAssets().open(this.file_name);
            int txtSize = text.available();
            Log.i("Size", txtSize + "***");
            byte[] txtBuffer = new byte[txtSize];
            text.read(txtBuffer);
            text.close();
            this.textFile = new String(txtBuffer).split("@xyz@");
            // Integer division drops trailing pieces that don't form a full triple, so 8 pieces
            // give 2 triples.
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
            // Every failure is only printed, including a missing asset, which leaves the
            // 1000-entry defaults.
            System.out.println("excepton occur" + e);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b3);
        this.dbHelper = new DatabaseHelper(this);
        // Extras are required here; getInt returns 0 when "position" is absent.
        this.pos = getIntent().getExtras().getInt("position");
        this.file_name = getIntent().getExtras().getString("file_name");
        this.sub_title = getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(this.sub_title);
        setTextDisplay();
        this.list = findViewById(R.id.oc);
        new LoadPhraseListTask().execute();
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent in = new Intent(PhraseListview.this, PhraseDataListview.class);
                in.putExtra("title", PhraseListview.this.adapter.getTitle(position));
                // The detail screen always queries the "question" list, filtered by the tapped
                // phrase's id, and not the list named by this screen's file_name.
                in.putExtra("file_name", "question");
                in.putExtra("phrase_id", PhraseListview.this.adapter.getId(position));
                PhraseListview.this.startActivity(in);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
