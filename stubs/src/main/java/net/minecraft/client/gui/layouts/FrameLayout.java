// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.layouts;

public class FrameLayout {
    /**
     * alignInRectangle: places element inside the rectangle; an alignment of 0 puts it at the
     * left/top edge, 0.5 centres it, 1 puts it at the right/bottom edge.
     */
    public static void m_264460_(LayoutElement element, int x, int y, int width, int height, float xAlign, float yAlign) {
        element.m_252865_(x + (int) ((width - element.m_5711_()) * xAlign));
        element.m_253211_(y + (int) ((height - element.m_93694_()) * yAlign));
    }
}
