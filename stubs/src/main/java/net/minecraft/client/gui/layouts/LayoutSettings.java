// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.layouts;

/** Padding and alignment of an element inside its grid cell. Setters return this. */
public class LayoutSettings {
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    /** 0 = left, 0.5 = centre, 1 = right */
    float xAlignment;
    /** 0 = top, 0.5 = centre, 1 = bottom */
    float yAlignment;

    LayoutSettings copy() {
        LayoutSettings c = new LayoutSettings();
        c.paddingLeft = paddingLeft;
        c.paddingTop = paddingTop;
        c.paddingRight = paddingRight;
        c.paddingBottom = paddingBottom;
        c.xAlignment = xAlignment;
        c.yAlignment = yAlignment;
        return c;
    }

    /** paddingHorizontal: left and right */
    public LayoutSettings m_264215_(int padding) {
        paddingLeft = padding;
        paddingRight = padding;
        return this;
    }

    /** paddingTop */
    public LayoutSettings m_264311_(int padding) {
        paddingTop = padding;
        return this;
    }

    /** paddingBottom */
    public LayoutSettings m_264154_(int padding) {
        paddingBottom = padding;
        return this;
    }

    /** alignHorizontallyCenter */
    public LayoutSettings m_264356_() {
        xAlignment = 0.5F;
        return this;
    }
}
