package general.science.general.science;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BookListAdapter over PhraseListview's rows ("id", "name", "desc"), which also gives a row's
 * phrase and its id.
 */
public class PhraseListAdapter extends BookListAdapter {
    private ArrayList<HashMap<String, String>> rows;

    public PhraseListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        super(a, d);
        rows = d;
    }

    public String getTitle(int position) {
        return getName(position);
    }

    public String getId(int position) {
        return rows.get(position).get("id");
    }
}
