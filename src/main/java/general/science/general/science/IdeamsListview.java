/*
 * Lists the entries of a category passed by intent, and opens Receipes with the tapped entry's
 * name and description. onCreate reads the "position", "title" and "file_name" extras and swaps in
 * a fixed file name for positions 12 and 20. It then parses the asset of that name into title,
 * category and story arrays, and starts LoadItemsTask. The task fetches rows from
 * DatabaseHelper.getQuestions, keyed by the same file name, and turns each row into a map.
 * onPostExecute wraps the maps in the BookListAdapter that the click listener later reads.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class IdeamsListview extends AppCompatActivity  {
    DatabaseHelper dbHelper;
    String file_name;
    String sub_title;
    public int pos;

    private Context context;

    private ListView list;
    private BookListAdapter adapter;
    /**
     * Of these keys, LoadItemsTask fills only KEY_ID, KEY_TITLE and KEY_DESC.
     */
    static final String KEY_ID = "id";
    static final String KEY_TITLE = "name";
    static final String KEY_ARTIST = "read";
    static final String KEY_DURATION = "bookmark";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_DESC = "desc";
    static final String KEY_SUBTITLE = "subname";
    private String[] textFile;
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    /**
     * Shared cursor for setTextDisplay; it starts at 0 and is not reset inside the method.
     */
    int index = 0;


    private void setTextDisplay() {
        String text = "";
        try {
            InputStream is = getAssets().open(file_name);
            int size = is.available();
            Log.i("Size",size+"***");
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
            textFile = text.split("@xyz@");

            mTitle = new String[textFile.length/3];
            category = new String[textFile.length/3];

            story = new String[textFile.length/3];
            // Runs until an index goes out of bounds; the exception ends the loop
            while (true) {
                if (index % 3 == 0)
                    mTitle[index / 3] = textFile[index];
                else if (index % 3 == 1)
                    category[index / 3] = textFile[index];
                else if (index % 3 == 2)
                    story[index / 3] = textFile[index];
                index++;
            }
        } catch (Exception e) {
            System.out.println("excepton occur" + e);
        }
    }
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.G4);

        dbHelper=new DatabaseHelper(this);
        pos= getIntent().getExtras().getInt("position");
        sub_title = getIntent().getExtras().getString("title");
        file_name = getIntent().getExtras().getString("file_name");
        // Positions 12 and 20 replace whatever file name came with the intent.
        if (pos==12)
        {
            file_name="Idems";
        }
        if (pos==20)
        {
            file_name="dictionary";
        }

        getSupportActionBar().setTitle(sub_title);
        // Runs after the file_name override, so the parse reads the replaced name.
        setTextDisplay();

        list = findViewById(R.id.oc);

        // dbHelper and file_name must be set before this line, because the task's field
        // initializer calls dbHelper.getQuestions(file_name) when the task is constructed.
        new LoadItemsTask().execute();
        list.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id)
            {
                // Clicks can only arrive after onPostExecute has set adapter, since the list has
                // no rows before then.
                Intent myIntent = new Intent(IdeamsListview.this, Receipes.class);
                myIntent.putExtra("title", adapter.getName(i));
                myIntent.putExtra("receipe", adapter.getDescription(i));
                myIntent.putExtra("cat_pos",pos);
                // Starts the intent
                startActivity(myIntent);
            }
        });
    }

    class LoadItemsTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {

        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(IdeamsListview.this);
        /**
         * Field initializers run in the constructor, so this database read happens on the thread
         * that creates the task, not in doInBackground.
         */
        ArrayList<QuizQuestion> dbItems = dbHelper.getQuestions(file_name);
        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> songsList = new ArrayList<>();
            for (int i = 0; i < dbItems.size(); i++) {
                // creating new HashMap
                HashMap<String, String> map = new HashMap<>();
                map.put(KEY_ID, String.valueOf(i));
                // adding each child node to HashMap key => value
                map.put(KEY_TITLE, dbItems.get(i).getQuestion() );
                // Replaces each U+FFFD replacement character in the answer with a space before
                // display.
                map.put(KEY_DESC,dbItems.get(i).getAnswer().replace("\ufffd"," "));

                // adding HashList to ArrayList
                songsList.add(map);
            }
            return songsList;
        }
        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> songsList) {
            // Dismisses the dialog shown in onPreExecute on the UI thread, before the list gets
            // its adapter.
            progressDialog.dismiss();
            adapter = new BookListAdapter(IdeamsListview.this, songsList);
            list.setAdapter(adapter);
        }
        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("LOADING...");
            progressDialog.setIndeterminate(true);
            // Not cancelable, so the user cannot dismiss the dialog before onPostExecute does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }
}
