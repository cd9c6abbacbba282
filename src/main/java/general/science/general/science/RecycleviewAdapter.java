/*
 * Binds a list of RecycleItem entries to cards in a RecyclerView and routes taps on them to other
 * screens. getItemViewType picks a row kind from the position alone, and onCreateViewHolder
 * inflates one of three layouts for that kind. onBindViewHolder calls getItemViewType again to
 * decide how much of the row to fill in. Highlight rows at positions 0, 6, 12 and 19 get only
 * their title. Every other row gets a palette color, a custom font, a title and a thumbnail, plus
 * a click listener whose branch for that position chooses the target activity and the extras it
 * sends.
 */
package general.science.general.science;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class RecycleviewAdapter extends RecyclerView.Adapter<RecycleviewAdapter.MyViewHolder> {
    private Context context;
    private List<RecycleItem> items;
    int[] cardColorIds = {R.color.T5, R.color.v5, R.color.X6, R.color.q8, R.color.F0, R.color.T5, R.color.b8, R.color.X6, R.color.v5, R.color.T5};
    String[] shortColorHexes = {"#d94e5f", "#d94e5f", "#00b159", "#0396bc", "#FFF37735", "#ffc425", "#00aba9",
            "#2d98da", "#4b6584", "#718017", "#DD7500",};
    /**
     * Only the first 12 entries are reached, because onBindViewHolder indexes with position % 12.
     * Entries may be #RRGGBB or #AARRGGBB, and Color.parseColor accepts both.
     */
    String[] colorPalette = {"#d94e5f", "#00b159", "#d94e5f", "#0396bc", "#FFF37735",
            "#ffc425", "#00aba9", "#2d98da", "#4b6584", "#718017",
            "#1982C4", "#26a69a","#DD7500", "#FF595E", "#FFCA3A",
            "#8AC926", "#1982C4", "#FF1A9EF1", "#FFA210F6", "#F15BB5",
            "#FEE440", "#FEE440", "#00bcd4", "#009688", "#9ccc65",
            "#EE6352", "#59CD90", "#3FA7D6", "#FAC05E", "#F79D84",
            "#00695c", "#6a1b9a", "#c41411", "#3b50ce", "#f9a825",
            "#056f00", "#00695c", "#c41411", "#4e342e",};

    /**
     * These are the row kinds that getItemViewType returns and onCreateViewHolder uses to pick a
     * layout; any value other than DEFAULT or FEATURED gets the X2 layout.
     */
    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_HIGHLIGHT = 1;
    private static final int VIEW_TYPE_EXTRA = 2;
    private static final int VIEW_TYPE_FEATURED = 3;


    private Integer[] colorResList = {
            R.color.z0,
            R.color.B0,
            R.color.C0,
            R.color.D0,
            R.color.E0,
            R.color.F0,
            R.color.G0,
            R.color.H0,
            R.color.I0,
            R.color.A0,
            R.color.z0, R.color.B0,
            R.color.C0,
            R.color.D0,
            R.color.E0,
            R.color.F0,};
    int[] colorResIds = {
            R.color.z0, R.color.B0,
            R.color.C0,
            R.color.D0,
            R.color.E0,
            R.color.F0,
            R.color.G0,
            R.color.H0,
            R.color.I0,
            R.color.A0,
            R.color.z0, R.color.B0, R.color.C0,
            R.color.D0,
            R.color.E0,
            R.color.F0,
            R.color.G0,
            R.color.H0,
            R.color.I0,
            R.color.A0,
    };
    private String[] documentFiles = {"31.html", "31.html", "29.html",
            "19.html", "tatsum.htm","6.html","38.html","20.html","26.html","scorrection.htm","26.html",};

    /**
     * Stores the given list reference, which getItemCount and onBindViewHolder read directly.
     * Changes to that list show up only after a matching notify call on the adapter.
     */
    public RecycleviewAdapter(Context context, List<RecycleItem> albumList) {
        this.context = context;
        this.items = albumList;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle, packprice, packtalktime;
        public CardView cv;
        public TextView title1;
        public RelativeLayout rate, like;
        public Button BuyNow;
        public ImageView overflow;
        public ImageView thumbnail;


        /**
         * Views are looked up by id with no null check. Bound default and featured rows
         * dereference cv, title, title1 and thumbnail, so the Y2 and a3 layouts must contain all
         * four ids, while X2 rows need only w3.
         */
        public MyViewHolder(View view) {
            super(view);
            cv = view.findViewById(R.id.s3);
            title = view.findViewById(R.id.w3);
            title1 = view.findViewById(R.id.x3);
            subtitle = view.findViewById(R.id.v3);
            thumbnail = view.findViewById(R.id.u3);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on position, not on the item, so reordering items does not move
        // the highlight or featured styling. Example: position 13 returns FEATURED, position 12
        // returns HIGHLIGHT and position 30 returns DEFAULT.
        switch (position) {
            case 0:
            case 6:
            case 12:
            case 19:
                return VIEW_TYPE_HIGHLIGHT;
            case 4:
            case 11:
            case 13:
            case 16:
            case 17:
                return VIEW_TYPE_FEATURED;

            default:
                return VIEW_TYPE_DEFAULT;
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // DEFAULT rows use Y2 and FEATURED rows use a3. Any other kind falls through to X2, and
        // since getItemViewType returns only three values, that kind is always HIGHLIGHT.
        if (viewType == VIEW_TYPE_DEFAULT) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.Y2, parent, false);
            return new MyViewHolder(itemView);

        }
        if (viewType == VIEW_TYPE_FEATURED) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a3, parent, false);
            return new MyViewHolder(itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.X2, parent, false);
        return new MyViewHolder(itemView);
    }

    private void showToast(String temp) {
        Toast.makeText(this.context, temp, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        RecycleItem c = items.get(position);
        // getItemViewType is called again so that the branch below matches the layout inflated for
        // this position; both calls depend on position alone.
        int viewType = this.getItemViewType(position);
        if (viewType == VIEW_TYPE_DEFAULT || viewType == VIEW_TYPE_FEATURED) {
            // Example: position 13 gives 13 % 12 = 1, so the card gets "#00b159", the same color
            // as position 1.
            holder.cv.setBackgroundColor(Color.parseColor(colorPalette[position % 12]));
            // The font Oswald-Bold.ttf must exist in the app assets, or createFromAsset throws.
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "Oswald-Bold.ttf");
            holder.title1.setTypeface(custom_font);
            holder.title1.setText(c.getTitle());
            holder.title.setText(c.getTitle());
            holder.thumbnail.setImageResource(c.getThumbnail());


            // The listener captures position and c from this bind, so a tap uses the position the
            // row had when it was bound. Branches are tested from top to bottom and the first
            // match decides the target, so a position listed in several branches goes where its
            // earliest test sends it. Positions with no matching test, such as 23 and above, do
            // nothing on tap.
            holder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0 || position == 6 || position == 12 || position == 19) {
                        // header rows do nothing
                    } else if (position == 1 || position == 2 || position == 3
                            || position == 5 || position == 9
                            || position == 11 || position == 18 || position == 13
                            || position == 14 || position == 15 || position == 22) {


                        // Topic rows 1, 2, 3, 5, 9, 11, 13, 14, 15, 18 and 22 open
                        // ConceptActivity, with the row position and title as extras.
                        Intent myintent = new Intent(context, ConceptActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);

                    } else if (position == 4) {
                        // PDF rows open MainActivity with an asset path in "file_name", and
                        // positions 4, 8, 10, 16, 17, 20 and 21 each send their own path.
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "mcqs/physics.pdf");
                        context.startActivity(myintent);
                    } else if (position == 7) {
                        // Position 7 is the only branch that sends a fixed position instead of the
                        // row's own position.
                        Intent myintent = new Intent(context, CompleteMathActivity.class);
                        // CompleteMathActivity shows the chemistry notes for its position 0.
                        myintent.putExtra("position", 0);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 8) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "chemistrynote/chemistry.pdf");
                        context.startActivity(myintent);
                    } else if (position == 10) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "mcqs/chemistry.pdf");
                        context.startActivity(myintent);
                    } else if (position == 16) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "mcqs/zulogy.pdf");

                        context.startActivity(myintent);
                    } else if (position == 17) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "mcqs/botny.pdf");

                        context.startActivity(myintent);
                    } else if (position == 20) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "computer/computer.pdf");
                        context.startActivity(myintent);
                    } else if (position == 21) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "computer/computerque.pdf");
                        context.startActivity(myintent);
                    } else if (position == 1 ||
                            position == 4 || position == 16 || position == 7) {
                        Intent myintent = new Intent(context, FiftyHour.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 8 || position == 9) {
                        Intent myintent = new Intent(context, MainListview.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("file_name", "SimpleConversation");
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 18) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "classifiedvocab.pdf");
                        context.startActivity(myintent);
                    } else if (position == 9 || position == 12 || position == 20) {
                        Intent myintent = new Intent(context, IdeamsListview.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 13
                            || position == 19) {
                        Intent myintent = new Intent(context, PhraseListview.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 11 ||
                            position == 12
                            || position == 14 || position == 15) {
                        Intent myintent = new Intent(context, ConceptActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        context.startActivity(myintent);
                    } else if (position == 16) {
                        Intent myintent = new Intent(context, MainActivity.class);
                        myintent.putExtra("position", position);
                        myintent.putExtra("title", c.getTitle());
                        myintent.putExtra("file_name", "eng.pdf");
                        context.startActivity(myintent);
                    }

                }
            });
        } else {
            // Highlight rows get only a title, with no color, font, thumbnail or click listener.
            // Because RecyclerView reuses holders only within the same view type, tapping these
            // rows does nothing.
            holder.title.setText(c.getTitle());
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the list size, so positions at or past this count are never bound, even
        // where getItemViewType or the click branches name them.
        return items.size();
    }

}
