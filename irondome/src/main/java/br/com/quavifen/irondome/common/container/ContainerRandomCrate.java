/*
 * Client-side container behind the random crate screen, built in one of two modes. Show-only mode
 * lays the given stacks out in a 9-wide grid of locked slots and plays a level-up sound. Roulette
 * mode builds seven rows of nine glass-pane slots, pads the stack list into the content strip and
 * starts the crate sound. Each onUpdate call then scrolls the middle row through content while
 * recolouring the others; after the last move it frames the winning slot, asks the server for the
 * reward and closes the screen.
 */
package br.com.quavifen.irondome.common.container;

import br.com.quavifen.irondome.client.sound.CrateSound;
import br.com.quavifen.irondome.common.network.api.NetworkAPI;
import br.com.quavifen.irondome.common.network.packets.IMFC_ToServer_RandomCrateClose;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ContainerRandomCrate extends Container {

	/**
	 * Either mode uses at most 63 of these indices, 0 to 62.
	 */
	public final InventoryBasic crateInventory = new InventoryBasic("RandomCrate", false, 67);
	public ArrayList<ItemStack> content;

	private Slot[] roll_1 = new Slot[9];
	private Slot[] roll_2 = new Slot[9];
	private Slot[] roll_3 = new Slot[9];
	private Slot[] roll_4 = new Slot[9];
	private Slot[] roll_5 = new Slot[9];
	private Slot[] roll_6 = new Slot[9];
	private Slot[] roll_7 = new Slot[9];
	private final boolean showOnly;

    public boolean isShowOnly() {
        return showOnly;
    }

    public ContainerRandomCrate(List<ItemStack> itemStackList, boolean showOnly) {
	    this.showOnly = showOnly;

		// On a dedicated server only showOnly is recorded and no slots are added, since everything
		// below uses the client player.
		if (FMLCommonHandler.instance().getSide().isServer()){
			return;
		}
		this.random = Minecraft.getMinecraft().thePlayer.worldObj.rand;

		// An empty list gets a single named paper stack so both modes have something to show; the
		// paper is added to the caller's own list.
		if (itemStackList.size() == 0){
			ItemStack paper = new ItemStack(Items.paper);
			paper.setStackDisplayName("Lista Vazia!");
			itemStackList.add(paper);
		}

	    if (showOnly){
	    	for (int i = 0; i < itemStackList.size() && i < 63; i++) {
				ItemStack itemStack = itemStackList.get(i);
				createGhostStaticSlot(itemStack);
			}
	        playLevelUpSound();
        }else {
            ItemStack result = itemStackList.get(0);
            this.content = new ArrayList<>(itemStackList);
            // Repeats the list in order until content holds at least 51 entries; with three items
            // it grows 3, 6, ... 51. Index 44 is then overwritten with the first entry because
            // that is where the centre slot lands on the last move.
            int addUntil = 51;
            while (content.size() < addUntil) {
                for (ItemStack itemStack : itemStackList) {
                    if (content.size() > addUntil) break;
                    this.content.add(itemStack);
                }
            }
            this.content.set(44 , result);

            for (int i = 0; i < content.size(); i++) {
                System.out.println("[" + i + "]--> " + content.get(i).writeToNBT(new NBTTagCompound()).toString());
            }

            System.out.println("The Result is: --> " + result.writeToNBT(new NBTTagCompound()).toString());

            createGhostStaticRoll(roll_1, 8, 8, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15));
            createGhostStaticRoll(roll_2, 8, 26, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 7));
            createGhostStaticRoll(roll_3, 8, 44, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 1));
            createGhostStaticRoll(roll_4, 8, 62, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 1));
            createGhostStaticRoll(roll_5, 8, 80, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 1));
            createGhostStaticRoll(roll_6, 8, 98, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 7));
            createGhostStaticRoll(roll_7, 8, 116, new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15));

            startRoulletSound();
        }
    }

	/**
	 * Position comes from the shared index: index 10 gives column 1, row 1, drawn at (26, 26). The
	 * slot always returns the captured stack and ignores putStack.
	 */
	private void createGhostStaticSlot(ItemStack itemStack){
		int xCoord = index % 9;
		int yCoord = index / 9;

		int xDisplayStart = 8 + xCoord * 18;
		int yDisplayStart = 8 + yCoord * 18;

		this.addSlotToContainer(
				new Slot(this.crateInventory, this.index, xDisplayStart, yDisplayStart){
					@Override
					public boolean canTakeStack(EntityPlayer player) {
						return false; //Setar para impedir que o Player tire a Stack
					}

					@Override
					public ItemStack getStack() {
						return itemStack;
					}

					@Override
					public void putStack(ItemStack stack) {
					}
				}
		);
		this.index++;
	}

	private int index = 0;

	/**
	 * Adds nine slots stepping 18 pixels right, each holding its own copy of the pane so later
	 * metadata edits touch one slot only.
	 */
	private void createGhostStaticRoll(Slot[] roll, int xDisplayStart, int yDisplayStart ,ItemStack stack){
		for (int i = 0; i < roll.length; i++) {
			roll[i] = this.addSlotToContainer(
					new Slot(this.crateInventory, this.index, xDisplayStart, yDisplayStart){
						@Override
						public boolean canTakeStack(EntityPlayer player) {
							return false; //Setar para impedir que o Player tire a Stack
						}
					}
			);
			roll[i].putStack(stack.copy());
			this.index++;


			xDisplayStart += 18;
		}
	}


    private void playRandomPopSound(){
    	Minecraft.getMinecraft().thePlayer.playSound("random.pop", 1.0F, 1.0F);
	}

	private void playLevelUpSound(){
    	Minecraft.getMinecraft().thePlayer.playSound("random.levelup", 0.75F, 1.0F);
	}

	private void startRoulletSound(){
		CrateSound.playAtPlayer(new CrateSound());
	}

	private int color = 1;
	private Random random;

	/**
	 * Recolours every row except the middle one: roll_1 gets fresh panes, rows 2, 6 and 7 get
	 * random metadata below 15, and rows 3 and 5 share a colour that steps through 2 to 15, then
	 * wraps to 1.
	 */
	private void changeSurroundingCollors() {
		ItemStack black_glass_pane = new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15);

		for (Slot slot : this.roll_1){
			ItemStack newStack = black_glass_pane.copy();
			newStack.setMetadata(random.nextInt(15));
			slot.putStack(newStack);
		}

		for (Slot slot : this.roll_2){
			slot.getStack().setMetadata(random.nextInt(15));
		}

		this.color++;
		if (this.color > 15){
			this.color = 1;
		}
		for (Slot slot : this.roll_3){
			slot.getStack().setMetadata(color);
		}

		for (Slot slot : this.roll_5){
			slot.getStack().setMetadata(color);
		}

		for (Slot slot : this.roll_6){
			slot.getStack().setMetadata(random.nextInt(15));
		}

		for (Slot slot : this.roll_7){
			slot.getStack().setMetadata(random.nextInt(15));
		}
	}

	/**
	 * Turns every row except the middle one black, and gives metadata 4 to the middle row's outer
	 * three slots on each side, leaving slots 3 to 5 for the highlight.
	 */
	private void finishcolor_allBlack() {
		ItemStack black_glass_pane = new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15);

		for (Slot slot : this.roll_1){
			slot.putStack(black_glass_pane.copy());
		}

		for (Slot slot : this.roll_2){
			slot.putStack(black_glass_pane.copy());
		}

		for (Slot slot : this.roll_3){
			slot.putStack(black_glass_pane.copy());
		}

		for (Slot slot : this.roll_5){
			slot.putStack(black_glass_pane.copy());
		}

		for (Slot slot : this.roll_6){
			slot.putStack(black_glass_pane.copy());
		}

		for (Slot slot : this.roll_7){
			slot.putStack(black_glass_pane.copy());
		}

		black_glass_pane.setMetadata(4);
		this.roll_4[0].putStack(black_glass_pane.copy());
		this.roll_4[1].putStack(black_glass_pane.copy());
		this.roll_4[2].putStack(black_glass_pane.copy());

		this.roll_4[6].putStack(black_glass_pane.copy());
		this.roll_4[7].putStack(black_glass_pane.copy());
		this.roll_4[8].putStack(black_glass_pane.copy());

	}

	int midlemidlecolor = 5;
	/**
	 * Flips between 5 and 4 on each call and paints the eight slots around the middle centre, so
	 * repeated calls make the frame blink.
	 */
	private void finishcolor_midlemiddle(){

		//Alternando entre verde claro e amarelo
		if (this.midlemidlecolor == 5){
			this.midlemidlecolor = 4;
		}else{
			this.midlemidlecolor = 5;
		}

		//Ao redor do slot central
		this.roll_3[3].getStack().setMetadata(midlemidlecolor);
		this.roll_3[4].getStack().setMetadata(midlemidlecolor);
		this.roll_3[5].getStack().setMetadata(midlemidlecolor);

		// Slots 3 and 5 of the middle row still hold content items, so they get panes first.
		this.roll_4[3].putStack(new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15));
		this.roll_4[3].getStack().setMetadata(midlemidlecolor);

		this.roll_4[5].putStack(new ItemStack(Item.getItemFromBlock(Blocks.stained_glass_pane), 1, 15));
		this.roll_4[5].getStack().setMetadata(midlemidlecolor);

		this.roll_5[3].getStack().setMetadata(midlemidlecolor);
		this.roll_5[4].getStack().setMetadata(midlemidlecolor);
		this.roll_5[5].getStack().setMetadata(midlemidlecolor);

	}

	int moveCounter = 0;
	final int MAX_MOVES = 41;

	/**
	 * Shows content[moveCounter] to content[moveCounter + 8]. On the last move moveCounter is 40,
	 * so the centre shows content[44]; the highest index read is 48.
	 */
	private void rotateItems(){
		for (int i = 0; i < this.roll_4.length; i++) {
			//The Result will ALWAYS be on Slot 44 of the position 4 of Array
			//Lets Shift the Array calculating how much we moved
			roll_4[i].putStack(this.content.get(moveCounter + i));
		}

		System.out.println(moveCounter + " --> " + roll_4[4].getStack().writeToNBT(new NBTTagCompound()).toString());
		this.moveCounter++;
	}

	int tickCounter = 0;
	boolean finished = false;

	/**
	 * While rolling, every second call pops, moves one step and recolours, so the 41 moves end on
	 * call 82 and call 83 finishes. After that, tickCounter restarts at 0; each later call blinks
	 * the frame, and the 40th closes the screen.
	 */
	public void onUpdate() {
		this.tickCounter++;
		if (this.finished){
			finishcolor_midlemiddle();
			if (this.tickCounter == 40) {
		    	Minecraft.getMinecraft().thePlayer.closeScreen();
			}
			return;
		}

		if (this.moveCounter == MAX_MOVES){
			this.finished = true;
			this.finishcolor_allBlack();
			this.finishcolor_midlemiddle();
			requestReward();
			this.tickCounter = 0;
		}else if (this.tickCounter % 2 == 0){

			if (this.moveCounter < MAX_MOVES){
				playRandomPopSound();
				rotateItems();
			}

			changeSurroundingCollors();
		}

	}

	@Override
	public ItemStack slotClick(int slotId, int clickedButton, int mode, EntityPlayer player) {
		// Slots are display only; clicks do nothing.
		return null;
	}

	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return false;
	}

	@Override
	public ItemStack transferStackInSlot(EntityPlayer player, int par2) {
		return null;
	}

	/**
	 * Makes the reward request one-shot, sent at the roll's end or on close, whichever comes
	 * first, and never in show-only mode.
	 */
	boolean needToRequest = true;

	private void requestReward(){
    	if (!showOnly && needToRequest) {
			NetworkAPI.getNetwork().sendToServer(new IMFC_ToServer_RandomCrateClose());
			this.needToRequest = false;
		}
	}

	@Override
	public void onContainerClosed(EntityPlayer player) {
        requestReward();
	}

}
