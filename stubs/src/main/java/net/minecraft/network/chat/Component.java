// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.network.chat;

/** A piece of text: its contents plus appended siblings; {@link #getString()} gives the plain text. */
public interface Component {

    /** The plain text, translation keys resolved through {@link net.minecraft.locale.Language}. */
    String getString();

    /** Literal text. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    /** Translatable text without arguments. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    /** Translatable text with `%s` / `%d` / `%1$s` arguments (components or plain values). */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
