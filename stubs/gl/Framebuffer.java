// Stand-in for a GL framebuffer with a color texture: there is no GL here, so it only keeps its size and id.
package gl;

/**
 * An offscreen target of a given size.
 */
public class Framebuffer {

    private static int lastId;

    private int framebufferId;
    private int width;
    private int height;

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        framebufferId = ++lastId;
    }

    public void release() {
        framebufferId = 0;
    }

    public int getFramebufferId() {
        return framebufferId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
