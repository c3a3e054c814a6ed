package filter;

/**
 * 浮雕: the picture embossed in relief.
 */
public class CameoFilter extends FilterEffect {

    public CameoFilter() {
        // The name selects the shader program FilterEffect builds, here cameo.
        super("cameo");
    }
}
