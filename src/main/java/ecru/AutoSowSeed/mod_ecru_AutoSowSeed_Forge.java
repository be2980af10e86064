/*
 * Entry point of the mod, driven by the loader in the order preInit, init, postInit. preInit reads
 * four settings from the config file into public static fields, clamps the two numeric ones, and
 * registers the block and its two recipes. init registers the tile entity, client-only components,
 * two packet pipelines with one packet class each, and the GUI handler. postInit then calls
 * postInit on both pipelines.
 */
package ecru.AutoSowSeed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import ecru.AutoSowSeed.network.as_PacketPipeline;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

@Mod(modid = mod_ecru_AutoSowSeed_Forge.MODID, name = mod_ecru_AutoSowSeed_Forge.NAME, version = mod_ecru_AutoSowSeed_Forge.VERSION)
public class mod_ecru_AutoSowSeed_Forge
{
	public static final String MODID = "mod_ecru_AutoSowSeed_Forge";
	public static final String VERSION = "2.0.1";
	public static final String NAME = "AutoSowSeed";
	/**
	 * The loader fills this with ClientProxy on the client and CommonProxy on a dedicated server.
	 */
	@SidedProxy(clientSide = "ecru.AutoSowSeed.ClientProxy", serverSide = "ecru.AutoSowSeed.CommonProxy")
	public static CommonProxy proxy;
	@Mod.Instance(MODID)
	public static mod_ecru_AutoSowSeed_Forge instance;
	public static Block blockAutoSowSeed;
	public Item ItemAutoSowSeed;
	public static final as_PacketPipeline guiPacketPipeline = new as_PacketPipeline(); // GUIパケット用パイプライン。
	public static final as_PacketPipeline itemInfoPacketPipeline = new as_PacketPipeline(); // PacketAutoSowSeed用パイプライン。
	public static Block blockTest;
	public static boolean classInheritanceCheck = false;
	public static boolean rightClick = true;
	/**
	 * Default used when the config cannot be read; the value is then clamped to 1..MAX_FIELD in
	 * preInit.
	 */
	public static int maximumNumber = 1000;
	public static int maximumDistance = 30;
	/**
	 * Upper clamp bounds for maximumNumber and maximumDistance, matching the ranges written into
	 * the config comments.
	 */
	public static int MAX_FIELD = 5000;
	public static int MAX_DIS = 100;

	public static int guiIdAutoSowSeed = 1;
	public static World worldDM;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
		Property data;

		// If loading or reading throws, any setting not yet read keeps its field default, and the
		// finally block still saves the file.
		try
		{
			cfg.load();
			// get creates the key with the given default when it is absent, so saving writes out
			// every setting read before any failure.
			data = cfg.get("general", "MaximumFarmland", 1000);
			data.comment = "Maximum farmland. (1-5000)";
			maximumNumber = data.getInt();
			data = cfg.get("general", "MaximumDistance", 30);
			data.comment = "Maximum distance. (1-100)";
			maximumDistance = data.getInt();
			data = cfg.get("general", "RightClick", true);
			data.comment = "A right-click is possible. (true/false) ";
			rightClick = data.getBoolean(true);
			data = cfg.get("general", "ClassInheritanceCheck", false);
			data.comment = "It is investigated whether the class(ItemSeedFood, ItemSeeds) is inherited. (true/false) ";
			classInheritanceCheck = data.getBoolean(false);
		} catch (Exception e)
		{
		} finally
		{
			cfg.save();
		}

		// Clamping applies whether the value came from the file or the default, e.g. 0 becomes 1
		// and 9000 becomes 5000.
		if (maximumNumber < 1)
		{
			maximumNumber = 1;
		} else if (maximumNumber > MAX_FIELD)
		{
			maximumNumber = MAX_FIELD;
		}

		// Same clamp for distance, e.g. 250 becomes 100.
		if (maximumDistance < 1)
		{
			maximumDistance = 1;
		} else if (maximumDistance > MAX_DIS)
		{
			maximumDistance = MAX_DIS;
		}

		// Register blocks and items
		blockAutoSowSeed = new BlockAutoSowSeed();
		blockAutoSowSeed.func_149711_c(0.3F).func_149672_a(Block.field_149766_f).func_149647_a(CreativeTabs.field_78028_d).func_149663_c("blockAutoSowSeed"); //$NON-NLS-1$
		GameRegistry.registerBlock(blockAutoSowSeed, ItemAutoSowSeed.class, "blockAutoSowSeed"); //$NON-NLS-1$

		// Recipe for block metadata 0: the three strings form a 3x3 grid and each following
		// character is paired with the ingredient it stands for.
		GameRegistry.addRecipe(new ItemStack(blockAutoSowSeed, 1, 0),
				new Object[] { "YZY", "YXY", "YZY", Character.valueOf('X'), Blocks.field_150367_z,
						Character.valueOf('Y'), Items.field_151014_N,
						Character.valueOf('Z'), Items.field_151137_ax });

		// Metadata 1 uses the same grid except the bottom middle slot, which takes ingredient A
		// instead of Z.
		GameRegistry.addRecipe(new ItemStack(blockAutoSowSeed, 1, 1),
				new Object[] { "YZY", "YXY", "YAY", Character.valueOf('X'), Blocks.field_150367_z,
						Character.valueOf('Y'), Items.field_151014_N,
						Character.valueOf('Z'), Items.field_151137_ax, Character.valueOf('A'), Items.field_151042_j });

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Register Server Side Essentials
		GameRegistry.registerTileEntity(TileEntityAutoSowSeed.class, "TileEntityAutoSowSeed"); //$NON-NLS-1$

		// Register Client Side Essentials
		if (FMLCommonHandler.instance().getSide().isClient())
		{
			// Runs only on the client side, where proxy holds ClientProxy.
			proxy.registerComponents();
		}

		// Register Packets

		guiPacketPipeline.init("AutoSowSeed1"); //$NON-NLS-1$
		// Each pipeline is initialised with its own channel name before its packet class is
		// registered, so GUI packets and item-info packets travel on separate channels.
		guiPacketPipeline.registerPacket(PacketGuiButton.class);

		itemInfoPacketPipeline.init("AutoSowSeed2"); //$NON-NLS-1$
		itemInfoPacketPipeline.registerPacket(PacketAutoSowSeed.class);

		// GuiHandler
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiTileEntityHandler());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// postInit runs after init, so both pipelines already have their channel names and packet
		// classes when this is called.
		guiPacketPipeline.postInit();
		itemInfoPacketPipeline.postInit();
	}

}
