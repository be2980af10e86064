/*
 * Client screen drawn over a ContainerAutoSowSeed: it renders the panel texture, the title and
 * labels, the currently selected priority, and two buttons. Pressing an enabled button sends its
 * id with the tile's coordinates to the server as a PacketGuiButton through guiPacketPipeline. The
 * priority text changes only when the container's sync writes a new value into the tile.
 */
package ecru.AutoSowSeed;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiAutoSowSeed extends GuiContainer{
    /**
     * Texture drawn by func_146976_a; only the top-left area matching the panel's size is used.
     */
    private static final ResourceLocation gui = new ResourceLocation("autosowseed" , "textures/gui/gui.png");
    
    /**
     * Block coordinates sent with every button packet so the server can locate the tile.
     */
    private int xCoord , yCoord , zCoord;
    private TileEntityAutoSowSeed tile;

    public GuiAutoSowSeed(EntityPlayer player ,TileEntityAutoSowSeed tileEntity, World world , int x ,int y ,int z)
    {
        super(new ContainerAutoSowSeed(player, tileEntity , world, x, y, z));
        // Panel height of 240 is used for centring and for placing the "Inventory" label.
        this.field_147000_g = 240;
       
        //ボタン操作の送信先となるTileEntityの座標を保持する
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
        this.tile = tileEntity;
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The shift by one halves the spare space to centre the panel; for example a 400-wide
        // screen with a 176-wide panel gives i=(400-176)>>1=112.
        int i = (this.field_146294_l - this.field_146999_f) >> 1;
        int j = (this.field_146295_m - this.field_147000_g) >> 1;
        // Button ids 0 and 1 are the values sent in PacketGuiButton; both are 45 wide, and the
        // second starts 48 further right, leaving a 3-pixel gap.
        this.field_146292_n.add(new GuiButton(0, i + 58, j + 72, 45, 20, StatCollector.func_74838_a("mess.blockAutoSowSeed.text.button0")));
        this.field_146292_n.add(new GuiButton(1, i + 58 + 48, j + 72, 45, 20, StatCollector.func_74838_a("mess.blockAutoSowSeed.text.button1")));
    }
    
    @Override
    protected void func_146979_b(int i, int j) {
        //タイトルを表記
        String title = "AutoSowSeed";
        this.field_146289_q.func_78276_b(title, 8, 6, 4210752);
        
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("mess.blockAutoSowSeed.text.priority"), 8, 65, 4210752);
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("mess.blockAutoSowSeed.text.button0"), 8, 106, 4210752);

        
        
        //プレイヤーインベントリの見出し
        String invName = "Inventory";
        // Placed relative to the panel height: 240-96+2=146, just above the player inventory rows,
        // which start at y=158.
        this.field_146289_q.func_78276_b(invName, 8, this.field_147000_g - 96 + 2, 4210752);
        
        // Value kept current by the container's field-0 sync; 0 shows the first button's text and
        // any other value shows the second's.
        int p = this.tile.getSelectPriority();
        
        if(p == 0){
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("mess.blockAutoSowSeed.text.button0"), 1+12, 79, 4210752);
        }
        else {
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("mess.blockAutoSowSeed.text.button1"), 1+12, 79, 4210752);

        }

    }
    
    @Override
    protected void func_146976_a(float f , int i , int j) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); //描画色の初期化
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        int xStart = (this.field_146294_l - this.field_146999_f) >> 1;
        int yStart = (this.field_146295_m - this.field_147000_g) >> 1;
        // Copies the panel-sized region from texture origin (0,0) to the centred position computed
        // the same way as in func_73866_w_.
        this.func_73729_b(xStart, yStart ,  0, 0, this.field_146999_f, this.field_147000_g);
    }
    
    @Override
    protected void func_146284_a(GuiButton guiButton) {
        // A button whose field_146124_l flag is false sends nothing.
        if (!guiButton.field_146124_l) {
            return;
        }
        mod_ecru_AutoSowSeed_Forge.guiPacketPipeline.sendPacketToServer(new PacketGuiButton(guiButton.field_146127_k, this.xCoord, this.yCoord, this.zCoord));
    }
}
