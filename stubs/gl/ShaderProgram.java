// Stand-in for a filter's compiled GL shader program: there is no GL here, so it compiles and draws nothing.
package gl;

/**
 * Runs a named fragment shader over the texture of one framebuffer into another.
 */
public class ShaderProgram {

    private final String shader;

    public ShaderProgram(String shader) {
        this.shader = shader;
    }

    public void draw(Framebuffer input, Framebuffer output, int time) {
    }

    public void release() {
    }
}
