package general.science.general.science;

import android.content.Context;

import java.util.ArrayList;

/**
 * Shows GridItems as ImageCardAdapter shows its cards.
 */
public class GridItemAdapter extends ImageCardAdapter {
    public GridItemAdapter(Context context, int layoutRes, ArrayList<GridItem> items) {
        super(context, layoutRes, new ArrayList<ImageItem>(items));
    }
}
