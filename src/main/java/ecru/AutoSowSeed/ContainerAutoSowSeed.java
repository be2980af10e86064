/*
 * Container that pairs the player's 36 inventory slots with the tile's nine slots and keeps the
 * tile's dt_selectPriority in step between sides. The constructor fixes the slot order that
 * func_82846_b relies on: container slots 0–35 belong to the player and 36–44 to the tile. On the
 * server, func_75132_a sends the current priority to each newly added listener, and func_75142_b
 * resends it only after it changes. On the client, func_75137_b writes the received value back
 * into the tile, where GuiAutoSowSeed reads it.
 */
package ecru.AutoSowSeed;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ContainerAutoSowSeed extends Container{
    private World world;
    private int xCoord;
    private int yCoord;
    private int zCoord;
    private EntityPlayer player;
    private IInventory playerInventory;
    
    /**
     * Shared with the tile entity the GUI draws from, so values written by func_75137_b show up
     * directly in the screen.
     */
    private TileEntityAutoSowSeed TileEntityAS;
    
    //同期させるためのフィールド(前回送信したプライオリティ)
    private int last_dt_selectPriority = 0;
    
    /**
     * Slots must be added in this order (main inventory, hotbar, tile), because func_82846_b
     * treats indices below 36 as the player's and 36–44 as the tile's.
     */
    public ContainerAutoSowSeed(EntityPlayer player , TileEntityAutoSowSeed tileEntity , World world , int x ,int y ,int z)
    {
        this.player = player;
        this.playerInventory = player.field_71071_by;
        this.world = world;
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
        this.TileEntityAS = tileEntity;
        
        // Added to every slot's y position so the whole slot grid sits lower on the taller panel.
        int OFFSET = 74;
        
        //   0 ~ 26
        for(int rows = 0; rows < 3; ++rows){
            for(int slotIndex = 0; slotIndex < 9; ++slotIndex){
                // Main inventory starts at player inventory index 9; for example rows=1,
                // slotIndex=2 maps to inventory index 20, drawn at x=8+36=44, y=74+84+18=176.
                this.func_75146_a(new Slot(this.playerInventory , slotIndex+rows*9+9 , 8+(slotIndex*18) , OFFSET+84+(rows*18)));
            }
        }
        
        //   27 ~ 35
        for(int slotIndex = 0; slotIndex < 9; ++slotIndex){
            // Hotbar uses player inventory indices 0–8, all on one row at y=74+142=216.
            this.func_75146_a(new Slot(this.playerInventory , slotIndex , 8 + slotIndex*18 , OFFSET+142));
        }
        
        //   36 ~ 44
        for(int slotIndex = 0; slotIndex < 9; slotIndex++){
            // The tile's slots 0–8 form a single row at y=74+44=118.
            this.func_75146_a(new Slot(tileEntity , slotIndex , 8+slotIndex*18 , OFFSET+44));
        }
    }
    
    @Override
    public void func_75134_a(EntityPlayer entityPlayer)
    {
        super.func_75134_a(entityPlayer);
    }
    
    /**
     * Shift-click handler: moves the clicked stack to the other side and returns a copy of the
     * stack as it was before the move, or null when nothing could move.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        Slot slot = (Slot) this.field_75151_b.get(slotIndex);
        ItemStack copiedItemStack = null;

        // スロットが存在しているなら移動開始
        if (slot != null && slot.func_75216_d()) {

            //移動元スロットのItemStack
            ItemStack sourceItemStack = slot.func_75211_c();
            //移動元スロットのItemStackをコピーしておく
            copiedItemStack = sourceItemStack.func_77946_l();

            //プレイヤーのインベントリからAutoSowSeedに移動
            if (slotIndex < 36) {
                // The end index is exclusive, so a player-side stack is merged only into the
                // tile's slots 36–44.
                if (!func_75135_a(sourceItemStack, 36, 45, false)) {
                    // 移動先が満杯だったりしてItemStackを動かすことすら失敗した場合
                    return null;
                }
            }

            //AutoSowSeedからプレイヤーのインベントリに移動
            if (slotIndex >= 36) {
                // A tile-side stack goes to container slots 0–35, which covers both the main
                // inventory and the hotbar.
                if (!func_75135_a(sourceItemStack, 0, 36, false)) {
                    // 移動先が満杯だったりしてItemStackを動かすことすら失敗した場合
                    return null;
                }
            }

            // The merge lowers sourceItemStack's count in place; a count of 0 means all of it
            // moved, so the slot is emptied instead of keeping a zero-sized stack.
            if (sourceItemStack.field_77994_a == 0) {
                // 移動元スロットのItemStackをすべて動かせた場合
                slot.func_75215_d(null);
            } else {
                // 移動元スロットのItemStackがまだ残ってる場合
                slot.func_75218_e();
            }
        }

        return copiedItemStack;
    }
    
    @Override//インタフェースがある相手とプレイヤーが一定の範囲内にいるかを調べる
    public boolean func_75145_c(EntityPlayer entityPlayer)
    {
        // The player can use the container only while the block at the stored coordinates is still
        // blockAutoSowSeed and func_70092_e, measured to the block's centre (+0.5 on each axis),
        // is at most 64.
        return this.world.func_147439_a(this.xCoord, this.yCoord, this.zCoord) != mod_ecru_AutoSowSeed_Forge.blockAutoSowSeed ? false :
            entityPlayer.func_70092_e(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D) <= 64D;
    }
          
    @Override
    public void func_75132_a(ICrafting crafting)
    {
        // Sends field id 0 with the current priority so a newly added listener starts from the
        // tile's value rather than waiting for a change.
        super.func_75132_a(crafting);
        //変更するフィールドのIDと現在の初期データを送信する。
        crafting.func_71112_a(this, 0, TileEntityAS.dt_selectPriority);
    }
           
    //dt_selectPriorityの送信
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // The change test sits inside the loop, so every listener in field_75149_d gets the same
        // update in the same pass.
        for (int i = 0; i < this.field_75149_d.size(); ++i)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);
                    
            //選択中のプライオリティが変化した時
            if(this.last_dt_selectPriority != TileEntityAS.dt_selectPriority){
                icrafting.func_71112_a(this, 0, TileEntityAS.dt_selectPriority);
            }
        }
        // Recorded after the loop, so a change is sent once per listener and not repeated on later
        // calls; with no listeners it is still recorded.
        this.last_dt_selectPriority = TileEntityAS.dt_selectPriority;
    }
       
    //dt_selectPriorityの取得
    @SideOnly(Side.CLIENT) 
    public void func_75137_b(int id, int progress)
    {
        //progress = 送信されてきたフィールドの値
        switch (id) //フィールドの識別番号
        {
           // Id 0 is the only field id the sending methods use, so any other id is ignored.
           case 0: TileEntityAS.dt_selectPriority = progress;
           break;
        }
    }
}
