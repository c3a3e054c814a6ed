package movie;

import java.util.List;

import data.DataSet;
import photo.PhotoList;
import scene.Drawable;

/**
 * A movie built from photos: its segments, and the photo list they were built from (source), so
 * the movie can be built again with another transition without loading the photos again.
 */
public class MovieSource<T> extends DataSet<T> {

    /**
     * The list create built the segments from, one segment per photo, in the same order.
     */
    private final PhotoList source;

    public MovieSource(PhotoList source, List<Drawable<T>> segments) {
        super(segments);
        this.source = source;
    }

    public PhotoList getSource() {
        return source;
    }
}
