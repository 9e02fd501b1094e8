/*
 * Implements a frame block that holds an optional eye and a facing, and acts as one end of a
 * teleporter built around it. Right-clicking inserts or removes the eye, and using item
 * field_151079_bi on a frame with an eye starts a search along its facing for another finished
 * frame. isStructureFinished is the shared test for a finished structure (air core, solid floor
 * layer, enough configured blocks nearby, no frame off the three axes through the centre) and
 * gates both the source and every candidate target. checkRange turns the count of configured
 * blocks into a search distance, teleportUser scans outward up to that distance, and
 * teleportUserToLocation moves the player into the first finished frame's core.
 */
package com.fenrinix.endteleporters.block;

import com.fenrinix.endteleporters.config.EndTeleportersConfig;
import com.fenrinix.endteleporters.sound.EndTeleportersSoundEvents;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockEnderFrame extends Block {
	
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	public static final PropertyBool EYE = PropertyBool.func_177716_a("eye");
	/**
	 * Each side runs from 3/16 to 13/16 of a block, so the box is a 10/16 cube centred in the
	 * block space with a 3/16 gap on every face.
	 */
	protected static final AxisAlignedBB ENDER_FRAME_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.1875D, 0.8125D, 0.8125D, 0.8125D);
	
    protected BlockEnderFrame()
    {
        super(Material.field_151576_e, MapColor.field_151660_b);
        this.func_149672_a(SoundType.field_185853_f);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149715_a(0.5F);
        // The default state faces NORTH with no eye; placement and metadata decoding both start
        // from this state and overwrite both properties.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(EYE, false));
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // The box is the same for every state, so inserting or removing the eye never changes the
        // outline or collision.
        return ENDER_FRAME_AABB;
    }
    
    //action when block is activated (right clicked)
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// When this flag on the player is false the method returns false at once, so nothing is
    	// inserted, removed or teleported.
    	if (!playerIn.field_71075_bZ.field_75099_e)
        {
            return false;
        }
        else
        {
            ItemStack itemstack = playerIn.func_184586_b(hand);
            if (!state.func_177229_b(EYE)) {    //frame without eye
            	// Only the no-eye branch checks for an empty hand; with an eye present an empty
            	// hand falls through to the removal branch further down.
            	if (itemstack.func_190926_b()) {
            		return false;
            	}
            	Item item = itemstack.func_77973_b();
            	if (item == Items.field_151061_bv) {    //insert ender eye
            		// The item use, sound and state change happen only when field_72995_K is
            		// false, but true is returned on both sides so both agree the click was
            		// handled.
            		if (!worldIn.field_72995_K)
            		{
            			if (!playerIn.field_71075_bZ.field_75098_d)
            			{
            				// One eye is used per insert, except in creative mode.
            				itemstack.func_190918_g(1);
            			}
            			worldIn.func_184133_a(null, pos, SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 1.0F);
            			// Facing is recomputed from the player's position at insert time, so
            			// inserting an eye can turn a frame that was placed facing elsewhere.
            			worldIn.func_180501_a(pos, state.func_177226_a(FACING, EnumFacing.func_190914_a(pos, playerIn)).func_177226_a(EYE, true), 3);
            		}
            		return true;
            	}
            	// Using this item on a frame without an eye only shows a message; nothing is
            	// consumed and no search runs.
            	if (item == Items.field_151079_bi) {    //teleporting needs an eye
            		if (!worldIn.field_72995_K)
            		{
            			playerIn.func_146105_b(new TextComponentTranslation("tile.ender_frame.noEye"), true);
            		}
            		return true;
            	}
            	return false;
            } else {    //frame with eye
            	Item item = itemstack.func_77973_b();
                if (item == Items.field_151079_bi) {    //case if held item is ender pearl
                	
                	if(isStructureFinished(state, worldIn, pos)) {
                		// teleportUser also returns false when no finished frame lies within
                		// range, and the item is consumed only inside teleportUserToLocation, so a
                		// failed search costs nothing.
                		if(!teleportUser(state, worldIn, pos, worldIn.field_73012_v, playerIn, itemstack)) {
                			//no teleportation
                			worldIn.func_184148_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F);
                        	// Range is recomputed here only to put the searched distance into the
                        	// failure message.
                        	int range = checkRange(worldIn, pos);
                        	
                            if (!worldIn.field_72995_K)
                            {
                            	playerIn.func_146105_b(new TextComponentTranslation("tile.ender_frame.noTeleporter", range), true);
                            }
                		}
                	} else {
                		if (!worldIn.field_72995_K)
                        {
                			worldIn.func_184148_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F);
                        	playerIn.func_146105_b(new TextComponentTranslation("tile.ender_frame.notFinished"), true);
                        }
                	}
                	
                } else {
                	// Any item other than field_151079_bi, including an empty hand, removes the
                	// eye; this state change is made before the side check, so it runs on both
                	// sides.
                	worldIn.func_180501_a(pos, state.func_177226_a(EYE, false), 3);
                    if (!worldIn.field_72995_K)
                    {
                    	worldIn.func_184133_a(null, pos, SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 1.0F);

                    	if (!playerIn.field_71075_bZ.field_75098_d)
                        {   //spawn ender eye in world
                        	// The eye spawns one block above the frame's centre. It is not given
                        	// in creative mode.
                        	EntityItem entityitem = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151061_bv));
                        	// The eye entity is set up at the frame's centre, one block up, so it
                        	// appears above the block rather than inside the smaller box.
                        	entityitem.func_174869_p();
                            worldIn.func_72838_d(entityitem);
                        }
                    }
                }
            }
            // Every path through the frame-with-eye branch ends here, so that branch reports the
            // click as handled even when teleporting fails.
            return true;
        }
    }
    
    //drops ender eye if present, set by BlockEnderFrame.EYE
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    	// The base drops are collected first, so an eye in the frame is added on top of whatever
    	// the block itself drops.
    	super.getDrops(drops, world, pos, state, fortune);
        if (state.func_177229_b(EYE))
        {
        	drops.add(new ItemStack(Items.field_151061_bv));
        }
    }
    
    //is block opaque or not
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        // False because the box leaves gaps on every face, so neighbouring faces must still
        // render.
        return false;
    }
    
    //is block a full cube or not
    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        // CUTOUT lets the textures of the smaller model keep see-through pixels.
        return BlockRenderLayer.CUTOUT;
    }
    
    //particle effects
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
    	// This runs the whole isStructureFinished scan on each display tick: 729 + 343 + 9 + 9 +
    	// 27 = 1117 block lookups before any particle is spawned.
    	if (isStructureFinished(stateIn, worldIn, pos) && stateIn.func_177229_b(EYE))
        {
            for (int i = 0; i < 3; ++i)
            {
                // xDirection and zDirection are each -1 or +1. Each particle therefore starts 0.25
                // from the centre toward a random corner and moves outward in the same direction.
                int xDirection = rand.nextInt(2) * 2 - 1;
                int zDirection = rand.nextInt(2) * 2 - 1;
                double x = pos.func_177958_n() + 0.5D + 0.25D * xDirection;
                // Height is random within the block, from y to just under y + 1.
                double y = pos.func_177956_o() + rand.nextFloat();
                double z = pos.func_177952_p() + 0.5D + 0.25D * zDirection;
                double xSpeed = rand.nextFloat() * xDirection;
                // Vertical speed stays small, in the range -0.0625 up to 0.0625, so particles
                // spread mainly sideways.
                double ySpeed = (rand.nextFloat() - 0.5D) * 0.125D;
                double zSpeed = rand.nextFloat() * zDirection;
                worldIn.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, xSpeed, ySpeed, zSpeed);
            }
        }
    }
    
  //rotate blockstate with structure block
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Only FACING is rotated; EYE is kept as it is.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    //mirror blockstate with structure block
    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
    
    //orient the block towards the placing entity
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Placement never starts with an eye, whatever metadata the item carries; the eye is only
        // added by right-clicking.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer)).func_177226_a(EYE, false);
    }
 
    //BlockState getter from meta
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // The low three bits hold the facing index and bit 8 the eye; for example meta 10 is 8 |
        // 2, giving facing index 2 with an eye.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7)).func_177226_a(EYE, (meta & 8) > 0);
    }
    
    //meta getter from BlockState
    @Override
    public int func_176201_c(IBlockState state)
    {
        // Inverse of the decoder above: facing index 2 with an eye gives 2 | 8 = 10, so every
        // state fits in the 0 to 15 metadata range.
        int i = state.func_177229_b(FACING).func_176745_a();

        if (state.func_177229_b(EYE))
        {
            i |= 8;
        }

        return i;
    }
    
    /**storing variables on block **/
    //BlockState inner block storage
    @Override
    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be registered here, or setting FACING or EYE on a state of this
        // block would fail.
        return new BlockStateContainer(this, FACING, EYE);
    }
    
    //faces are not solid for neighbouring blocks
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // UNDEFINED means neighbours do not treat any face of this block as a solid face.
        return BlockFaceShape.UNDEFINED;
    }
    
    /**logic functions**/
    
    //check if the structure is done, and return true or false
    public boolean isStructureFinished (IBlockState stateIn, World worldIn, BlockPos pos) {
    	
    	// Each check below fills one of these values, and every loop runs to the end before the
    	// final decision, so the result does not depend on the order of the checks.
    	boolean noStrayFrame = true;
    	int purpurBlocks = 0;
    	int fullBlocks1 = 0;
    	int fullBlocks2 = 0;
    	int airBlocks = 0;
    	
    	//check for frameblock outside of central structure
    	for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
            	for (int z = 0; z < 9; z++) {
            		BlockPos blockpos = new BlockPos(pos.func_177958_n() - 4 + x, pos.func_177956_o() - 4 + y, pos.func_177952_p() - 4 + z);
                    IBlockState blockstate = worldIn.func_180495_p(blockpos);
            		if (blockpos.func_177958_n() != pos.func_177958_n() && blockpos.func_177956_o() != pos.func_177956_o() && blockpos.func_177952_p() != pos.func_177952_p()) {
            			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
    						noStrayFrame = false;
    					}
            		}
            	}
            }
    	}
    	
    	//count purpur blocks
    	for (int x = 0; x < 7; x++) {
    		for (int y = 0; y < 7; y++) {
				for (int z = 0; z < 7; z++) {
					BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o() - 3 + y, pos.func_177952_p() - 3 + z);
		            IBlockState blockstate = worldIn.func_180495_p(blockpos);
					// The configured list is fetched and wrapped again for each of the 343
					// positions.
					List<String> teleporterBlocks = Arrays.asList(EndTeleportersConfig.getTeleporterBlocks());
	    			if (teleporterBlocks.contains(blockstate.func_177230_c().getRegistryName().toString())) {
	    				purpurBlocks++;
					}
				}
			}
    	}
    	
    	//count complete Blocks 2 Blocks below in a 3x3 area
    	for (int x = 0; x < 3; x++) {
			for (int z = 0; z < 3; z++) {
				BlockPos blockpos = new BlockPos(pos.func_177958_n() - 1 + x, pos.func_177956_o() - 2, pos.func_177952_p() - 1 + z);
                IBlockState blockstate = worldIn.func_180495_p(blockpos);
				if (blockstate.func_185917_h()) {		
				    fullBlocks1++;
				}
			}
		}
    	
    	//count complete Blocks 3 Blocks below in a 3x3 area
    	for (int x = 0; x < 3; x++) {
			for (int z = 0; z < 3; z++) {
				BlockPos blockpos = new BlockPos(pos.func_177958_n() - 1 + x, pos.func_177956_o() - 3, pos.func_177952_p() - 1 + z);
                IBlockState blockstate = worldIn.func_180495_p(blockpos);
				if (blockstate.func_185917_h()) {			
				   fullBlocks2++;
				}
			}
		}
    	
    	//count empty Blocks Center of the structure 
    	for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				for (int z = 0; z < 3; z++) {
					BlockPos blockpos = new BlockPos(pos.func_177958_n() - 1 + x, pos.func_177956_o() - 1 + y, pos.func_177952_p() - 1 + z);
					IBlockState blockstate = worldIn.func_180495_p(blockpos);
					if (blockstate.func_185904_a() == Material.field_151579_a) {
					    airBlocks++;
					}
				}
			}
		}

    	//check if purpur blocks match config needs, to amount of complete base blocks
    	//return true if the structure is complete
    	if(airBlocks >= 26) {
    		// A full layer at either depth is enough, so the floor may sit one block lower than
    		// directly under the core.
    		if(fullBlocks1 >= 9 || fullBlocks2 >= 9) {
    			if (purpurBlocks >= EndTeleportersConfig.getMinBlocks()) {
        	    	// Only after all count checks pass does the stray-frame result decide the
        	    	// outcome.
        	    	return noStrayFrame;
        	    } else {
        	    	return false;
        	    }
    		} else {
    			return false;
    		}
    		
    	} else {
    		return false;
    	}
    
    }
    
    //count teleporterblocks to find max range
    public int checkRange (World worldIn, BlockPos pos) {

    	// Scans the same 7x7x7 cube as the purpur count in isStructureFinished, so a finished
    	// structure and its range come from the same set of blocks.
    	int range = 0;
    	
    	//check purpur blocks surrounding the structure
    	for (int x = 0; x < 7; x++) {
    		for (int y = 0; y < 7; y++) {
				for (int z = 0; z < 7; z++) {
					BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o() - 3 + y, pos.func_177952_p() - 3 + z);
		            IBlockState blockstate = worldIn.func_180495_p(blockpos);
		            // The maximum is checked before adding, so the total can pass it by less than
		            // one step; with a maximum of 50 and 16 per block the total runs 0, 16, 32, 48
		            // and stops at 64.
		            if(range < EndTeleportersConfig.getMaxRange()) {
		        		List<String> teleporterBlocks = Arrays.asList(EndTeleportersConfig.getTeleporterBlocks());
		    			if (teleporterBlocks.contains(blockstate.func_177230_c().getRegistryName().toString())) {
		    				range = range + EndTeleportersConfig.getRangePerBlock();
		    			}
		        	}
				}
			}
    	}
    	return range;
    }
    
    //check if structure block in reach for teleporting
    public boolean teleportUser (IBlockState stateIn, World worldIn, BlockPos pos, Random rand, EntityPlayer playerIn, ItemStack itemstack) {
    	// Stays false when the state has no eye, when range is 0 or 1 so no loop runs, or when no
    	// finished frame is found.
    	boolean teleported = false;
    	//check for eye to facilitate teleportation
        if(stateIn.func_177229_b(EYE)) {
        	
        	//search distance depends on the surrounding teleporter blocks
        	int range = checkRange(worldIn, pos);
        	
        	// Each direction searches slabs at distance 1 to range-1 from pos, nearest first; each
        	// slab is 6x6, running from -3 to +2 on the two crossing axes. With range 48 that is
        	// up to 47 x 36 = 1692 lookups.
        	if (stateIn.func_177229_b(FACING) == EnumFacing.UP) {	//if facing up
    			//check each block in range up
            	boolean continueSearching = true;
            	// The vertical searches also stop at height 255 going up and 0 going down; the
            	// horizontal ones have no such bound.
            	for (int i = 1; continueSearching && i < range && pos.func_177956_o()+i <= 255; i++) {
                	for (int x = 0; continueSearching && x < 6; x++) {
                		for (int z = 0; continueSearching && z < 6; z++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o()+i, pos.func_177952_p() - 3 + z);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				// A candidate only has to be a frame that passes
                				// isStructureFinished; its own eye and facing are not checked.
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					// Clearing this flag ends all three loops, so the first
                					// finished frame found is the only one used.
                					continueSearching = false;
                					teleported = true;
                				}
         
                			}
                		}
                	}
            	}
        	} else if (stateIn.func_177229_b(FACING) == EnumFacing.DOWN) {	//if facing down
        		//check each block in range down
        		boolean continueSearching = true;
            	for (int i = 1; continueSearching && i < range && pos.func_177956_o()-i >= 0; i++) {
                	for (int x = 0; continueSearching && x < 6; x++) {
                		for (int z = 0; continueSearching && z < 6; z++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o()-i, pos.func_177952_p() - 3 + z);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					continueSearching = false;
                					teleported = true;
                				}
         
                			}
                		}
                	}
            	}
        	} else if (stateIn.func_177229_b(FACING) == EnumFacing.NORTH) {	//if facing north
        		//check each block in range north
        		boolean continueSearching = true;
            	// The north search moves toward smaller z, with x and y covering the slab around
            	// pos.
            	for (int i = 1; continueSearching && i < range; i++) {
                	for (int x = 0; continueSearching && x < 6; x++) {
                		for (int y = 0; continueSearching && y < 6; y++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o() - 3 + y, pos.func_177952_p()-i);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					continueSearching = false;
                					teleported = true;
                				}
                			}
                		}
                	}
            	}	
        	} else if (stateIn.func_177229_b(FACING) == EnumFacing.SOUTH) {	//if facing south
        		//check each block in range south
        		boolean continueSearching = true;
            	// The south search mirrors the north one toward larger z.
            	for (int i = 1; continueSearching && i < range; i++) {
                	for (int x = 0; continueSearching && x < 6; x++) {
                		for (int y = 0; continueSearching && y < 6; y++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() - 3 + x, pos.func_177956_o() - 3 + y, pos.func_177952_p() + i);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					continueSearching = false;
                					teleported = true;
                				}
                			}
                		}
                	}
            	}
        	} else if (stateIn.func_177229_b(FACING) == EnumFacing.EAST) {	//if facing east
        		//check each block in range east
        		boolean continueSearching = true;
            	// East moves toward larger x, with z and y covering the slab.
            	for (int i = 1; continueSearching && i < range; i++) {
                	for (int z = 0; continueSearching && z < 6; z++) {
                		for (int y = 0; continueSearching && y < 6; y++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() + i, pos.func_177956_o() - 3 + y, pos.func_177952_p() - 3 + z);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					continueSearching = false;
                					teleported = true;
                				}
                			}
                		} 
                	}
            	}
        	} else if (stateIn.func_177229_b(FACING) == EnumFacing.WEST) {	//if facing west
        		//check each block in range west   		
        		boolean continueSearching = true;
            	// West moves toward smaller x; a facing that matches none of the six branches
            	// leaves the result false.
            	for (int i = 1; continueSearching && i < range; i++) {
                	for (int z = 0; continueSearching && z < 6; z++) {
                		for (int y = 0; continueSearching && y < 6; y++) {
                			BlockPos blockpos = new BlockPos(pos.func_177958_n() - i, pos.func_177956_o() - 3 + y, pos.func_177952_p() - 3 + z);
                			IBlockState blockstate = worldIn.func_180495_p(blockpos);
                			//if teleporter structure (pattern) was found at that position
                			if (blockstate.func_177230_c() == EndTeleportersBlocks.ENDER_FRAME) {
                				if(isStructureFinished(blockstate, worldIn, blockpos)) {
                					teleportUserToLocation(worldIn, blockpos, rand, playerIn, itemstack);
                					continueSearching = false;
                					teleported = true;
                				}
                			}
                		}
                	}
            	}
        	}
        }
        return teleported;
    }
    
    //set player position with random position offset and decrease itemstack
    public void teleportUserToLocation(World worldIn, BlockPos pos, Random rand, EntityPlayer playerIn, ItemStack itemstack) {
    	//place player near teleporter
    	if (!worldIn.field_72995_K) {
			
			//set random offset for teleportation
			int x = -1;
			// x and z each become -1 or +1, picking one of the four diagonal columns of the
			// target's 3x3 core.
			int z = -1;
			
			if (rand.nextInt(2) == 0) {
				x = 1;
			}
			if (rand.nextInt(2) == 0) {
				z = 1;
			}
			
			//decrease itemstack
			if (itemstack.func_77973_b() == Items.field_151079_bi) {
				if (!playerIn.field_71075_bZ.field_75098_d)
		        {
					// At most one item is used per teleport, and only when it is field_151079_bi
					// and the player's field_75098_d flag is false.
					itemstack.func_190918_g(1);
		        }
			}

			//check if the block below the teleporter is a full block
			BlockPos teleportpos = new BlockPos(pos.func_177958_n() + x + 0.5, pos.func_177956_o()-2, pos.func_177952_p() + z + 0.5);
			IBlockState teleportblockstate = worldIn.func_180495_p(teleportpos);    		
    		
			// If that floor-level block passes the test the player stands on it at y - 1;
			// otherwise the player is placed at y - 2, on the lower floor layer that
			// isStructureFinished also accepts.
			if (teleportblockstate.func_185917_h()) {
				//play teleportation sound
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,playerIn.field_70161_v, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT, SoundCategory.PLAYERS, 1.0F, 1.0F);
				//teleport player
				playerIn.func_70634_a(pos.func_177958_n() + x + 0.5, pos.func_177956_o()-1, pos.func_177952_p() + z + 0.5);
				//play teleportation sound
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,playerIn.field_70161_v, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT, SoundCategory.PLAYERS, 1.0F, 1.0F);
			} else {
				//play teleportation sound
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,playerIn.field_70161_v, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT, SoundCategory.PLAYERS, 1.0F, 1.0F);
				//teleport player
				playerIn.func_70634_a(pos.func_177958_n() + x + 0.5, pos.func_177956_o()-2, pos.func_177952_p() + z + 0.5);
				//play teleportation sound
				worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u,playerIn.field_70161_v, EndTeleportersSoundEvents.BLOCK_ENDER_FRAME_TELEPORT, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
	}
    
}
