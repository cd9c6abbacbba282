/*
 * Adapts a list of string maps to list rows, one map per row: getView inflates or reuses a row
 * view and fills its two text fields from the map's "name" and "desc" values. The public getters
 * read other keys of the same row's map, such as "subname", "bookmark" and "read", for callers
 * outside the adapter.
 */
package general.science.general.science;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class BookListAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * The inflater of the Activity given to the constructor.
     */
    private LayoutInflater inflater = null;
    private int[] colors = {Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
            Color.parseColor("#5eb6db"), Color.parseColor("#f44b17"), Color.parseColor("#1bf764"), Color.parseColor("#e4ba12")
            , Color.parseColor("#66ccff")};
    private ArrayList<HashMap<String, String>> data;

    /**
     * The list is held by reference, not copied, and the inflater is taken once from the Activity
     * so every getView call reuses it.
     */
    public BookListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the one-based row number, not the row's map, so position 0 yields 1.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Only a null convertView is inflated; a recycled view is reused and its text is
        // overwritten below.
        if (convertView == null)
            vi = inflater.inflate(R.layout.c3, null);

        TextView name = vi.findViewById(R.id.Tb); // name
        TextView actual = vi.findViewById(R.id.bg); // description
        ImageView imageView = vi.findViewById(R.id.W6);

        name.setText(getName(position));
        actual.setText(getDescription(position));
        return vi;
    }

    /**
     * Each getter throws NullPointerException when the map lacks its key, because toString is
     * called on the null that get returns; a position outside the list throws from the list
     * itself.
     */
    public String getSubname(int position) {
        return data.get(position).get("subname").toString();
    }
    public String getPlaceholder(int position) {
        return "abc";
    }
    public String getName(int position) {
        return data.get(position).get("name").toString();
    }
    public String getBookmark(int position) {
        return data.get(position).get("bookmark").toString();
    }
    public String getDescription(int position) {
        return data.get(position).get("desc").toString();
    }
    public String getRead(int position) {
        return data.get(position).get("read").toString();
    }
}
