package general.science.general.science;

/**
 * A row of HomeActivity's list: its title and the drawable id of its thumbnail.
 */
public class RecycleItem {
    private String title;
    private int thumbnail;

    public RecycleItem(String title, int thumbnail) {
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
