// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.Component;

/** A control with position, size, message, tooltip and an active flag; nothing is drawn. */
public abstract class AbstractWidget implements LayoutElement {
    /** active: an inactive widget ignores clicks. */
    public boolean f_93623_ = true;

    private int x;
    private int y;
    private int width;
    private int height;
    private Component message;
    private Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** render: nothing is drawn. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * mouseClicked: a left click (button 0) inside the bounds of an active widget goes to
     * {@link #m_5716_} and is consumed.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
            return false;
        m_5716_(mouseX, mouseY);
        return true;
    }

    /** onClick */
    protected void m_5716_(double mouseX, double mouseY) {
    }

    /** getMessage */
    public Component m_6035_() {
        return message;
    }

    /** setMessage */
    public void m_93666_(Component message) {
        this.message = message;
    }

    /** getTooltip */
    public Tooltip m_278622_() {
        return tooltip;
    }

    /** setTooltip */
    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /** setWidth */
    public void m_93674_(int width) {
        this.width = width;
    }

    /** setHeight (the host's text widgets size themselves) */
    protected void setHeight(int height) {
        this.height = height;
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
        visitor.accept(this);
    }
}
