// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

/** Empty space in a layout. */
public class SpacerElement implements LayoutElement {
    private int x;
    private int y;
    private final int width;
    private final int height;

    private SpacerElement(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** height: a spacer of no width */
    public static SpacerElement m_264252_(int height) {
        return new SpacerElement(0, height);
    }

    @Override
    public void m_252865_(int x) {
        this.x = x;
    }

    @Override
    public void m_253211_(int y) {
        this.y = y;
    }

    @Override
    public int m_252754_() {
        return x;
    }

    @Override
    public int m_252907_() {
        return y;
    }

    @Override
    public int m_5711_() {
        return width;
    }

    @Override
    public int m_93694_() {
        return height;
    }

    @Override
    public void m_264134_(Consumer<AbstractWidget> visitor) {
    }
}
