package photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of a movie, in their order. It keeps its own copy, so later changes to the caller's
 * list do not change a built movie.
 */
public class PhotoList {

    private final List<Photo> photos;

    public PhotoList(List<Photo> photos) {
        // The list is copied once here. get throws IndexOutOfBoundsException for an index outside
        // 0 to size - 1.
        this.photos = new ArrayList<>(photos);
    }

    public int size() {
        return photos.size();
    }

    public Photo get(int index) {
        return photos.get(index);
    }
}
