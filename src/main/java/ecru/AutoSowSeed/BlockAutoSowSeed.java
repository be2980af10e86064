/*
 * Plants items taken from chests next to this block onto target blocks it finds nearby. A run
 * starts from func_149674_a, or from a right-click when rightClick is enabled. sowSeedExe drives
 * each run in three steps. It reads the nine filter slots of the block's TileEntityAutoSowSeed,
 * then runs a layered search that lists targets reachable from the machine, then calls a set
 * method that applies matching chest items to each target through the item's func_77648_a.
 * Metadata bit 0 picks the target kind: field_150458_ak, or the block found below the machine. Bit
 * 3 picks filter order or chest order for choosing items. The search buffers and filter list are
 * fields of the block object shared by every run, so sowSeedExe clears the buffers after each run.
 */
package ecru.AutoSowSeed;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeedFood;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAutoSowSeed extends BlockContainer {

    /**
     * Icons are indexed by metadata bit 0. tx_box_top has two extra entries that are used when bit
     * 3 is set; see func_149691_a.
     */
    IIcon[] tx_box_top = new IIcon[4];
    IIcon[] tx_box_side = new IIcon[3];
    IIcon[] tx_box_down = new IIcon[3];

    private int txTop;
    private int txSide;
    private int txDown;
    private int sowX;
    private int sowY;
    private int sowZ;
    private int lastX;
    private int lastY;
    private int lastZ;

    /**
     * These parallel arrays form one target list. Entry q holds a position and chk[q], the search
     * layer it was found in, with -1 marking an unused entry. During a run, index 0 is the machine
     * itself and chkCounter counts the used entries, so at most SOWSEEDMAX targets fit.
     */
    private int[] chkX;
    private int[] chkY;
    private int[] chkZ;
    private int[] chk;
    private int chkCounter = 0;
    /**
     * These two limits are read once, from the mod settings in the constructor, and size the
     * arrays below. Nothing in this class reassigns them.
     */
    private int SOWSEEDMAX;
    private int sowDistanceMax;
    /**
     * Each func_149674_a run replaces this static player. Right-click runs pass the clicking
     * player instead.
     */
    private static EntityPlayerDM player = null;

    /**
     * getFilterList fills this with the non-null filter slots packed to the front. Only the first
     * filterListNum entries belong to the current run; later entries may be left over from earlier
     * runs.
     */
    private ItemStack[] filterList = new ItemStack[9];
    private int filterListNum = 0;
    private final Random random = new Random();

    public BlockAutoSowSeed() {
        super(Material.field_151575_d);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        SOWSEEDMAX = mod_ecru_AutoSowSeed_Forge.maximumNumber;
        sowDistanceMax = mod_ecru_AutoSowSeed_Forge.maximumDistance;
        chkCounter = 0;
        txTop = 1; // top
        txSide = 0; // side
        txDown = 2; // bottom

        // The one extra entry beyond SOWSEEDMAX holds the machine at index 0.
        chkX = new int[SOWSEEDMAX + 1];
        chkY = new int[SOWSEEDMAX + 1];
        chkZ = new int[SOWSEEDMAX + 1];
        chk = new int[SOWSEEDMAX + 1];
        // Unused entries must carry chk = -1 so that the search's while loop stops at the end of
        // the list.
        for (int q = 0; q < SOWSEEDMAX + 1; q++) {
            chkX[q] = 0;
            chkY[q] = 0;
            chkZ[q] = 0;
            chk[q] = -1;
        }
        func_149675_a(true);
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs creativetabs, List list) {
        // Two variants with damage 0 and 1, the two values of metadata bit 0 that sowSeedExe tests
        // to pick the search mode.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

    /**
     * Both this method and func_149720_d return 0xffffff whatever their arguments.
     */
    @Override
	public int func_149741_i(int i) {
        return 0xffffff;
    }

    @Override
	public int func_149720_d(IBlockAccess iblockaccess, int i, int j, int k) {
        return 0xffffff;
    }

    @Override
	public TileEntity func_149915_a(World world, int metadata) {
        // Each placed machine gets its own TileEntityAutoSowSeed; getFilterList reads its slots 0
        // to 8 as the filter.
        return new TileEntityAutoSowSeed();
    }

	@Override
	public boolean func_149662_c() {
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return true;
	}

    @Override
	public int func_149645_b() {
        return 0;
    }

    @Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {

        // Side 0 and the other sides choose their icon by bit 0 only. Side 1 also adds 2 when bit
        // 3 is set; for example, meta 9 gives index 1 + 2 = 3, the box2_top2 icon.
        switch(side){
        case 0:
        	return tx_box_down[(meta & 1)];
        case 1:
        	return tx_box_top[(meta & 1)+((meta & 8)==8 ? 2 : 0)];
        default:
        	return tx_box_side[(meta & 1)];
        }
    }

    @Override
	public boolean func_149727_a(World world, int i, int j, int k, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ) {
        // When either flag is set, the GUI stays shut. The machine sows by hand only on the
        // server, and only if rightClick is enabled and func_71045_bC() is null.
        if (world.field_72995_K || entityplayer.func_70093_af()) {
            if (!mod_ecru_AutoSowSeed_Forge.rightClick) {
                return true;
            }
            if (!world.field_72995_K && entityplayer.func_71045_bC() == null) {
                sowSeedExe(world, i, j, k, entityplayer);
            }
            return true;
        } else {
            entityplayer.openGui(mod_ecru_AutoSowSeed_Forge.instance, mod_ecru_AutoSowSeed_Forge.guiIdAutoSowSeed,world, i, j, k);
            return true;
        }
    }

    /**
     * Packs the non-null stacks from slots 0 to 8 into filterList in slot order and returns false
     * when none are set. Example: stacks in slots 2 and 5 give filterList[0] from slot 2,
     * filterList[1] from slot 5 and filterListNum 2. The cast expects a TileEntityAutoSowSeed at
     * this position.
     */
    private boolean getFilterList(World world, int i, int j, int k) {
        TileEntityAutoSowSeed tile = (TileEntityAutoSowSeed) world.func_147438_o(i, j, k);
        int num = 0;
        for (int m = 0; m < 9; m++) {
            ItemStack is = tile.func_70301_a(m);
            if (is != null) {
                filterList[num++] = is;
            }
        }
        filterListNum = num;
        if (filterListNum == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs one sowing pass at the machine's position. Returns -1 when the filter is empty, so
     * nothing is sown then. Otherwise it returns 0, even when the search stopped early at
     * SOWSEEDMAX, because the search result is not checked.
     */
    private int sowSeedExe(World world, int i, int j, int k, EntityPlayer entityplayer) {
        int meta = world.func_72805_g(i, j, k);
        // getFilterList must run first, because every set method reads the filterList and
        // filterListNum it fills.
        if (!getFilterList(world, i, j, k)) {
            return -1;
        }
        // With bit 0 set, targets are blocks like the one directly below the machine. If that
        // block is field_150350_a, the run ends here without searching.
        if ((meta & 1) == 1) {
            Block chkBlock = world.func_147439_a(i, j - 1, k);

            if (chkBlock == Blocks.field_150350_a) {
                return 0;
            }
            sowSeedCheck2(world, i, j, k, chkBlock);
            // Bit 3, read again from the world, chooses chest order when set and filter order when
            // clear.
            if ((world.func_72805_g(i, j, k) & 8) == 0) {
                sowSeedSet2(world, entityplayer, chkBlock);
            } else {
                sowSeedSet2_Chest(world, entityplayer, chkBlock);
            }
            // The buffers are fields shared by all runs. Stale layer values left here would let
            // the next search's while loop walk past its own entries.
            for (int q = 0; q < SOWSEEDMAX + 1; q++) {
                chkX[q] = 0;
                chkY[q] = 0;
                chkZ[q] = 0;
                chk[q] = -1;
            }
            chkCounter = 0;
        } else {
            sowSeedCheck(world, i, j, k);
            if ((world.func_72805_g(i, j, k) & 8) == 0) {
                sowSeedSet(world, entityplayer);
            } else {
                sowSeedSet_Chest(world, entityplayer);
            }
            for (int q = 0; q < SOWSEEDMAX + 1; q++) {
                chkX[q] = 0;
                chkY[q] = 0;
                chkZ[q] = 0;
                chk[q] = -1;
            }
            chkCounter = 0;
        }
        return 0;
    }

    /**
     * Layered search for field_150458_ak blocks linked to the machine through the 26 surrounding
     * positions. The list doubles as a queue: cou reads entries in order, and entries are appended
     * layer by layer, so layer m sits together. The while loop therefore handles layer m and stops
     * at the first entry of layer m + 1 or at a -1 entry. Layer sowDistanceMax is recorded but
     * never expanded, so with sowDistanceMax 2, targets up to two steps away are listed. Returns 1
     * when the list would pass SOWSEEDMAX targets, keeping what it found so far; otherwise returns
     * 0.
     */
    private int sowSeedCheck(World world, int i, int j, int k) {
        int cx, cy, cz;
        chkX[0] = i;
        chkY[0] = j;
        chkZ[0] = k;
        chk[0] = 0;
        chkCounter = 1;
        int cou = 0;

        for (int m = 0; m < sowDistanceMax; m++) {
            while (chk[cou] == m) {
                cx = chkX[cou];
                cy = chkY[cou];
                cz = chkZ[cou];
                for (int xx = cx - 1; xx <= cx + 1; xx++) {
                    for (int yy = (cy - 1); yy <= cy + 1; yy++) {
                        for (int zz = (cz - 1); zz <= cz + 1; zz++) {
                            if (world.func_147439_a(xx, yy, zz) == Blocks.field_150458_ak) {
                                // Skips every position in the machine's own column at any height,
                                // and positions already listed. check scans the whole list, so
                                // each test costs one pass over chkCounter entries.
                                if ((xx == i && zz == k) || check(xx, yy, zz)) {
                                } else {
                                    // Index SOWSEEDMAX is the last slot of the arrays, so this
                                    // stops before writing past them.
                                    if (chkCounter > SOWSEEDMAX) {
                                        return 1;
                                    }
                                    chkX[chkCounter] = xx;
                                    chkY[chkCounter] = yy;
                                    chkZ[chkCounter] = zz;
                                    chk[chkCounter] = m + 1;
                                    chkCounter++;
                                }
                            }
                        }
                    }
                }
                cou++;
                // Stops before reading past the arrays once every slot has been consumed.
                if (cou > SOWSEEDMAX) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Filter-order sowing: the outer loop walks the filter entries. Every target is first offered
     * items matching filterList[0], then any still-open targets are offered filterList[1], and so
     * on. A target qualifies while it is field_150458_ak with field_150350_a above; index 0, the
     * machine, fails the first test. filterList[fi] is non-null for every fi below filterListNum,
     * because getFilterList packs it that way.
     */
    private int sowSeedSet(World world, EntityPlayer entityplayer) {
        int n = 0;
        for (int fi = 0; fi < filterListNum; fi++) {
            for (n = 0; n < chkCounter; n++) {

                if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150458_ak
                        && world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) == Blocks.field_150350_a) {

                    l1:
                    for (int y2 = chkY[0] - 1; y2 <= chkY[0] + 1; y2++) {
                        for (int x2 = chkX[0] - 1; x2 <= chkX[0] + 1; x2++) {
                            for (int z2 = chkZ[0] - 1; z2 <= chkZ[0] + 1; z2++) {
                                TileEntityChest Chest1 = null;
                                if (world.func_147439_a(x2, y2, z2) == Blocks.field_150486_ae) {
                                    if ((x2 != chkX[0]) || (y2 != chkY[0]) || (z2 != chkZ[0])) {
                                        Chest1 = (TileEntityChest) world.func_147438_o(x2, y2, z2);

                                        int max = Chest1.func_70302_i_();
                                        for (int inv = 0; inv < max; inv++) {
                                            ItemStack itemstack = Chest1.func_70301_a(inv);
                                            if (itemstack == null) {
                                                continue;
                                            }
                                            int sd = -1;
                                            // sd becomes 0 when the slot holds the same item with
                                            // the same damage as this filter entry.
                                            if ((Chest1.func_70301_a(inv).func_77973_b() == filterList[fi].func_77973_b())
                                                    && (Chest1.func_70301_a(inv).func_77960_j() == filterList[fi].func_77960_j())) {
                                                sd = 0;
                                            }

                                            boolean ret;
                                            // With classInheritanceCheck on, a matching stack is
                                            // used only if its item is an ItemSeedFood or an
                                            // ItemSeeds. With it off, any matching stack is tried.
                                            if ((((Chest1.func_70301_a(inv).func_77973_b() instanceof Item) && mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) && (((Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeedFood) || (Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeeds)) ? true
                                                    : false))
                                                    || ((!mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) ? true : false)))) {
                                                // The item's func_77648_a is applied to the target
                                                // with side 1 and zero hit offsets, acting as the
                                                // player passed in.
                                                if (ret = itemstack.func_77973_b().func_77648_a(itemstack, entityplayer, world, chkX[n], chkY[n], chkZ[n], 1, 0.0F, 0.0F, 0.0F)) {
                                                    // When the use has brought the slot's count to 0,
                                                    // func_70298_a(inv, 1) is called on that slot.
                                                    if (Chest1.func_70301_a(inv).field_77994_a == 0) {
                                                        Chest1.func_70298_a(inv, 1);
                                                    }
                                                    if (ret) {
                                                        // Only a change above the target ends the work on
                                                        // it. If the call returned true but field_150350_a
                                                        // is still above, later slots and chests are still
                                                        // tried for the same target.
                                                        if (world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) != Blocks.field_150350_a) {
                                                            break l1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Chest-order sowing: for each target, the first stack met in chest and slot order that
     * matches any filter entry is used. Unlike sowSeedSet, the order of the filter slots has no
     * effect here.
     */
    private int sowSeedSet_Chest(World world, EntityPlayer entityplayer) {

        int n = 0;
        for (n = 0; n < chkCounter; n++) {

            if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150458_ak && world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) == Blocks.field_150350_a) {

                l1:
                for (int y2 = chkY[0] - 1; y2 <= chkY[0] + 1; y2++) {
                    for (int x2 = chkX[0] - 1; x2 <= chkX[0] + 1; x2++) {
                        for (int z2 = chkZ[0] - 1; z2 <= chkZ[0] + 1; z2++) {
                            TileEntityChest Chest1 = null;
                            if (world.func_147439_a(x2, y2, z2) == Blocks.field_150486_ae) {
                                if (x2 != chkX[0] || y2 != chkY[0] || z2 != chkZ[0]) {
                                    Chest1 = (TileEntityChest) world.func_147438_o(x2, y2, z2);

                                    int max = Chest1.func_70302_i_();

                                    for (int inv = 0; inv < max; inv++) {

                                        ItemStack itemstack = Chest1.func_70301_a(inv);

                                        if (itemstack == null) {
                                            continue;
                                        }

                                        int sd = -1;
                                        // Any filter entry may match, and the loop stops at the
                                        // first hit.
                                        for (int lp = 0; lp < filterListNum; lp++) {
                                            if ((filterList[lp] != null) && (Chest1.func_70301_a(inv).func_77973_b() == filterList[lp].func_77973_b())
                                                    && (Chest1.func_70301_a(inv).func_77960_j() == filterList[lp].func_77960_j())) {
                                                sd = 0;
                                                break;
                                            }
                                        }

                                        boolean ret;
                                        // with classInheritanceCheck on, only seed items are sown
                                        if ((((Chest1.func_70301_a(inv).func_77973_b() instanceof Item) && mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) && (((Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeedFood) || (Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeeds)) ? true
                                                : false))
                                                || ((!mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) ? true : false)))) {

                                            if (ret = itemstack.func_77973_b().func_77648_a(itemstack, entityplayer, world, chkX[n], chkY[n], chkZ[n], 1, 0.0F, 0.0F, 0.0F)) {
                                                if (Chest1.func_70301_a(inv).field_77994_a == 0) {
                                                    Chest1.func_70298_a(inv, 1);
                                                }
                                                if (ret) {
                                                    if (world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) != Blocks.field_150350_a) {
                                                        break l1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Linear scan of the listed entries, index 0 included, so the machine's own position also
     * counts as listed.
     */
    private boolean check(int i, int j, int k) {
        for (int m = 0; m < chkCounter; m++) {
            if (chkX[m] == i && chkY[m] == j && chkZ[m] == k) {
                return true;
            }
        }
        return false;
    }

    @Override
	public void func_149695_a(World world, int i, int j, int k, Block block) {
        // Here func_72864_z counts at the machine's position or at the block above it.
        // func_149674_a itself tests only the machine's position before sowing.
        boolean flag = world.func_72864_z(i, j, k) || world.func_72864_z(i, j + 1, k);
        if (flag) {
            world.func_147464_a(i, j, k, mod_ecru_AutoSowSeed_Forge.blockAutoSowSeed, this.func_149738_a(world));
        }
    }

    @Override
	public void func_149674_a(World world, int i, int j, int k, Random rand) {
        // Sows only when field_72995_K is false and func_72864_z holds at the machine itself.
        if (!world.field_72995_K) {
            if (world.func_72864_z(i, j, k)) {
                // Every call builds a new profile with a random UUID and a new EntityPlayerDM,
                // stores the player in the static field, and uses it as the player for
                // func_77648_a.
                GameProfile gp = new GameProfile(UUID.randomUUID(), "auto_sow_seed");
                player = new EntityPlayerDM(world, gp);
                sowSeedExe(world, i, j, k, player);
            }
        }
    }

    // collects the blocks connected to the start that match chkBlock (dirt also matches grass)
    private int sowSeedCheck2(World world, int i, int j, int k, Block chkBlock) {
        // Same layered search as sowSeedCheck, but it matches chkBlock, which is the block found
        // below the machine.
        int cx, cy, cz;
        chkX[0] = i;
        chkY[0] = j;
        chkZ[0] = k;
        chk[0] = 0;
        chkCounter = 1;
        int cou = 0;

        for (int m = 0; m < sowDistanceMax; m++) {
            while (chk[cou] == m) {
                cx = chkX[cou];
                cy = chkY[cou];
                cz = chkZ[cou];
                for (int xx = cx - 1; xx <= cx + 1; xx++) {
                    for (int yy = (cy - 1); yy <= cy + 1; yy++) {
                        for (int zz = (cz - 1); zz <= cz + 1; zz++) {
                            boolean match = false;
                            if (chkBlock == Blocks.field_150346_d) {
                                if (world.func_147439_a(xx, yy, zz) == Blocks.field_150346_d || world.func_147439_a(xx, yy, zz) == Blocks.field_150349_c) {
                                    match = true;
                                }
                            } else {
                                if (world.func_147439_a(xx, yy, zz) == chkBlock) {
                                    match = true;
                                }
                            }
                            if (match) {
                                // Skipping the machine's column also leaves out the block directly
                                // below the machine, the one chkBlock was read from.
                                if ((xx == i && zz == k) || check(xx, yy, zz)) {
                                } else {
                                    if (chkCounter > SOWSEEDMAX) {
                                        return 1;
                                    }
                                    chkX[chkCounter] = xx;
                                    chkY[chkCounter] = yy;
                                    chkZ[chkCounter] = zz;
                                    chk[chkCounter] = m + 1;
                                    chkCounter++;
                                }
                            }
                        }
                    }
                }
                cou++;
                if (cou > SOWSEEDMAX) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Filter-order sowing for the block-below mode. Targets are re-checked against chkBlock,
     * with the same dirt and grass rule as the search, and must still have field_150350_a above.
     */
    private int sowSeedSet2(World world, EntityPlayer entityplayer, Block chkBlock) {
        int n = 0;
        // As in sowSeedSet, filter entries are tried in order across all targets before the next
        // entry is used.
        for (int fi = 0; fi < filterListNum; fi++) {
            for (n = 0; n < chkCounter; n++) {
                boolean match = false;
                // The match is tested again on each filter pass, against the world as it is at
                // that moment.
                if (chkBlock == Blocks.field_150346_d) {
                    if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150346_d || world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150349_c) {
                        match = true;
                    }
                } else {
                    if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == chkBlock) {
                        match = true;
                    }
                }
                if (match && world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) == Blocks.field_150350_a) {

                    l1:
                    for (int y2 = chkY[0] - 1; y2 <= chkY[0] + 1; y2++) {
                        for (int x2 = chkX[0] - 1; x2 <= chkX[0] + 1; x2++) {
                            for (int z2 = chkZ[0] - 1; z2 <= chkZ[0] + 1; z2++) {
                                TileEntityChest Chest1 = null;
                                if (world.func_147439_a(x2, y2, z2) == Blocks.field_150486_ae) {
                                    if ((x2 != chkX[0]) || (y2 != chkY[0]) || (z2 != chkZ[0])) {
                                        Chest1 = (TileEntityChest) world.func_147438_o(x2, y2, z2);

                                        int max = Chest1.func_70302_i_();
                                        for (int inv = 0; inv < max; inv++) {
                                            ItemStack itemstack = Chest1.func_70301_a(inv);
                                            if (itemstack == null) {
                                                continue;
                                            }
                                            int sd = -1;
                                            if ((Chest1.func_70301_a(inv).func_77973_b() == filterList[fi].func_77973_b())
                                                    && (Chest1.func_70301_a(inv).func_77960_j() == filterList[fi].func_77960_j())) {
                                                sd = 0;
                                            }

                                            boolean ret;
                                            // クラス継承しているかをチェックしている
                                            if ((((Chest1.func_70301_a(inv).func_77973_b() instanceof Item) && mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) && (((Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeedFood) || (Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeeds)) ? true
                                                    : false))
                                                    || ((!mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) ? true : false))

                                                    )) {
                                                // A successful use that leaves something other than
                                                // field_150350_a above the target ends the work on
                                                // that target.
                                                if (ret = itemstack.func_77973_b().func_77648_a(itemstack, entityplayer, world, chkX[n], chkY[n], chkZ[n], 1, 0.0F, 0.0F, 0.0F)) {
                                                    if (Chest1.func_70301_a(inv).field_77994_a == 0) {
                                                        Chest1.func_70298_a(inv, 1);
                                                    }
                                                    if (ret) {
                                                        if (world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) != Blocks.field_150350_a) {
                                                            break l1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Chest-order sowing for the block-below mode. It follows sowSeedSet_Chest with the chkBlock
     * target test from sowSeedSet2.
     */
    private int sowSeedSet2_Chest(World world, EntityPlayer entityplayer, Block chkBlock) {
        int n = 0;
        for (n = 0; n < chkCounter; n++) {
            boolean match = false;
            if (chkBlock == Blocks.field_150346_d) {
                if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150346_d || world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == Blocks.field_150349_c) {
                    match = true;
                }
            } else {
                if (world.func_147439_a(chkX[n], chkY[n], chkZ[n]) == chkBlock) {
                    match = true;
                }
            }
            if (match && world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) == Blocks.field_150350_a) {

                l1:
                for (int y2 = chkY[0] - 1; y2 <= chkY[0] + 1; y2++) {
                    for (int x2 = chkX[0] - 1; x2 <= chkX[0] + 1; x2++) {
                        for (int z2 = chkZ[0] - 1; z2 <= chkZ[0] + 1; z2++) {
                            TileEntityChest Chest1 = null;
                            if (world.func_147439_a(x2, y2, z2) == Blocks.field_150486_ae) {
                                if ((x2 != chkX[0]) || (y2 != chkY[0]) || (z2 != chkZ[0])) {
                                    Chest1 = (TileEntityChest) world.func_147438_o(x2, y2, z2);

                                    int max = Chest1.func_70302_i_();
                                    for (int inv = 0; inv < max; inv++) {
                                        ItemStack itemstack = Chest1.func_70301_a(inv);
                                        if (itemstack == null) {
                                            continue;
                                        }
                                        int sd = -1;
                                        // Stops at the first filter entry that matches, so which
                                        // entry matched makes no difference.
                                        for (int lp = 0; lp < filterListNum; lp++) {
                                            if ((filterList[lp] != null) && (Chest1.func_70301_a(inv).func_77973_b() == filterList[lp].func_77973_b())
                                                    && (Chest1.func_70301_a(inv).func_77960_j() == filterList[lp].func_77960_j())) {
                                                sd = 0;
                                                break;
                                            }
                                        }

                                        boolean ret;
                                        // クラス継承しているかをチェックしている
                                        if ((((Chest1.func_70301_a(inv).func_77973_b() instanceof Item) && mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) && (((Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeedFood) || (Chest1.func_70301_a(inv).func_77973_b() instanceof ItemSeeds)) ? true
                                                : false))
                                                || ((!mod_ecru_AutoSowSeed_Forge.classInheritanceCheck && (sd >= 0) ? true : false))

                                                )) {
                                            if (ret = itemstack.func_77973_b().func_77648_a(itemstack, entityplayer, world, chkX[n], chkY[n], chkZ[n], 1, 0.0F, 0.0F, 0.0F)) {
                                                if (Chest1.func_70301_a(inv).field_77994_a == 0) {
                                                    Chest1.func_70298_a(inv, 1);
                                                }

                                                if (ret) {
                                                    if (world.func_147439_a(chkX[n], chkY[n] + 1, chkZ[n]) != Blocks.field_150350_a) {
                                                        break l1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    @Override
	public int func_149692_a(int i) {
        // Clears bit 3 and keeps bits 0 to 2. For example, meta 9 returns 1: bit 0, which selects
        // the search mode, is kept, and bit 3, which selects the order, is dropped.
        return i & 7;
    }

    @Override
	public void func_149749_a(World world, int i, int j, int k, Block block, int meta) {
        // Every non-empty slot of the tile is spilled as item entities before the superclass call.
        TileEntityAutoSowSeed tile = (TileEntityAutoSowSeed) world.func_147438_o(i, j, k);

        if (tile != null) {
            for (int slot = 0; slot < tile.func_70302_i_(); slot++) {
                ItemStack itemstack = tile.func_70301_a(slot);

                if (itemstack == null) {
                    continue;
                }
                // Each slot gets one random offset between 0.1 and 0.9 on every axis inside the
                // block, and every chunk from that slot starts there.
                float vx = random.nextFloat() * 0.8F + 0.1F;
                float vy = random.nextFloat() * 0.8F + 0.1F;
                float vz = random.nextFloat() * 0.8F + 0.1F;

                while (itemstack.field_77994_a > 0) {
                    // Chunk sizes run from 10 to 30, capped by what is left. For example, 45 items
                    // with rolls 20 and 27 give chunks of 20 and 25.
                    int amount = random.nextInt(21) + 10;

                    if (amount > itemstack.field_77994_a) {
                        amount = itemstack.field_77994_a;
                    }

                    // The tile's stack is reduced in place, so the loop ends when its count
                    // reaches 0.
                    itemstack.field_77994_a -= amount;

                    EntityItem entityitem = new EntityItem(world, i + vx, j + vy, k + vz, new ItemStack(itemstack.func_77973_b(), amount, itemstack.func_77960_j()));

                    float motion = 0.05F;

                    // Each chunk gets Gaussian noise scaled by 0.05 on all three motion fields,
                    // plus 0.2 on the second field.
                    entityitem.field_70159_w = (float) random.nextGaussian() * motion;
                   entityitem.field_70181_x = (float) random.nextGaussian() * motion + 0.2F;
                    entityitem.field_70179_y = (float) random.nextGaussian() * motion;

                    if (itemstack.func_77942_o()) {
                        // When the stack has NBT data, the compound returned by func_74737_b is
                        // set on each spawned stack.
                        entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
                    }
                    world.func_72838_d(entityitem);
                }
            }
            world.func_147453_f(i, j, k, block);
        }
        super.func_149749_a(world, i, j, k, block, meta);
    }

    @Override
	public void func_149689_a(World world, int i, int j, int k, EntityLivingBase entityliving, ItemStack stack) {
        TileEntityAutoSowSeed tile = (TileEntityAutoSowSeed) world.func_147438_o(i, j, k);

        if (tile != null) {
            // A newly placed machine starts with select priority 0.
            tile.setSelectPriority(0);
        }
    }


    // テクスチャーを読み込むタイミングで呼び出される

    @SideOnly(Side.CLIENT)
	@Override
    public void func_149651_a(IIconRegister iconRegister)
    {
    	// Indices 0 and 1 follow metadata bit 0; top indices 2 and 3 are used when bit 3 is set.
    	tx_box_top[0] = iconRegister.func_94245_a("autosowseed:" + "box1_top");
    	tx_box_side[0] = iconRegister.func_94245_a("autosowseed:" + "box1_side");
    	tx_box_down[0] = iconRegister.func_94245_a("autosowseed:" + "box1_bottom");

    	tx_box_top[1] = iconRegister.func_94245_a("autosowseed:" + "box2_top");
    	tx_box_side[1] = iconRegister.func_94245_a("autosowseed:" + "box2_side");
    	tx_box_down[1] = iconRegister.func_94245_a("autosowseed:" + "box2_bottom");

    	tx_box_top[2] = iconRegister.func_94245_a("autosowseed:" + "box1_top2");
    	tx_box_top[3] = iconRegister.func_94245_a("autosowseed:" + "box2_top2");

    }

}
