// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A slider holding a value in [0, 1]; a click sets the value from the click's x. */
public abstract class AbstractSliderButton extends AbstractWidget {
    /** value, 0 at the left edge, 1 at the right edge */
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    /** updateMessage */
    protected abstract void m_5695_();

    /** applyValue */
    protected abstract void m_5697_();

    /**
     * The value is the click's x across the track: the handle is 8 wide, so the track runs from
     * x + 4 to x + width - 4 and a click within 4 of an edge gives 0 or 1. A changed value is
     * applied, then the message is updated.
     */
    @Override
    protected void m_5716_(double mouseX, double mouseY) {
        double old = f_93577_;
        f_93577_ = Math.max(0.0, Math.min(1.0, (mouseX - (m_252754_() + 4)) / (m_5711_() - 8)));
        if (f_93577_ != old)
            m_5697_();
        m_5695_();
    }
}
