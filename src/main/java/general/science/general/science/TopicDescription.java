/*
 * Shows one entry of the string array resource k as a topic description, picked by the "position"
 * extra, with the "title" extra as the action bar title.
 */
package general.science.general.science;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class TopicDescription extends AppCompatActivity {
    public int pos;
    private AdView adView;
    TextView desc;
    String[] Question_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b6);

        this.getSupportActionBar().setTitle(this.getIntent().getExtras().getString("title"));
        pos = this.getIntent().getExtras().getInt("position");


        String[] descriptions = this.getResources().getStringArray(R.array.k);

        desc = findViewById(R.id.yg);
        // pos must be a valid index into the array, or an ArrayIndexOutOfBoundsException is thrown
        // before setText runs.
        desc.setText(descriptions[pos]);
    }
}
