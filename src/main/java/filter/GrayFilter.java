package filter;

/**
 * 黑白: the picture in gray.
 */
public class GrayFilter extends FilterEffect {

    public GrayFilter() {
        // Only the shader name differs from the other filters here.
        super("gray");
    }
}
