/*
 * Builds the home topic list in code. Each home_titles string is paired with a drawable id from
 * the s array, and a RecyclerView holding the rows becomes the whole content view, with no layout
 * file.
 */
package general.science.general.science;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Home screen with a card list of topics; RecycleviewAdapter routes each row by its position.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.home_titles);
        TypedArray thumbnails = getResources().obtainTypedArray(R.array.s);
        ArrayList<RecycleItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Thumbnails repeat when there are fewer of them than titles: with 10 thumbnails,
            // title 12 takes thumbnail 2. An empty array would make the modulo divide by zero.
            items.add(new RecycleItem(titles[i], thumbnails.getResourceId(i % thumbnails.length(), -1)));
        }
        thumbnails.recycle();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecycleviewAdapter(this, items));
        setContentView(recyclerView);
    }
}
