// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Delivers messages in process: encode into a FriendlyByteBuf, decode, call the handler of the
 * receiving side. A side whose accepted-version test fails for the protocol version gets nothing.
 */
public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final String protocolVersion;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion, Predicate<String> clientAcceptedVersions,
                         Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.protocolVersion = protocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        // The index is ignored and messages are keyed by class alone, unlike Forge, which writes
        // the index into each packet as its discriminator.
        messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        @SuppressWarnings("unchecked")
        Message<M> type = (Message<M>) messages.get(message.getClass());
        if (type == null) {
            throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
        }
        Predicate<String> accepted = target.toClient() ? clientAcceptedVersions : serverAcceptedVersions;
        // The accepted-version test runs on every send and a failing side silently drops the
        // message, whereas Forge checks versions once when the connection is negotiated.
        if (!accepted.test(protocolVersion)) {
            return;
        }
        ServerPlayer sender = null;
        if (!target.toClient()) {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server == null) {
                return;
            }
            sender = clientPlayerOn(server);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        type.encoder().accept(message, buffer);
        M decoded = type.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(target.toClient() ? LogicalSide.CLIENT : LogicalSide.SERVER, sender);
        // The handler runs at once on the sending thread with the decoded copy, unlike Forge,
        // where it runs later on the receiving side's network thread.
        type.handler().accept(decoded, () -> context);
    }

    /** The server-side player of the local client: same UUID as the client's player. */
    private static ServerPlayer clientPlayerOn(MinecraftServer server) {
        Minecraft client = Minecraft.m_91087_();
        if (client == null || client.f_91074_ == null) {
            return null;
        }
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (player.m_20148_().equals(client.f_91074_.m_20148_())) {
                return player;
            }
        }
        return null;
    }
}
