/*
 * Lists the questions that belong to one phrase, each with four options, an answer and an
 * explanation. onCreate takes the list name, title and phrase id from the intent and starts
 * LoadPhraseDetailTask. That task asks DatabaseHelper for the matching records, turns each into a
 * row map and installs a QuizAdapter when finished. Tapping a row only logs that row's fields,
 * read back through the adapter.
 */
package general.science.general.science;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NewApi"})
public class PhraseDataListview extends AppCompatActivity {
    // Row-map keys. Several pairs share a string (KEY_ONE and KEY_OPTION1 are both "one", and the
    // same holds for two, three and four), so either name reaches the same map entry.
    static final String KEY_ANSWER = "answer";
    static final String KEY_ARTIST = "read";
    static final String KEY_DESC = "desc";
    static final String KEY_DURATION = "bookmark";
    static final String KEY_EXPLAIN = "explain";
    static final String KEY_FOUR = "four";
    static final String KEY_ID = "id";
    static final String KEY_ONE = "one";
    static final String KEY_OPTION1 = "one";
    static final String KEY_OPTION2 = "two";
    static final String KEY_OPTION3 = "three";
    static final String KEY_OPTION4 = "four";
    static final String KEY_SUBTITLE = "subname";
    static final String KEY_THREE = "three";
    static final String KEY_THUMB_URL = "thumb_url";
    // Here the question is stored under "title", while the other list screens store it under
    // "name".
    static final String KEY_TITLE = "title";
    static final String KEY_TWO = "two";
    private AdView adView;
    private QuizAdapter adapter;
    DatabaseHelper dbHelper;
    private Context context;
    private ListView list;
    String file_name;
    String phrase_id;
    public int pos;
    String sub_title;
    private String[] textFile;
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    int k = 0;

    // The records are read in the constructor, on the creating thread, filtered by file_name and
    // phrase_id.
    class LoadPhraseDetailTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> rows;
        ArrayList<QuizQuestion> records;
        ProgressDialog progress;

        /**
         * Because the query runs in this constructor, the task must be created after dbHelper,
         * file_name and phrase_id are set in onCreate.
         */
        public LoadPhraseDetailTask() {
            this.rows = new ArrayList<>();
            this.progress = new ProgressDialog(PhraseDataListview.this);
            this.records = PhraseDataListview.this.dbHelper.getRecordsByPhrase(PhraseDataListview.this.file_name, PhraseDataListview.this.phrase_id);
        }

        @Override
        protected void onPreExecute() {
            this.progress.setMessage("LOADING...");
            this.progress.setIndeterminate(true);
            this.progress.setCancelable(false);
            // The non-cancelable dialog covers the screen until onPostExecute dismisses it.
            this.progress.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void[] params) {
            ArrayList<HashMap<String, String>> recipe_name_list = new ArrayList<>();
            for (int i = 0; i < this.records.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put(PhraseDataListview.KEY_ID, String.valueOf(i));
                map.put(PhraseDataListview.KEY_TITLE, this.records.get(i).getQuestion());
                map.put(PhraseDataListview.KEY_ONE, this.records.get(i).getOption1());
                map.put(PhraseDataListview.KEY_TWO, this.records.get(i).getOption2());
                map.put(PhraseDataListview.KEY_THREE, this.records.get(i).getOption3());
                map.put(PhraseDataListview.KEY_FOUR, this.records.get(i).getOption4());
                map.put(PhraseDataListview.KEY_DESC, this.records.get(i).getAnswer());
                map.put(PhraseDataListview.KEY_EXPLAIN, this.records.get(i).getExplanation());
                recipe_name_list.add(map);
            }
            return recipe_name_list;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> recipe_name_list) {
            this.progress.dismiss();
            // Rows appear only once this adapter is set, so the tap listener always finds an
            // adapter.
            PhraseDataListview.this.adapter = new QuizAdapter(PhraseDataListview.this, recipe_name_list);
            PhraseDataListview.this.list.setAdapter(PhraseDataListview.this.adapter);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.G4);
        this.dbHelper = new DatabaseHelper(this);
        // PhraseListview sends no "position" extra, so getInt yields 0 for launches from there.
        this.pos = getIntent().getExtras().getInt("position");
        this.file_name = getIntent().getExtras().getString("file_name");
        this.sub_title = getIntent().getExtras().getString("title");
        // Read with getString, so the sender must store the phrase id as a String or this is null.
        this.phrase_id = getIntent().getExtras().getString("phrase_id");
        getSupportActionBar().setTitle(this.sub_title);
        this.list = findViewById(R.id.oc);
        new LoadPhraseDetailTask().execute();
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // KEY_TITLE's value is used as the log tag for the question text.
                Log.e(PhraseDataListview.KEY_TITLE, PhraseDataListview.this.adapter.getTitle(position));
                Log.e("option1", PhraseDataListview.this.adapter.getOption1(position));
                Log.e("option2", PhraseDataListview.this.adapter.getOption2(position));
                Log.e("option3", PhraseDataListview.this.adapter.getOption3(position));
                Log.e("option4", PhraseDataListview.this.adapter.getOption4(position));
                Log.e("answer", PhraseDataListview.this.adapter.getAnswer(position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
