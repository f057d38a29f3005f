// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

/** Something a layout can place: a widget, a spacer or a nested layout. */
public interface LayoutElement {
    /** setX */
    void m_252865_(int x);

    /** setY */
    void m_253211_(int y);

    /** getX */
    int m_252754_();

    /** getY */
    int m_252907_();

    /** getWidth */
    int m_5711_();

    /** getHeight */
    int m_93694_();

    /** visitWidgets: every widget in this element. */
    void m_264134_(Consumer<AbstractWidget> visitor);
}
