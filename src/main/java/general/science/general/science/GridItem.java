package general.science.general.science;

/**
 * A titled cell of ConceptActivity's grid, shown as an ImageItem without an image. The subtitle,
 * the screen's own title, is not shown on the cell.
 */
public class GridItem extends ImageItem {
    public GridItem(String title, String subtitle) {
        super(null, title);
    }
}
