package filter;

import data.DataSet;
import gl.Framebuffer;
import gl.ShaderProgram;

/**
 * A picture filter: its fragment shader runs over the frame drawn into one framebuffer and writes
 * the filtered frame into another. The program is built on first use, and built again after
 * release (a new GL surface).
 */
public abstract class FilterEffect {

    private final String shader;
    private ShaderProgram program;

    protected FilterEffect(String shader) {
        this.shader = shader;
    }

    public void apply(DataSet dataSet, int time, Framebuffer input, Framebuffer output) {
        // Built on first apply, so no GL work happens in the constructor.
        if (program == null) {
            program = new ShaderProgram(shader);
        }
        program.draw(input, output, time);
    }

    public void release() {
        if (program != null) {
            program.release();
            // Cleared so the next apply builds a program for the new surface.
            program = null;
        }
    }
}
