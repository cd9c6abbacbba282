package general.science.general.science;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one entry: "title" in the action bar and the entry's text, "receipe".
 */
public class Receipes extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b6);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        ((TextView) findViewById(R.id.yg)).setText(getIntent().getExtras().getString("receipe"));
    }
}
