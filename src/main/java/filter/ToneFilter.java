package filter;

/**
 * A color tone: 怀旧 (A), 奶蓝 (B), 加州 (C), 旺角 (D), 水雾 (E), each its own shader.
 */
public class ToneFilter extends FilterEffect {

    public enum ToneType {
        A, B, C, D, E
    }

    public ToneFilter(ToneType type) {
        // Shader names run from tone_a to tone_e, one per constant.
        super("tone_" + type.name().toLowerCase());
    }
}
