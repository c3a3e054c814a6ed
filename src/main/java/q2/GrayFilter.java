package q2;

import filter.FilterEffect;

/**
 * 黑白: the picture in gray.
 */
public class GrayFilter extends FilterEffect {

    public GrayFilter() {
        super("gray");
    }
}
