package general.science.general.science;

/**
 * A titled cell of ConceptActivity's grid, shown as an ImageItem without an image.
 */
public class GridItem extends ImageItem {
    private String subtitle;

    public GridItem(String title, String subtitle) {
        super(null, title);
        this.subtitle = subtitle;
    }
}
