/*
 * Hosts the app's home screen: a grid of chapter cards built from a drawable array paired with
 * fixed titles, plus a navigation drawer. A tap on a grid cell starts MainListview with the cell's
 * position and title. Drawer items open a link from a string resource, the store listing, a share
 * sheet or a publisher search. The back key first closes the drawer. Until the user accepts the
 * rating prompt, which is tracked by the isFirstRun preference, back shows that prompt instead of
 * leaving. Both prompt buttons finish the activity.
 */
package general.science.general.science;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainPageActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "MainPageActivity";
    private ImageCardAdapter gridAdapter;
    private GridView gridView;
    /**
     * Read once in onCreate from the PREFERENCE file and true by default. It becomes false only
     * after the prompt's ok button stores it.
     */
    Boolean isFirstRun;
    String ShortNotsUrl = "http://files.example/BookApps/ccchindi/shortnotescomputer.pdf";
    /**
     * Titles in grid order. getData pairs entry i with image i of R.array.s, and a tapped index
     * picks the title sent as both title and file_name.
     */
    String[] sub_title = new String[]{"कंप्यूटर का परिचय", "जीयूआई ऑपरेटिंग सिस्टम का परिचय", "माइक्रोसॉफ्ट ऑफिस वर्ड", "माइक्रोसॉफ्ट ऑफिस एक्सेल", "कंप्यूटर संचार और इंटरनेट", "ऑफिस पावर प्वाइंट", "महत्वपूर्ण प्रश्न व नोट्स", "One Liner नोट्स", "परीक्षा में पूछे गए प्रश्न", "75 प्रैक्टिस सेट", "कंप्यूटर Short Notes", "सामान्य ज्ञान सार-संग्रह", "कंप्यूटर बुक  ( सम्पूर्ण पाठ्यक्रम )"};

    /**
     * Decodes every image in R.array.s and pairs it with sub_title[i]. The array must have no more
     * than the 13 entries sub_title holds, or the lookup goes out of bounds.
     */
    private ArrayList<ImageItem> getData() {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.s);
        for (int i = 0; i < imgs.length(); i++) {
            imageItems.add(new ImageItem(BitmapFactory.decodeResource(getResources(), imgs.getResourceId(i, -1)), this.sub_title[i]));
        }
        // The typed array is released once its resource ids have been read.
        imgs.recycle();
        return imageItems;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.R4);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (this.isFirstRun) {
            open();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.I);
        Toolbar toolbar = findViewById(R.id.Xg);
        setSupportActionBar(toolbar);
        // A preference stored by open() takes effect the next time onCreate runs, because this
        // field is read only here.
        this.isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true);
        DrawerLayout drawer = findViewById(R.id.R4);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.J5, R.string.I5);
        drawer.addDrawerListener(toggle);
        // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
        // state.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.Fc)).setNavigationItemSelectedListener(this);
        this.gridView = findViewById(R.id.L5);
        this.gridAdapter = new ImageCardAdapter(this, R.layout.s4, getData());
        this.gridView.setAdapter(this.gridAdapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only positions 0 to 7 start MainListview. Positions 8 to 12 do nothing on tap.
                // The chapter's title names its list in the database.
                if (position != 8 && position != 11 && position != 12) {
                    if (position == 9) {
                        return;
                    }
                    if (position == 10) {
                        return;
                    }
                    Intent in = new Intent(MainPageActivity.this, MainListview.class);
                    in.putExtra("position", position);
                    in.putExtra("title", MainPageActivity.this.sub_title[position]);
                    in.putExtra("file_name", MainPageActivity.this.sub_title[position]);
                    MainPageActivity.this.startActivity(in);
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.Ac) {
            if (id == R.id.Bc) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.x6))));
            } else if (id == R.id.Ec) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens this app's own listing through the market scheme. When no app handles it,
                // a toast is shown instead of letting the exception escape.
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.Dc) {
                String appPackageName = getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares plain text ending in the store web address for this package, so it needs
                // no installed store app.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } else if (id == R.id.Cc) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                try {
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
            }
        }
        ((DrawerLayout) findViewById(R.id.R4)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the options menu has no items of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the R.id.F0 item opens the drawer. Other ids go to the default handling.
        if (item.getItemId() != R.id.F0) {
            return super.onOptionsItemSelected(item);
        }
        ((DrawerLayout) findViewById(R.id.R4)).openDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds the rating prompt shown by onBackPressed while isFirstRun holds.
     */
    public void open() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Rate App");
        alertDialog.setMessage("If you enjoy using " + getResources().getString(R.string.N) + ", please take a moment to rate it. Thanks for your support!");
        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // commit writes synchronously, so the flag is on disk before finish() ends the
                // activity.
                MainPageActivity.this.getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + MainPageActivity.this.getPackageName()));
                try {
                    MainPageActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainPageActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                MainPageActivity.this.finish();
            }
        });
        alertDialog.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaves isFirstRun unchanged, so the prompt appears again on a back press in a
                // later session.
                MainPageActivity.this.finish();
            }
        });
        alertDialog.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
