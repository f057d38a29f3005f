// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** A screen: a title and the widgets its init adds. Nothing is drawn. */
public abstract class Screen {
    /** title */
    protected final Component f_96539_;
    /** minecraft, set by init */
    protected Minecraft f_96541_;
    /** font, set by init */
    protected Font f_96547_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;

    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /**
     * init(Minecraft, width, height), called when the screen is shown: drops the widgets of an
     * earlier showing, runs {@link #m_7856_}, then posts {@link ScreenEvent.Init}.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init(this, this::m_142416_));
    }

    /** init: subclasses add their widgets here. */
    protected void m_7856_() {
    }

    /** onClose: leaves the screen. */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : children)
            widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /** renderBackground */
    public void m_280273_(GuiGraphics graphics) {
    }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    /** children: the widgets in the order they were added. */
    public List<AbstractWidget> m_6702_() {
        return Collections.unmodifiableList(children);
    }

    /** mouseClicked: offered to each widget in turn until one takes it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : List.copyOf(children)) {
            if (widget.m_6375_(mouseX, mouseY, button))
                return true;
        }
        return false;
    }

    /** hasControlDown: no keys are held in the stand-in. */
    public static boolean m_96637_() {
        return false;
    }

    /** hasShiftDown */
    public static boolean m_96638_() {
        return false;
    }

    /** hasAltDown */
    public static boolean m_96639_() {
        return false;
    }

    public Minecraft getMinecraft() {
        return f_96541_;
    }
}
