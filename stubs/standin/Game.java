// Stand-in for the game's client with its integrated server, and for FML's loader: loads one mod and plays it.
package standin;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Game {
    public final World server = new World(false);
    public final World client = new World(true);
    public final Minecraft mc = Minecraft.func_71410_x();
    public final EntityPlayerMP serverPlayer;
    public final EntityPlayer clientPlayer;

    /** Loads the mod with its config file in configDir, then joins one player to its worlds. */
    public Game(Class<?> modClass, File configDir) throws Exception {
        loadMod(modClass, configDir);
        TextureMap textures = new TextureMap();
        for (Block block : Block.REGISTRY) {
            block.func_149651_a(textures);
        }
        server.mirror = client;
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        serverPlayer = new EntityPlayerMP(server, profile);
        clientPlayer = new EntityPlayer(client, profile) {
            @Override
            public boolean func_70003_b(int level, String command) {
                return false;
            }

            @Override
            public ChunkCoordinates func_82114_b() {
                return new ChunkCoordinates((int) field_70165_t, (int) field_70163_u, (int) field_70161_v);
            }

            @Override
            public void func_145747_a(IChatComponent message) {
            }
        };
        mc.field_71441_e = client;
        mc.field_71439_g = clientPlayer;
        for (EnumMap<Side, FMLEmbeddedChannel> channel : NetworkRegistry.INSTANCE.channels.values()) {
            channel.get(Side.SERVER).attr(NetworkRegistry.NET_HANDLER).set(serverPlayer.playerNetServerHandler);
        }
    }

    private static void loadMod(Class<?> modClass, File configDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(instance, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(instance, Class.forName(proxy.clientSide()).getConstructor().newInstance());
            }
        }
        // The mod's own resources: each assets/<domain>/lang/en_US.lang beside its classes.
        File[] domains = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath()
                .resolve("assets").toFile().listFiles();
        for (File domain : domains == null ? new File[0] : domains) {
            File lang = new File(domain, "lang/en_US.lang");
            if (lang.isFile()) {
                try (InputStream in = new FileInputStream(lang)) {
                    StatCollector.load(in);
                }
            }
        }
        Object[] events = { new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")),
                new FMLInitializationEvent(), new FMLPostInitializationEvent() };
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
        }
    }

    /** A right-click on the block, by the client player and then by the server player. */
    public void rightClick(int x, int y, int z, boolean sneaking) {
        for (EntityPlayer player : new EntityPlayer[] { clientPlayer, serverPlayer }) {
            player.setSneaking(sneaking);
            // Both sides are called directly, always on the top face at its centre, and only the
            // block is asked; the game's client sends the click to the server, takes the face and
            // point from where the player looks, and uses the held item when the block does not
            // act.
            player.field_70170_p.func_147439_a(x, y, z).func_149727_a(player.field_70170_p, x, y, z, player, 1, 0.5F, 1.0F, 0.5F);
        }
    }

    /** One game tick on both sides. */
    public void tick() {
        server.tick();
        client.tick();
        for (EntityPlayer player : new EntityPlayer[] { serverPlayer, clientPlayer }) {
            if (player.openContainer != null) {
                player.openContainer.func_75142_b();
            }
        }
    }

    /** Draws the screen on display and gives back the text it drew. */
    public List<String> drawScreen() {
        mc.fontRenderer.drawn.clear();
        mc.currentScreen.drawScreen(0, 0, 0.0F);
        return new ArrayList<String>(mc.fontRenderer.drawn);
    }
}
