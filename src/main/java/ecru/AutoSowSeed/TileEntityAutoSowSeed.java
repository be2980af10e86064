/*
 * Nine-slot block inventory that also stores a selected priority and a spin angle. Slot changes
 * made through func_70298_a and func_70299_a call func_70296_d and, on the server, mirror the
 * slots into viewItemStack. They then broadcast each slot's item id and meta, with the block's
 * coordinates, as a PacketAutoSowSeed; setViewItemList fills viewItemStack from such arrays. The
 * inventory and priority are saved to and loaded from NBT under "Items" and "dt_selectPriority",
 * and func_145845_h advances angle on each call.
 */
package ecru.AutoSowSeed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityAutoSowSeed extends TileEntity implements IInventory {

    /**
     * Advanced by one on each func_145845_h call and reset to 0 only once it exceeds 360, so it
     * runs 0 to 361: at 360 it becomes 361, and on the next call it drops to 0.
     */
    public float angle;

    //テスト用アイテムスロット(スロットの持っているアイテム内容の観測に使う)
    public ItemStack[] viewItemStack = new ItemStack[9];

    //インベントリ
    //9*(1*1)
    private ItemStack[] itemStacks = new ItemStack[9];

    /**
     * Public and unchecked: the container copies it to clients as field 0, NBT persists it, and
     * the GUI reads 0 as the first choice and anything else as the second.
     */
    public int dt_selectPriority = 0;

    @Override
    public int func_70302_i_() {
        // The inventory size always follows the array length, which is 9 and is kept at 9 when NBT
        // loading rebuilds the array.
        return itemStacks.length;
    }

    //スロットからStackstoreを取得
    @Override
    public ItemStack func_70301_a(int slotIndex){
        // Out-of-range indices return null, the same as an empty slot, instead of throwing.
        if ((slotIndex >= 0) && (slotIndex < this.itemStacks.length)) {
            return this.itemStacks[slotIndex];
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70298_a(int slotIndex, int splitStackSize){

        //スロット指定があれば
        if (this.itemStacks[slotIndex] != null) {
            //アイテムが指定数以下であれば、移動して移動前スロットを状態クリアする
            ItemStack tmpItemStack;
            // If the slot holds no more than requested, the whole stack object is handed over; for
            // example 10 items with a request of 64 returns those 10 and leaves the slot null.
            if (this.itemStacks[slotIndex].field_77994_a <= splitStackSize) {
                tmpItemStack = this.itemStacks[slotIndex];
                this.itemStacks[slotIndex] = null;

                this.func_70296_d();    //マークダーティーする関数。同期が取れる
                sendPacket();

                return tmpItemStack;

                //アイテムが指定数より大きければ、指定数だけ分割して移動する
            } else {
                // Otherwise func_77979_a takes splitStackSize from the stored stack; for example
                // 10 items with a request of 4 returns a 4-item stack and leaves 6 in the slot.
                tmpItemStack = this.itemStacks[slotIndex].func_77979_a(splitStackSize);

                if (this.itemStacks[slotIndex].field_77994_a == 0) {
                    this.itemStacks[slotIndex] = null;
                }

                this.func_70296_d();
                sendPacket();

                return tmpItemStack;
            }

        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Empties the slot and returns what it held, without the func_70296_d call or broadcast
        // that the other mutators make.
        if (this.itemStacks[slot] != null) {
            ItemStack stack = this.itemStacks[slot];
            this.itemStacks[slot] = null;
            return stack;
        } else{

            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The given stack object itself is stored, and any count above 64 is cut down on that same
        // object; for example 80 becomes 64. Passing null empties the slot.
        this.itemStacks[slot] = stack;

        if ((stack != null) && (stack.field_77994_a > this.func_70297_j_())) {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();

        sendPacket();
    }

    @Override
    public String func_145825_b() {
        return "container.TileEntityAutoSowSeed";
    }

    //このインベントリに入れることのできる最大の数。
    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer entityplayer) {
        // The check fails as soon as the world no longer holds this exact object at the tile's own
        // coordinates.
        if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) {
            return false;
        } else {
            return entityplayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public Packet func_145844_m() {
        // Broadcasts the slot contents as a side effect and returns null as the vanilla packet.
        sendItemInfo();
        return null;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Any stack is accepted in any slot.
        return true;
    }


    /*NBTから情報を読み出す
     */
    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound) {
        //最初に実行し、必須
        super.func_145839_a(nbtTagCompound);
        // A compound without this key yields 0, the first priority.
        this.dt_selectPriority = nbtTagCompound.func_74762_e("dt_selectPriority");

        //NBTList
        NBTTagList itemsTagList = nbtTagCompound.func_150295_c("Items", 10);
        // The array is rebuilt before reading, so slots absent from the list end up empty rather
        // than keeping old contents.
        itemStacks = new ItemStack[func_70302_i_()]; //初期化

        for (int tagCounter = 0; tagCounter < itemsTagList.func_74745_c(); tagCounter++) //int func_74745_c()メソッドはタグリストにあるアイテムの個数を示す
        {
            NBTTagCompound itemTagCompound = itemsTagList.func_150305_b(tagCounter); //NBTTagListから個々のアイテムのNBTTagCompoundを引き出す
            // The byte is signed, so stored values above 127 read as negative and, like anything
            // past 8, fail the range check and are skipped.
            byte slotIndex = itemTagCompound.func_74771_c("Slot"); //"Slot"に含まれているバイトを調べる(これはインベントリ内のアイテムの位置です)。

            //読み込んだドキュメントのslot値をチェック。
            if ((slotIndex >= 0) && (slotIndex < itemStacks.length)) {
                itemStacks[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
            }
        }
    }

    /*情報をnbtへ保存する
     */
    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        nbtTagCompound.func_74768_a("dt_selectPriority", dt_selectPriority);

        NBTTagList itemsTagList = new NBTTagList();

        // Empty slots are left out of the list entirely, which is why reading starts from an
        // all-null array.
        for (int slotIndex = 0; slotIndex < this.itemStacks.length; slotIndex++) {
            // "アイテムがセットされた"スロットから"Slot"と"nbtTagCompound"を取得
            if (this.itemStacks[slotIndex] != null) {
                //ここで宣言するNBTTagCompoundはNBTリスト内に配置される
                NBTTagCompound itemTagCompound = new NBTTagCompound();
                itemTagCompound.func_74774_a("Slot", (byte) slotIndex);
                this.itemStacks[slotIndex].func_77955_b(itemTagCompound);
                itemsTagList.func_74742_a(itemTagCompound);
            }
        }

        //NBTリストをこのクラスの使うNBTリストを代入する
        nbtTagCompound.func_74782_a("Items", itemsTagList);
    }

    /**
     * Takes the stack first and the slot second, the reverse of func_70299_a's argument order.
     */
    private void setItem(ItemStack is, int slot) {
        this.func_70299_a(slot, is);
    }

    private ItemStack getItem(int slot) {
        return this.func_70301_a(slot);
    }

    @Override
    public void func_145845_h() { //ワールド上にオブジェクトがあるときに毎tickこの関数を実行する

        if (this.angle > 360F) {
            this.angle = 0;
        } else {
            this.angle += 1F;
        }
    }

    private void update(World world, int i, int j, int k) {
        if (world.field_72995_K) {    //field_72995_K...サーバかクライアントのどちらか。サーバなら処理をする
            return;
        }
    }

    //AutoSowSeedのクラス内で管理しているItemStack[]の値を個々にviewItemStackへ入れる。
    //slotInfoUpdateは、保持しているITEMの見た目を変更する関数
    private void slotInfoUpdate(){
        // The mirror is refreshed only once the tile has a world.
        if (this.field_145850_b != null)    //ワールドがあるとき
        {
            for (int m = 0; m < 9; m++) {
                if (this.func_70301_a(m) != null) {
                    // On this path the entries are the same ItemStack objects as itemStacks, not
                    // copies.
                    this.viewItemStack[m] = this.func_70301_a(m);    //テストスロットデータを指定入力
                } else {
                    this.viewItemStack[m] = null;
                }
            }
        }
    }

    public int getSelectPriority() {
        return dt_selectPriority;
    }

    public void setSelectPriority(int i) {
        dt_selectPriority = i;
    }

    /**
     * ids and metas are parallel arrays in the layout sendItemInfo builds; an id of 0 marks an
     * empty slot, and each other id becomes a fresh one-item stack carrying its meta.
     */
    public void setViewItemList(int ids[], int metas[]) {    //テスト用スロットにidとmetaを入力します。
        ItemStack it = null;
        for (int m = 0; m < ids.length; m++) {
            if (ids[m] != 0) {            //IDが0(空)でなければ
                it = new ItemStack(Item.func_150899_d(ids[m]), 1, metas[m]);
            } else {
                it = null;
            }
            this.viewItemStack[m] = it;
        }
    }

    //サーバーから全クライアントに同期
    private void sendPacket(){
        //synchronizing data between client and server
        if (!field_145850_b.field_72995_K)
        {
            // viewItemStack is refreshed before the broadcast, so the server's mirror and the
            // packet describe the same slot state.
            slotInfoUpdate();
            sendItemInfo();
        }
    }

    /**
     * Sends one id and one meta per slot in fixed slot order; an empty slot is sent as id 0 and
     * meta 0, which setViewItemList reads back as empty.
     */
    private void sendItemInfo(){

        //TileEntiryに登録されたITEMsのIDとMETA
        int idList[] = new int[9];
        int metaList[] = new int[9];

        int id;
        int meta;
        for (int i = 0; i < 9; i++)
        {
            if (itemStacks[i] != null) {        //アイテム要素があるなら、宣言して入力
                Item itemst = itemStacks[i].func_77973_b();
                //アイテムからIDとメタ値取得
                id = Item.func_150891_b(itemst);    //ID
                meta = itemStacks[i].func_77960_j();    //meta
            } else {
                id = 0;
                meta = 0;
            }
            idList[i] = id;
            metaList[i] = meta;
        }

        int x = field_145851_c;
        int y = field_145848_d;
        int z = field_145849_e;
        // The coordinates let each receiver find the matching tile; the packet goes to all
        // players, not only those viewing the GUI.
        mod_ecru_AutoSowSeed_Forge.itemInfoPacketPipeline.sendPacketToAllPlayer(new PacketAutoSowSeed(idList, metaList, x, y, z));
    }
}
