package filter;

/**
 * 雪花: snow falling over the picture, moving with the movie time.
 */
public class SnowFilter extends FilterEffect {

    public SnowFilter() {
        // Time reaches this shader through FilterEffect.apply, which passes it on.
        super("snow");
    }
}
