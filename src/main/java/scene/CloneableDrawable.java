package scene;

/**
 * A drawable that a copied renderer takes over as its own copy.
 */
public abstract class CloneableDrawable<T> extends Drawable<T> {

    /**
     * Makes clone public and abstract, and callers get a CloneableDrawable back without a cast.
     */
    @Override
    public abstract CloneableDrawable<T> clone();
}
