/*
 * Loads a text asset named by the launching intent, splits it into title, category and story
 * pieces, and then fills a list with quiz rows through QuizAdapter. onCreate reads the intent
 * extras and parses the asset on the main thread before it starts LoadItemsTask. The task shows a
 * progress dialog that cannot be cancelled, builds the row maps off the main thread and installs
 * the adapter when it finishes. The row maps carry only an id, so the parsed arrays stay in fields
 * and are not passed to the adapter here.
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class QuizDataListview extends AppCompatActivity {

	public int phrase_id;
	String sub_title;
	public int pos;
	String file_name;
	DatabaseHelper dbHelper;
	/**
	 * Map keys for the row maps; of these, LoadItemsTask fills in only KEY_ID.
	 */
	static final String KEY_ID = "id";
	static final String KEY_SUBTITLE = "subname";
	static final String KEY_TITLE = "title";
	static final String KEY_DESC = "answer";
	static final String KEY_THUMB_URL = "thumb_url";
	static final String KEY_ARTIST = "read";
	static final String KEY_DURATION = "bookmark";
	static final String KEY_ONE = "one";
	static final String KEY_TWO = "two";
	static final String KEY_THREE = "three";
	static final String KEY_FOUR = "four";
	private ListView list;
	private QuizAdapter adapter;
	private Context context;
	/**
	 * These arrays are sized 1000 only until setTextDisplay replaces them with arrays one third
	 * the length of the piece count.
	 */
	private String[] category = new String[1000];
	private String[] mTitle = new String[1000];
	private String[] story = new String[1000];
	int parseIndex = 0;
	private String[] textFile;

	private void setTextDisplay() {
		try {

			// Open the asset file
			InputStream stream = getAssets().open(file_name);
			int size = stream.available();
			Log.i("Size", size + "***");
			// Create a buffer that has the same size as the InputStream
			byte[] buffer = new byte[size];
			// Read the text into the buffer
			stream.read(buffer);
			// Finish with the input stream
			stream.close();
			// Convert the buffer into a string
			String text = new String(buffer);
			// Pieces repeat in the order title, category, story, so piece n goes to slot n / 3 of
			// the array picked by n % 3. Example: 7 pieces give arrays of length 2, and pieces 0
			// to 5 fill them. At piece 6 an index goes out of range, the catch below ends parsing,
			// and the seventh piece is dropped.
			textFile = text.split("@xyz@");
			mTitle = new String[textFile.length / 3];
			category = new String[textFile.length / 3];
			story = new String[textFile.length / 3];
			// Runs until an index goes out of range; the exception ends the loop
			for (; ; parseIndex++) {
				if (parseIndex % 3 == 0) {
					mTitle[parseIndex / 3] = textFile[parseIndex];
				} else if (parseIndex % 3 == 1) {
					category[parseIndex / 3] = textFile[parseIndex];
				} else if (parseIndex % 3 == 2) {
					story[parseIndex / 3] = textFile[parseIndex];
				}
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

		dbHelper = new DatabaseHelper(this);
		// The intent must carry extras: a missing "position" reads as 0 and a missing string reads
		// as null.
		pos = this.getIntent().getExtras().getInt("position");
		file_name = this.getIntent().getExtras().getString("file_name");

		sub_title = this.getIntent().getExtras().getString("title");
		getSupportActionBar().setTitle(sub_title);
		// Parsing needs file_name from the line above, and it finishes before the list task
		// starts.
		setTextDisplay();

		list = findViewById(R.id.oc);
		new LoadItemsTask().execute();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int p,
					long id) {
			}
		});

	}

	@Override
	public void onResume() {

		super.onResume();

	}

	class LoadItemsTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
		ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();
		ProgressDialog progressDialog = new ProgressDialog(QuizDataListview.this);

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... args) {
			// Always ten rows, with ids "0" to "9", whatever the parsed asset holds.
			ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < 10; i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(KEY_ID, String.valueOf(i));
				result.add(map);
			}
			return result;


		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
			// This runs on the main thread, so dismissing the dialog and setting the adapter here
			// is allowed.
			progressDialog.dismiss();
			adapter = new QuizAdapter(QuizDataListview.this, result);
			list.setAdapter(adapter);
		}

		

		@Override
		protected void onPreExecute() {
			progressDialog.setMessage("LOADING...");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

	}
}
