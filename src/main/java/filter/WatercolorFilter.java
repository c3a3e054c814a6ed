package filter;

/**
 * 水彩: the picture as a watercolor (Kuwahara smoothing).
 */
public class WatercolorFilter extends FilterEffect {

    public WatercolorFilter() {
        // The shader named watercolor does the work; nothing else is configured.
        super("watercolor");
    }
}
