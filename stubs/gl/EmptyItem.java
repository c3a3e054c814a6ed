// Stand-in for a GL canvas that starts with no textures: there is no GL here, so it draws nothing.
package gl;

/**
 * The canvas a renderer gets on a fresh GL surface.
 */
public class EmptyItem extends GlItem {
}
