/*
 * Binds ImageItem objects to card rows, showing each item's title and bitmap and giving the card a
 * background color chosen by its position. Row views are reused through a ViewHolder kept in the
 * view's tag, so the child lookups run only when a row is first inflated.
 */
package general.science.general.science;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public class ImageCardAdapter extends ArrayAdapter<ImageItem> {
    private Context context;
    private ArrayList<ImageItem> items;
    private int layoutRes;

    // Define fixed colors
    private Integer[] colorIds = {
            R.color.Z4, R.color.T7, R.color.n6, R.color.d4, R.color.P6,
            R.color.P3, R.color.x4, R.color.n5, R.color.Z5, R.color.P6,
            R.color.L5, R.color.F7, R.color.A3, R.color.r7, R.color.B6
    };
    int[] cardColors = {
            R.color.z0, R.color.B0, R.color.C0, R.color.D0, R.color.E0,
            R.color.F0, R.color.G0, R.color.H0, R.color.I0, R.color.A0,
            R.color.z0, R.color.B0, R.color.C0, R.color.D0, R.color.E0,
            R.color.F0, R.color.G0, R.color.H0, R.color.I0, R.color.A0
    };

    String[] hexColors = {
            "#F58A5A", "#B94E5B", "#6E636B", "#35696D", "#31C0C1",
            "#EC7A63", "#314574", "#31BDB5", "#F7D858", "#F69131",
            "#F77AA5", "#3282B0"
    };

    /**
     * The context must be an Activity, because getView casts it to reach the layout inflater.
     */
    public ImageCardAdapter(Context context, int layoutRes, ArrayList<ImageItem> items) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            // Passing the parent with attachToRoot false applies the layout's own layout
            // parameters while leaving the attaching to the adapter view.
            row = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);
            holder = new ViewHolder();
            holder.titleView = row.findViewById(R.id.Sg);
            holder.imageView = row.findViewById(R.id.Pg);
            holder.cardView = row.findViewById(R.id.s3);
            row.setTag(holder);
        } else {
            // A reused row already carries its holder, set when it was first inflated.
            holder = (ViewHolder) row.getTag();
        }

        ImageItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.imageView.setImageBitmap(item.getImage());

        // Set background color based on position
        int colorIndex = position % 14;
        holder.cardView.setBackgroundResource(cardColors[colorIndex]);

        return row;
    }

    /**
     * Holds the row's three child views so a reused row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView titleView;
        ImageView imageView;
        CardView cardView;
    }
}
